/*
 * Carries one coupon as offered for claiming and converts it between Gson JSON and public fields.
 * Its data is display texts, an amount and threshold as ints, claim-state flags, a disable reason,
 * a label list and a toast message. The JsonObject overload fills only keys that are present and
 * not null; serialize leaves out null strings but always writes ints and booleans. The label list
 * keeps null entries in place on both sides, so positions survive a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COUPON_CouponResponse  implements JsonSerializable {
  /**
   金额描述
   */
  public String amountDesc;

  /**
   时间描述
   */
  public String timeDesc;

  /**
   优惠金额
   */
  public int value;

  /**
   标题
   */
  public String title;

  /**
   描述
   */
  public String description;

  /**
   兑换码
   */
  public String code;

  /**
   满减
   */
  public int fullAmount;

  /**
   优惠券是否满减
   */
  public boolean hasCondition;

  /**
   限领标识
   */
  public boolean userCountLimit;

  /**
   是否优惠券限领
   */
  public boolean couponLimit;

  /**
   优惠券是否已领取
   */
  public boolean received;

  /**
   不可领取原因
   */
  public String disableReason;

  /**
   优惠券标签列表
   */
  public List<String> labelList;

  /**
   领取toast
   */
  public String receiveToast;

  /**
   * Null or empty text gives null; a top-level value that is not an object makes getAsJsonObject
   * throw.
   */
  public static Api_COUPON_CouponResponse deserialize(String serialized){
    if(serialized == null || serialized.length() == 0){
      return null;
    }
    return deserialize(new JsonParser().parse(serialized).getAsJsonObject());
  }

  public static Api_COUPON_CouponResponse deserialize(JsonObject json){
    // An object with no keys returns null instead of an all-default instance.
    if(json == null || json.isJsonNull() || json.size()==0){
      return null;
    }
    Api_COUPON_CouponResponse data = new Api_COUPON_CouponResponse();
    {
      JsonElement child = json.get("amountDesc");
      if (child!=null && !child.isJsonNull()) {
        data.amountDesc = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("timeDesc");
      if (child!=null && !child.isJsonNull()) {
        data.timeDesc = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("value");
      if (child!=null && !child.isJsonNull()) {
        // value and fullAmount are read with getAsInt, so a JSON number with a fraction such as
        // 5.5 becomes 5 rather than being rejected.
        data.value = child.getAsInt();
      }
    }
    {
      JsonElement child = json.get("title");
      if (child!=null && !child.isJsonNull()) {
        data.title = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("description");
      if (child!=null && !child.isJsonNull()) {
        data.description = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("code");
      if (child!=null && !child.isJsonNull()) {
        data.code = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("fullAmount");
      if (child!=null && !child.isJsonNull()) {
        data.fullAmount = child.getAsInt();
      }
    }
    {
      JsonElement child = json.get("hasCondition");
      if (child!=null && !child.isJsonNull()) {
        data.hasCondition = child.getAsBoolean();
      }
    }
    {
      JsonElement child = json.get("userCountLimit");
      if (child!=null && !child.isJsonNull()) {
        data.userCountLimit = child.getAsBoolean();
      }
    }
    {
      JsonElement child = json.get("couponLimit");
      if (child!=null && !child.isJsonNull()) {
        data.couponLimit = child.getAsBoolean();
      }
    }
    {
      JsonElement child = json.get("received");
      if (child!=null && !child.isJsonNull()) {
        data.received = child.getAsBoolean();
      }
    }
    {
      JsonElement child = json.get("disableReason");
      if (child!=null && !child.isJsonNull()) {
        data.disableReason = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("labelList");
      if (child!=null && !child.isJsonNull()) {
        JsonArray array = child.getAsJsonArray();
        data.labelList = new ArrayList<>(array.size());
        for(int i = 0 ; i < array.size(); i++){
            // Each non-null element must be a JSON primitive readable as a string; a nested object
            // or array throws.
            if(!array.get(i).isJsonNull()){
              data.labelList.add(array.get(i).getAsString());
            }else{
              // At this point the list already holds exactly i entries, so add(i, null) appends at
              // the end and a JSON null keeps its index: ["a", null, "b"] becomes a, null, b.
              data.labelList.add(i, null);
            }
        }
      }
    }
    {
      JsonElement child = json.get("receiveToast");
      if (child!=null && !child.isJsonNull()) {
        data.receiveToast = child.getAsString();
      }
    }
    return data;
  }

  @Override
  public JsonObject serialize(){
    JsonObject json = new JsonObject();
    if (this.amountDesc != null) {
      json.addProperty("amountDesc", this.amountDesc);
    }
    if (this.timeDesc != null) {
      json.addProperty("timeDesc", this.timeDesc);
    }
    json.addProperty("value",this.value);
    if (this.title != null) {
      json.addProperty("title", this.title);
    }
    if (this.description != null) {
      json.addProperty("description", this.description);
    }
    if (this.code != null) {
      json.addProperty("code", this.code);
    }
    // Ints and booleans are always written, so keys that were absent and read as 0 or false come
    // back as explicit values.
    json.addProperty("fullAmount",this.fullAmount);
    json.addProperty("hasCondition",this.hasCondition);
    json.addProperty("userCountLimit",this.userCountLimit);
    json.addProperty("couponLimit",this.couponLimit);
    json.addProperty("received",this.received);
    if (this.disableReason != null) {
      json.addProperty("disableReason", this.disableReason);
    }
    if (this.labelList != null) {
      JsonArray array = new JsonArray();
      for (final String child : this.labelList) {
        // Null labels are written as JSON null instead of being skipped, mirroring deserialize so
        // that list length and order are kept.
        array.add(child == null ? JsonNull.INSTANCE : new JsonPrimitive(child));
      }
      json.add("labelList", array);
    }
    if (this.receiveToast != null) {
      json.addProperty("receiveToast", this.receiveToast);
    }
    return json;
  }
}

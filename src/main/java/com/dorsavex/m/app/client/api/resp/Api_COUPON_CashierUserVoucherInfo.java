/*
 * Maps one cashier user voucher between JSON and public fields via Gson: its ids, name and
 * usage-time text, the products and coupons it can be exchanged for, a disable reason and a
 * receive time. The String overload parses and delegates to the JsonObject overload, which fills
 * each field whose key is present and not null and passes list elements to the SPU and cashier
 * coupon classes. serialize reverses this, and both sides use the same date pattern, so a written
 * receiveTime can be read back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_COUPON_CashierUserVoucherInfo  implements JsonSerializable {
  /**
   用户优惠券id
   */
  public int userVoucherId;

  /**
   优惠券id
   */
  public int voucherId;

  /**
   优惠券名称
   */
  public String voucherName;

  /**
   可用时间描述
   */
  public String useTimeDesc;

  /**
   可用商品信息
   */
  public List<Api_COUPON_VoucherExchangeableSpuInfo> exchangeableSpuList;

  /**
   可用优惠券信息
   */
  public List<Api_COUPON_CashierCouponInfo> exchangeableCouponList;

  /**
   不可用原因
   */
  public String disableReason;

  /**
   领取时间
   */
  public Date receiveTime;

  /**
   * Null or empty input gives null; text that is not a JSON object makes the parse step throw.
   */
  public static Api_COUPON_CashierUserVoucherInfo deserialize(String serialized){
    if(serialized == null || serialized.length() == 0){
      return null;
    }
    return deserialize(new JsonParser().parse(serialized).getAsJsonObject());
  }

  public static Api_COUPON_CashierUserVoucherInfo deserialize(JsonObject json){
    // An empty object yields null, not an instance with default values.
    if(json == null || json.isJsonNull() || json.size()==0){
      return null;
    }
    Api_COUPON_CashierUserVoucherInfo data = new Api_COUPON_CashierUserVoucherInfo();
    {
      JsonElement child = json.get("userVoucherId");
      if (child!=null && !child.isJsonNull()) {
        // An absent or null id leaves the int at 0, which serialize later writes out as 0, so a
        // missing id and an explicit 0 look the same after a round trip.
        data.userVoucherId = child.getAsInt();
      }
    }
    {
      JsonElement child = json.get("voucherId");
      if (child!=null && !child.isJsonNull()) {
        data.voucherId = child.getAsInt();
      }
    }
    {
      JsonElement child = json.get("voucherName");
      if (child!=null && !child.isJsonNull()) {
        data.voucherName = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("useTimeDesc");
      if (child!=null && !child.isJsonNull()) {
        data.useTimeDesc = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("exchangeableSpuList");
      if (child!=null && !child.isJsonNull()) {
        JsonArray array = child.getAsJsonArray();
        data.exchangeableSpuList = new ArrayList<>(array.size());
        for(int i = 0 ; i < array.size(); i++){
          // Null array elements are dropped; each remaining element must be a JSON object or
          // getAsJsonObject throws.
          JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
          if(item!=null && !item.isJsonNull()){
            data.exchangeableSpuList.add(Api_COUPON_VoucherExchangeableSpuInfo.deserialize(item));
          }
        }
      }
    }
    {
      JsonElement child = json.get("exchangeableCouponList");
      if (child!=null && !child.isJsonNull()) {
        JsonArray array = child.getAsJsonArray();
        data.exchangeableCouponList = new ArrayList<>(array.size());
        for(int i = 0 ; i < array.size(); i++){
          JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
          if(item!=null && !item.isJsonNull()){
            data.exchangeableCouponList.add(Api_COUPON_CashierCouponInfo.deserialize(item));
          }
        }
      }
    }
    {
      JsonElement child = json.get("disableReason");
      if (child!=null && !child.isJsonNull()) {
        data.disableReason = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("receiveTime");
      if (child!=null && !child.isJsonNull()) {
        // The text must match yyyy-MM-dd HH:mm:ss and is read in the JVM default time zone; on a
        // ParseException the stack trace is printed and receiveTime stays null while the other
        // fields are kept.
        try {
          data.receiveTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(child.getAsString());
        } catch (ParseException e) {
          e.printStackTrace();
        }
      }
    }
    return data;
  }

  @Override
  public JsonObject serialize(){
    JsonObject json = new JsonObject();
    // Both ids are written unconditionally because an int has no null state.
    json.addProperty("userVoucherId",this.userVoucherId);
    json.addProperty("voucherId",this.voucherId);
    if (this.voucherName != null) {
      json.addProperty("voucherName", this.voucherName);
    }
    if (this.useTimeDesc != null) {
      json.addProperty("useTimeDesc", this.useTimeDesc);
    }
    if (this.exchangeableSpuList != null) {
      JsonArray array = new JsonArray();
      for (Api_COUPON_VoucherExchangeableSpuInfo child : this.exchangeableSpuList) {
        if(child!=null) {
          array.add(child.serialize());
        }
      }
      json.add("exchangeableSpuList", array);
    }
    if (this.exchangeableCouponList != null) {
      JsonArray array = new JsonArray();
      for (Api_COUPON_CashierCouponInfo child : this.exchangeableCouponList) {
        if(child!=null) {
          array.add(child.serialize());
        }
      }
      json.add("exchangeableCouponList", array);
    }
    if (this.disableReason != null) {
      json.addProperty("disableReason", this.disableReason);
    }
    if (this.receiveTime != null) {
      // A new formatter is built on every call, so no SimpleDateFormat instance is shared between
      // threads; using the same pattern as deserialize keeps the output readable by it.
      json.addProperty("receiveTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.receiveTime));
    }
    return json;
  }
}

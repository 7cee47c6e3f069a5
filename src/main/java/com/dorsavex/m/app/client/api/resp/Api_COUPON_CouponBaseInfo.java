/*
 * Holds one coupon's base data and converts it to and from Gson JSON. This covers its id, name,
 * threshold and discount amounts in both double and int form, descriptive texts, start and end
 * times kept as plain strings, a code and two flags. Deserialization copies each present, non-null
 * key and leaves the rest at Java defaults; serialization writes every primitive field and only
 * the non-null strings.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COUPON_CouponBaseInfo  implements JsonSerializable {
  /**
   优惠券id
   */
  public int id;

  /**
   优惠券名字
   */
  public String couponName;

  /**
   满额金额
   */
  public double fullAmount;

  /**
   优惠金额
   */
  public double offAmount;

  /**
   优惠券描述语
   */
  public String description;

  /**
   使用开始时间
   */
  public String useStartTime;

  /**
   结束时间
   */
  public String useEndTime;

  /**
   兑换码
   */
  public String code;

  /**
   第二描述语
   */
  public String userTimeDesc;

  /**
   金额描述
   */
  public String amountDesc;

  public boolean runOut;

  /**
   限领字段 是否限制
   */
  public boolean userCountLimit;

  /**
   满额（整数）
   */
  public int fullAmountInt;

  /**
   优惠金额（整数）
   */
  public int offAmountInt;

  public static Api_COUPON_CouponBaseInfo deserialize(String serialized){
    if(serialized == null || serialized.length() == 0){
      return null;
    }
    return deserialize(new JsonParser().parse(serialized).getAsJsonObject());
  }

  /**
   * An empty object is not rejected here: {} yields an instance with id 0, amounts 0.0, flags
   * false and all strings null.
   */
  public static Api_COUPON_CouponBaseInfo deserialize(JsonObject json){
    if(json == null || json.isJsonNull()){
      return null;
    }
    Api_COUPON_CouponBaseInfo data = new Api_COUPON_CouponBaseInfo();
    {
      JsonElement child = json.get("id");
      if (child!=null && !child.isJsonNull()) {
        data.id = child.getAsInt();
      }
    }
    {
      JsonElement child = json.get("couponName");
      if (child!=null && !child.isJsonNull()) {
        data.couponName = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("fullAmount");
      if (child!=null && !child.isJsonNull()) {
        // getAsDouble also accepts a numeric string such as "20", giving 20.0; a non-numeric value
        // throws.
        data.fullAmount = child.getAsDouble();
      }
    }
    {
      JsonElement child = json.get("offAmount");
      if (child!=null && !child.isJsonNull()) {
        data.offAmount = child.getAsDouble();
      }
    }
    {
      JsonElement child = json.get("description");
      if (child!=null && !child.isJsonNull()) {
        data.description = child.getAsString();
      }
    }
    {
      // Start and end times are kept as the raw strings from the JSON; no date parsing happens, so
      // no format is enforced.
      JsonElement child = json.get("useStartTime");
      if (child!=null && !child.isJsonNull()) {
        data.useStartTime = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("useEndTime");
      if (child!=null && !child.isJsonNull()) {
        data.useEndTime = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("code");
      if (child!=null && !child.isJsonNull()) {
        data.code = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("userTimeDesc");
      if (child!=null && !child.isJsonNull()) {
        data.userTimeDesc = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("amountDesc");
      if (child!=null && !child.isJsonNull()) {
        data.amountDesc = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("runOut");
      if (child!=null && !child.isJsonNull()) {
        data.runOut = child.getAsBoolean();
      }
    }
    {
      JsonElement child = json.get("userCountLimit");
      if (child!=null && !child.isJsonNull()) {
        data.userCountLimit = child.getAsBoolean();
      }
    }
    {
      JsonElement child = json.get("fullAmountInt");
      if (child!=null && !child.isJsonNull()) {
        // The int amounts are read from their own keys and are not derived from fullAmount or
        // offAmount, so the two forms can disagree if the JSON does.
        data.fullAmountInt = child.getAsInt();
      }
    }
    {
      JsonElement child = json.get("offAmountInt");
      if (child!=null && !child.isJsonNull()) {
        data.offAmountInt = child.getAsInt();
      }
    }
    return data;
  }

  @Override
  public JsonObject serialize(){
    JsonObject json = new JsonObject();
    json.addProperty("id",this.id);
    if (this.couponName != null) {
      json.addProperty("couponName", this.couponName);
    }
    // Amounts are always written, so a coupon read without them serializes as 0.0 rather than
    // leaving the key out.
    json.addProperty("fullAmount",this.fullAmount);
    json.addProperty("offAmount",this.offAmount);
    if (this.description != null) {
      json.addProperty("description", this.description);
    }
    if (this.useStartTime != null) {
      json.addProperty("useStartTime", this.useStartTime);
    }
    if (this.useEndTime != null) {
      json.addProperty("useEndTime", this.useEndTime);
    }
    if (this.code != null) {
      json.addProperty("code", this.code);
    }
    if (this.userTimeDesc != null) {
      json.addProperty("userTimeDesc", this.userTimeDesc);
    }
    if (this.amountDesc != null) {
      json.addProperty("amountDesc", this.amountDesc);
    }
    // Flags and int amounts are also written unconditionally, so booleans that were absent come
    // back as explicit false.
    json.addProperty("runOut",this.runOut);
    json.addProperty("userCountLimit",this.userCountLimit);
    json.addProperty("fullAmountInt",this.fullAmountInt);
    json.addProperty("offAmountInt",this.offAmountInt);
    return json;
  }
}

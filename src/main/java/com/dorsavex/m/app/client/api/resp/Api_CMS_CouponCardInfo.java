/*
 * Holds a user coupon's id, code, amount, amount description, source type and link, mapped to and
 * from a Gson tree under the same key names. The String deserialize parses text and passes the
 * object to the JsonObject overload. serialize is its inverse, writing both int fields
 * unconditionally and the strings only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_CouponCardInfo implements JsonSerializable {
  //用户优惠券ID
  public int cardId;
  //优惠券code
  public String cardCode;
  //优惠金额
  public int cardAmount;
  //金额描述
  public String amountDesc;
  //优惠券来源类型
  public String couponSourceType;
  //跳转路径
  public String h5link;



  public static Api_CMS_CouponCardInfo deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(jsonObject);
  }

  @Override
  public JsonObject serialize() {
    JsonObject gson = new JsonObject();
    // cardId and cardAmount are always written, so a default instance serializes to
    // {"cardId":0,"cardAmount":0}; that object is not empty, so deserializing it yields an
    // instance with both set to 0 rather than null.
    gson.addProperty("cardId", cardId);
    if (cardCode != null) {
      gson.addProperty("cardCode", cardCode);
    }
    gson.addProperty("cardAmount", cardAmount);
    if (amountDesc != null) {
      gson.addProperty("amountDesc", amountDesc);
    }
    if (couponSourceType != null) {
      gson.addProperty("couponSourceType", couponSourceType);
    }
    if (h5link != null) {
      gson.addProperty("h5link", h5link);
    }
    if (_vid != null) {
      gson.addProperty("_vid", _vid);
    }
    return gson;
  }

  public static Api_CMS_CouponCardInfo deserialize(JsonObject gson) {
    // Only a missing or empty object gives null; because serialize never produces an empty object,
    // any instance this class writes reads back as non-null.
    if (gson == null || gson.isJsonNull() || gson.size() == 0) {
      return null;
    }
    Api_CMS_CouponCardInfo object = new Api_CMS_CouponCardInfo();
    JsonElement subCardId = gson.get("cardId");
    if (subCardId != null && !subCardId.isJsonNull()) {
      object.cardId = subCardId.getAsInt();
    }
    JsonElement subCardCode = gson.get("cardCode");
    if (subCardCode != null && !subCardCode.isJsonNull()) {
      object.cardCode = subCardCode.getAsString();
    }
    JsonElement subCardAmount = gson.get("cardAmount");
    if (subCardAmount != null && !subCardAmount.isJsonNull()) {
      // Absent or JSON-null leaves 0; a numeric string is parsed, and other text throws
      // NumberFormatException.
      object.cardAmount = subCardAmount.getAsInt();
    }
    JsonElement subAmountDesc = gson.get("amountDesc");
    if (subAmountDesc != null && !subAmountDesc.isJsonNull()) {
      object.amountDesc = subAmountDesc.getAsString();
    }
    JsonElement subCouponSourceType = gson.get("couponSourceType");
    if (subCouponSourceType != null && !subCouponSourceType.isJsonNull()) {
      object.couponSourceType = subCouponSourceType.getAsString();
    }
    JsonElement subH5link = gson.get("h5link");
    if (subH5link != null && !subH5link.isJsonNull()) {
      object.h5link = subH5link.getAsString();
    }
    JsonElement _vidElement = gson.get("_vid");
    if (_vidElement != null && !_vidElement.isJsonNull()) {
      object._vid = _vidElement.getAsString();
    }
    return object;
  }

  /**
   * Written and read under the key "_vid" like the other fields.
   */
  public String _vid;



}

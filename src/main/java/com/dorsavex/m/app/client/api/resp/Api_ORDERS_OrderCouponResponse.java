/*
 * Holds a coupon's name and two double amounts and converts them to and from Gson JSON; the string
 * overload parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_OrderCouponResponse implements JsonSerializable {
  public String couponName;
  public double fullAmount;
  public double offAmount;

  /**
   * Null or empty text yields null; non-object JSON makes Gson throw.
   */
  public static Api_ORDERS_OrderCouponResponse deserialize(String str) {
    if (str == null || str.length() == 0) {
      return null;
    }

    return deserialize(new JsonParser().parse(str).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    // Only couponName can be omitted; both amounts are always written, so an unset amount appears
    // as 0.0.
    if (couponName != null) {
      jsonObject.addProperty("couponName", couponName);
    }
    if (true) {
      jsonObject.addProperty("fullAmount", fullAmount);
    }
    if (true) {
      jsonObject.addProperty("offAmount", offAmount);
    }
    return jsonObject;
  }

  /**
   * Absent or null amounts stay 0.0 and an absent name stays null; an empty object still returns
   * an instance.
   */
  public static Api_ORDERS_OrderCouponResponse deserialize(JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) {
      return null;
    }
    Api_ORDERS_OrderCouponResponse object = new Api_ORDERS_OrderCouponResponse();
    JsonElement e;
    e = jsonObject.get("couponName");
    if (e != null && !e.isJsonNull()) {
      object.couponName = e.getAsString();
    }
    e = jsonObject.get("fullAmount");
    if (e != null && !e.isJsonNull()) {
      // An integer amount such as 100 is read as 100.0.
      object.fullAmount = e.getAsDouble();
    }
    e = jsonObject.get("offAmount");
    if (e != null && !e.isJsonNull()) {
      object.offAmount = e.getAsDouble();
    }
    return object;
  }
}

/*
 * Converts an order cancellation result, a success flag plus a status label, between Gson JSON and
 * public fields; the string overload parses and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_OrderCancelV3Response implements JsonSerializable {
  public boolean success;
  public String orderStatusLabel;

  /**
   * Returns null for null or empty text; text that is not a JSON object throws instead.
   */
  public static Api_ORDERS_OrderCancelV3Response deserialize(String str) {
    if (str == null || str.length() == 0) {
      return null;
    }

    return deserialize(new JsonParser().parse(str).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    // Always emitted, so an unset instance writes false.
    if (true) {
      jsonObject.addProperty("success", success);
    }
    if (orderStatusLabel != null) {
      jsonObject.addProperty("orderStatusLabel", orderStatusLabel);
    }
    return jsonObject;
  }

  public static Api_ORDERS_OrderCancelV3Response deserialize(JsonObject jsonObject) {
    // An empty object {} returns null here rather than an instance with defaults, so callers must
    // handle null even when a body arrived.
    if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
      return null;
    }
    Api_ORDERS_OrderCancelV3Response object = new Api_ORDERS_OrderCancelV3Response();
    JsonElement e;
    e = jsonObject.get("success");
    if (e != null && !e.isJsonNull()) {
      object.success = e.getAsBoolean();
    }
    e = jsonObject.get("orderStatusLabel");
    if (e != null && !e.isJsonNull()) {
      object.orderStatusLabel = e.getAsString();
    }
    return object;
  }
}

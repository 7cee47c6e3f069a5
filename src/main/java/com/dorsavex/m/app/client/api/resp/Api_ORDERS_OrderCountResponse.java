/*
 * Carries five integer order counters and maps them to and from Gson JSON under the same key
 * names. Every counter is a primitive, so serialize writes all five keys each time, and
 * deserialize leaves a counter at 0 when its key is missing or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_OrderCountResponse implements JsonSerializable {
  public int sumPending;
  public int sumProcessing20;
  public int sumProcessing30;
  public int needComment;
  public int sumTotal;

  /**
   * Null or empty text gives null; JSON that is not an object makes Gson throw.
   */
  public static Api_ORDERS_OrderCountResponse deserialize(String str) {
    if (str == null || str.length() == 0) {
      return null;
    }

    return deserialize(new JsonParser().parse(str).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    // Zero counts are written as 0 rather than omitted, so a round trip turns an absent count into
    // an explicit 0.
    if (true) {
      jsonObject.addProperty("sumPending", sumPending);
    }
    if (true) {
      jsonObject.addProperty("sumProcessing20", sumProcessing20);
    }
    if (true) {
      jsonObject.addProperty("sumProcessing30", sumProcessing30);
    }
    if (true) {
      jsonObject.addProperty("needComment", needComment);
    }
    if (true) {
      jsonObject.addProperty("sumTotal", sumTotal);
    }
    return jsonObject;
  }

  /**
   * An empty object yields an instance with all counters at 0, not null.
   */
  public static Api_ORDERS_OrderCountResponse deserialize(JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) {
      return null;
    }
    Api_ORDERS_OrderCountResponse object = new Api_ORDERS_OrderCountResponse();
    JsonElement e;
    e = jsonObject.get("sumPending");
    if (e != null && !e.isJsonNull()) {
      // getAsInt also accepts a numeric string such as "7", and a fractional value such as 7.9 is
      // truncated to 7.
      object.sumPending = e.getAsInt();
    }
    e = jsonObject.get("sumProcessing20");
    if (e != null && !e.isJsonNull()) {
      object.sumProcessing20 = e.getAsInt();
    }
    e = jsonObject.get("sumProcessing30");
    if (e != null && !e.isJsonNull()) {
      object.sumProcessing30 = e.getAsInt();
    }
    e = jsonObject.get("needComment");
    if (e != null && !e.isJsonNull()) {
      object.needComment = e.getAsInt();
    }
    e = jsonObject.get("sumTotal");
    if (e != null && !e.isJsonNull()) {
      object.sumTotal = e.getAsInt();
    }
    return object;
  }
}

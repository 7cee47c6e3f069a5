/*
 * Holds an offset and limit pair and converts it to and from a Gson object; both ints are always
 * written, and each one defaults to 0 when its key is missing on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOREPRODUCT_PageParameter implements JsonSerializable {
  public int offset;
  public int limit;

  public static Api_STOREPRODUCT_PageParameter deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    json.addProperty("offset", this.offset);
    json.addProperty("limit", this.limit);
    return json;
  }

  public static Api_STOREPRODUCT_PageParameter deserialize(JsonObject json) {
    // {} returns null, while {"offset":0} returns an instance with both fields 0, so callers must
    // handle a null result.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_STOREPRODUCT_PageParameter obj = new Api_STOREPRODUCT_PageParameter();
    JsonElement offset = json.get("offset");
    if (offset != null && !offset.isJsonNull()) {
      obj.offset = offset.getAsInt();
    }
    // Read on its own, independent of offset, so a payload carrying only offset leaves limit at 0.
    JsonElement limit = json.get("limit");
    if (limit != null && !limit.isJsonNull()) {
      obj.limit = limit.getAsInt();
    }
    return obj;
  }
}

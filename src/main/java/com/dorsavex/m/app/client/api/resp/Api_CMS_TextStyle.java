/*
 * Pairs a colour string with an integer font size and converts them to and from Gson trees.
 * fontSize is always written, as 0 when unset, so a default instance serializes to {"fontSize":0}.
 * That output deserializes back to an instance with a null color and fontSize 0, not to null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_TextStyle implements JsonSerializable {
    public String color;
    public int fontSize;

    public static Api_CMS_TextStyle deserialize(String json) {
      if (json == null || json.length() == 0) return null;
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
    JsonObject json = new JsonObject();
    if (this.color != null) {
      json.addProperty("color", this.color);
    }
    json.addProperty("fontSize", this.fontSize);
    return json;
    }

    public static Api_CMS_TextStyle deserialize(JsonObject json) {
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_TextStyle obj = new Api_CMS_TextStyle();

    JsonElement it;
    it = json.get("color");
    if (it != null && !it.isJsonNull()) {
        obj.color = it.getAsString();
    }
    it = json.get("fontSize");
    if (it != null && !it.isJsonNull()) {
        // getAsInt truncates a fractional value, so 14.5 becomes 14; a missing or null key keeps
        // 0.
        obj.fontSize = it.getAsInt();
    }
    return obj;
    }
}

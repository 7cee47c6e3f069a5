/*
 * Holds one optional placeholder string and converts it to and from a Gson JSON object with a
 * single key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_NodeSearchBar implements JsonSerializable {
  public String placeholder;

  public static Api_NodeCMS_NodeSearchBar deserialize(String jsonString) {
    if (jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
    return deserialize(json);
  }

  @Override
  public JsonObject serialize() {
    JsonObject result = new JsonObject();

    // With placeholder null the result is {}, which deserialize(JsonObject) turns back into null
    // rather than into an empty instance.
    if (placeholder != null) {
      result.addProperty("placeholder", placeholder);
    }

    return result;
  }

  public static Api_NodeCMS_NodeSearchBar deserialize(JsonObject json) {
    if (json == null || json.isJsonNull() || json.size() == 0) {
      return null;
    }

    Api_NodeCMS_NodeSearchBar result = new Api_NodeCMS_NodeSearchBar();

    // add field: placeholder: string
    JsonElement field_placeholder = json.get("placeholder");
    // A number value is read as its text, so 3 becomes "3". An object value makes Gson throw.
    if (field_placeholder != null && !field_placeholder.isJsonNull()) {
      result.placeholder = field_placeholder.getAsString();
    }

    return result;
  }

}

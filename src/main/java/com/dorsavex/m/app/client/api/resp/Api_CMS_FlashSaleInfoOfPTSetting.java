/*
 * Maps a JSON object with one boolean key to a field and back using a Gson tree. A missing or
 * JSON-null key reads as false, and serialize always writes the flag.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FlashSaleInfoOfPTSetting implements JsonSerializable {

  public boolean showGradient;

  public static Api_CMS_FlashSaleInfoOfPTSetting deserialize(JsonObject json) {
    // Null input or "{}" returns null rather than an instance with the flag false, so callers must
    // tell no object apart from a false flag.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_FlashSaleInfoOfPTSetting object = new Api_CMS_FlashSaleInfoOfPTSetting();
    JsonElement _showGradient = json.get("showGradient");
    if (_showGradient != null && !_showGradient.isJsonNull()) {
      // A JSON boolean is read directly; other primitives are parsed as text, so "true" gives true
      // and 1 gives false.
      object.showGradient = _showGradient.getAsBoolean();
    }
    return object;
  }

  public static Api_CMS_FlashSaleInfoOfPTSetting deserialize(String jsonString) {
    if(jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonParser parser = new JsonParser();
    JsonObject json = parser.parse(jsonString).getAsJsonObject();
    return deserialize(json);
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    json.addProperty("showGradient", showGradient);
    return json;
  }
}

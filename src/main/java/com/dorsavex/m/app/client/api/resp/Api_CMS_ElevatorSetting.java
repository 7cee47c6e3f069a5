/*
 * Converts four display settings, two colors and two type strings, between public fields and a
 * Gson JsonObject. The text overload parses and then defers to the JsonObject overload, which
 * fills only keys that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_ElevatorSetting implements JsonSerializable {
  public String activeColor;
  public String unActiveColor;
  public String showType;
  public String alignType;
  public static Api_CMS_ElevatorSetting deserialize(String json) {
    // Null or empty text returns null. Malformed text makes Gson throw, and a top level that is
    // not an object makes getAsJsonObject throw.
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }
  @Override
  public JsonObject serialize() {
    JsonObject ret = new JsonObject();
    if (activeColor != null) ret.addProperty("activeColor", activeColor);
    if (unActiveColor != null) ret.addProperty("unActiveColor", unActiveColor);
    if (showType != null) ret.addProperty("showType", showType);
    if (alignType != null) ret.addProperty("alignType", alignType);
    // Only non-null fields are written, so an instance with all four null gives {}, which
    // deserializes back to null.
    return ret;
  }
  public static Api_CMS_ElevatorSetting deserialize(JsonObject object) {
    // Empty input returns null. For a non-empty object, any of the four keys that is missing stays
    // null on the result, so callers must check each field.
    if (object == null || object.isJsonNull() || object.size() == 0) return null;
    Api_CMS_ElevatorSetting ret = new Api_CMS_ElevatorSetting();
    JsonElement activeColor = object.get("activeColor");
    if (activeColor != null && !activeColor.isJsonNull()) ret.activeColor = activeColor.getAsString();
    JsonElement unActiveColor = object.get("unActiveColor");
    if (unActiveColor != null && !unActiveColor.isJsonNull()) ret.unActiveColor = unActiveColor.getAsString();
    JsonElement showType = object.get("showType");
    if (showType != null && !showType.isJsonNull()) ret.showType = showType.getAsString();
    JsonElement alignType = object.get("alignType");
    if (alignType != null && !alignType.isJsonNull()) ret.alignType = alignType.getAsString();
    return ret;
  }
}

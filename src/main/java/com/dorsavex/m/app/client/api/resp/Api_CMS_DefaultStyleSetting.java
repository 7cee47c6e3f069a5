/*
 * Converts two color strings between public fields and a Gson JsonObject. Parsing text goes
 * through the JsonObject overload, and serialize writes back only the fields that are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_DefaultStyleSetting implements JsonSerializable {
  public String backgroundColor;
  public String fontColor;
  public static Api_CMS_DefaultStyleSetting deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }
  @Override
  public JsonObject serialize() {
    JsonObject ret = new JsonObject();
    if (backgroundColor != null) ret.addProperty("backgroundColor", backgroundColor);
    if (fontColor != null) ret.addProperty("fontColor", fontColor);
    // With both fields null this returns {}, which deserialize(JsonObject) turns into null, so an
    // unset instance does not survive a round trip.
    return ret;
  }
  public static Api_CMS_DefaultStyleSetting deserialize(JsonObject object) {
    if (object == null || object.isJsonNull() || object.size() == 0) return null;
    Api_CMS_DefaultStyleSetting ret = new Api_CMS_DefaultStyleSetting();
    JsonElement backgroundColor = object.get("backgroundColor");
    // An absent or JSON-null key leaves the field null, and Gson reads a number value back as its
    // string form.
    if (backgroundColor != null && !backgroundColor.isJsonNull()) ret.backgroundColor = backgroundColor.getAsString();
    JsonElement fontColor = object.get("fontColor");
    if (fontColor != null && !fontColor.isJsonNull()) ret.fontColor = fontColor.getAsString();
    return ret;
  }
}

/*
 * Holds a background colour, a background image URL, a corner radius and a position string, and
 * maps them to and from a Gson tree under the same key names; the String deserialize parses text
 * and defers to the JsonObject overload, and unlike the neighbouring CMS types it carries no _vid.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_CommonStyle implements JsonSerializable {
  //背景颜色
  public String backgroundColor;
  //背景图片
  public String backgroundImgUrl;
  //圆角度数
  public int borderRadius;
  //背景样式
  public String position;



  public static Api_CMS_CommonStyle deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(jsonObject);
  }

  @Override
  public JsonObject serialize() {
    JsonObject gson = new JsonObject();
    if (backgroundColor != null) {
      gson.addProperty("backgroundColor", backgroundColor);
    }
    if (backgroundImgUrl != null) {
      gson.addProperty("backgroundImgUrl", backgroundImgUrl);
    }
    // Always written, so an absent radius and a radius of 0 look the same in the output: both come
    // out as 0.
    gson.addProperty("borderRadius", borderRadius);
    if (position != null) {
      gson.addProperty("position", position);
    }
    return gson;
  }

  public static Api_CMS_CommonStyle deserialize(JsonObject gson) {
    // Returns null for an empty object; a default instance still serializes to {"borderRadius":0},
    // so it round-trips to a non-null instance.
    if (gson == null || gson.isJsonNull() || gson.size() == 0) {
      return null;
    }
    Api_CMS_CommonStyle object = new Api_CMS_CommonStyle();
    JsonElement subBackgroundColor = gson.get("backgroundColor");
    if (subBackgroundColor != null && !subBackgroundColor.isJsonNull()) {
      object.backgroundColor = subBackgroundColor.getAsString();
    }
    JsonElement subBackgroundImgUrl = gson.get("backgroundImgUrl");
    if (subBackgroundImgUrl != null && !subBackgroundImgUrl.isJsonNull()) {
      object.backgroundImgUrl = subBackgroundImgUrl.getAsString();
    }
    JsonElement subBorderRadius = gson.get("borderRadius");
    if (subBorderRadius != null && !subBorderRadius.isJsonNull()) {
      // A numeric string such as "8" is parsed too; a non-numeric string throws
      // NumberFormatException.
      object.borderRadius = subBorderRadius.getAsInt();
    }
    JsonElement subposition = gson.get("position");
    if (subposition != null && !subposition.isJsonNull()) {
      object.position = subposition.getAsString();
    }
    return object;
  }
}

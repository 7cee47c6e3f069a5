/*
 * Holds the two text fields of a card's comment preview and maps them to and from a JsonObject,
 * omitting each key whose field is null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 评论信息
 */
public class Api_NodeUSERREC_ProductCardCommentInfo implements JsonSerializable {
  /**
   * 评论人头像
   */
  public String avatar;

  /**
   * 评论内容
   */
  public String content;

  @Override
  public JsonObject serialize() {
    JsonObject result = new JsonObject();
    if (this.avatar != null) {
      result.addProperty("avatar", this.avatar);
    }
    if (this.content != null) {
      result.addProperty("content", this.content);
    }
    return result;
  }

  /**
   * Empty input returns null, so an instance with both fields null serializes to {} and comes back
   * as null rather than as an empty object.
   */
  public static Api_NodeUSERREC_ProductCardCommentInfo deserialize(JsonObject json) {
    if (json == null || json.isJsonNull() || json.size() == 0) {
      return null;
    }
    Api_NodeUSERREC_ProductCardCommentInfo result = new Api_NodeUSERREC_ProductCardCommentInfo();
    {
      JsonElement obj = json.get("avatar");
      if (obj != null && !obj.isJsonNull()) {
        result.avatar = obj.getAsString();
      }
    }

    {
      JsonElement obj = json.get("content");
      if (obj != null && !obj.isJsonNull()) {
        result.content = obj.getAsString();
      }
    }

    return result;
  }

  /**
   * Parses text and defers to the JsonObject overload; null or "" yields null, and non-object JSON
   * makes getAsJsonObject throw.
   */
  public static Api_NodeUSERREC_ProductCardCommentInfo deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

}

/*
 * Converts a topic search result, with id, title, image URL, width and height, tag strings and an
 * spm value, to and from a Gson JsonObject. The text overload returns null for null or empty input
 * and otherwise parses and delegates to the JsonObject overload. Serialize and that overload use
 * the same keys, so an entity round-trips, except that an absent number comes back as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_TOPICSEARCH_TopicEntity implements JsonSerializable {

  public int id;
  public String title;
  public String imageUrl;
  public int width;
  public int height;
  public List<String> tags;
  public String spm;

  public static Api_TOPICSEARCH_TopicEntity deserialize(String json) {
    if (null == json || json.length() == 0) return null;
    return Api_TOPICSEARCH_TopicEntity.deserialize((new JsonParser()).parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject o = new JsonObject();
    // id, width and height are always written, even at 0; strings and tags are written only when
    // non-null.
    o.addProperty("id", this.id);
    if (null != this.title) {
      o.addProperty("title", this.title);
    }
    if (null != this.imageUrl) {
      o.addProperty("imageUrl", this.imageUrl);
    }
    o.addProperty("width", this.width);
    o.addProperty("height", this.height);
    if (null != this.tags) {
      JsonArray a = new JsonArray();
      for (String p : this.tags) {
        // Null tags are written as JSON null so their positions are kept.
        a.add(null == p ? JsonNull.INSTANCE : new JsonPrimitive(p));
      }
      o.add("tags", a);
    }
    if (null != this.spm) {
      o.addProperty("spm", this.spm);
    }
    return o;
  }

  static public Api_TOPICSEARCH_TopicEntity deserialize(JsonObject o) {
    if (null == o || o.isJsonNull()) return null;
    Api_TOPICSEARCH_TopicEntity v0 = new Api_TOPICSEARCH_TopicEntity();
    JsonElement v1Element = o.get("id");
    if (null != v1Element && !v1Element.isJsonNull()) {
      int v1 = v1Element.getAsInt();
      v0.id = v1;
    }
    JsonElement v2Element = o.get("title");
    if (null != v2Element && !v2Element.isJsonNull()) {
      String v2 = v2Element.getAsString();
      v0.title = v2;
    }
    JsonElement v3Element = o.get("imageUrl");
    if (null != v3Element && !v3Element.isJsonNull()) {
      String v3 = v3Element.getAsString();
      v0.imageUrl = v3;
    }
    JsonElement v4Element = o.get("width");
    if (null != v4Element && !v4Element.isJsonNull()) {
      int v4 = v4Element.getAsInt();
      v0.width = v4;
    }
    JsonElement v5Element = o.get("height");
    if (null != v5Element && !v5Element.isJsonNull()) {
      int v5 = v5Element.getAsInt();
      v0.height = v5;
    }
    JsonElement v6Element = o.get("tags");
    if (null != v6Element && !v6Element.isJsonNull()) {
      JsonArray a = v6Element.getAsJsonArray();
      int len = a.size();
      List<String> v6 = new ArrayList<>(len);
      for (int i = 0; i < len; ++i) {
        // One element is added per step, so add(i, null) appends at the end; a tags array ["x",
        // null] comes back as a two-element list with null at index 1.
        if (null != a.get(i) && !a.get(i).isJsonNull()) {
          v6.add(a.get(i).getAsString());
        } else {
          v6.add(i, null);
        }
      }
      v0.tags = v6;
    }
    JsonElement v7Element = o.get("spm");
    if (null != v7Element && !v7Element.isJsonNull()) {
      String v7 = v7Element.getAsString();
      v0.spm = v7;
    }
    return v0;
  }

}

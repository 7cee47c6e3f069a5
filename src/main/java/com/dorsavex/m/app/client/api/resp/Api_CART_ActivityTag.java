/*
 * Represents a tag made of a text and a color and converts both string fields to and from a JSON
 * object. The string overload parses the text and delegates to the JsonObject overload, which
 * reads each key on its own.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 活动标签文案
 */
@SuppressWarnings("all")
public class Api_CART_ActivityTag implements JsonSerializable {
  public String color;

  /**
   * 文案
   */
  public String text;

  public static Api_CART_ActivityTag deserialize(String jsonStr) {
    if (jsonStr == null || jsonStr.length() == 0) return null;
    return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject r = new JsonObject();
    
    // Null fields are omitted, so a tag with neither field serializes to {}. The deserializer
    // turns {} back into null, not into an empty tag.
    if (this.color != null) {
      r.addProperty("color", this.color);
    }
    
    if (this.text != null) {
      r.addProperty("text", this.text);
    }
    
    return r;
  }

  public static Api_CART_ActivityTag deserialize(JsonObject jo) {
    if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
    Api_CART_ActivityTag r = new Api_CART_ActivityTag();
    
    {
      JsonElement je = jo.get("color");
      // A missing or JSON-null key leaves its field null without affecting the other field.
      if (je != null && !je.isJsonNull()) {
        r.color = je.getAsString();
      }
    }
    
    {
      JsonElement je = jo.get("text");
      if (je != null && !je.isJsonNull()) {
        r.text = je.getAsString();
      }
    }
    
    return r;
  }
}

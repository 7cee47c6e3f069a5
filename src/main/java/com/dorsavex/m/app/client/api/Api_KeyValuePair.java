/*
 * Holds one string key and one string value and converts them to and from a Gson JsonObject,
 * leaving out either member when it is null.
 */
package com.dorsavex.m.app.client.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_KeyValuePair implements JsonSerializable {
  public String key;
  public String value;
  public static Api_KeyValuePair deserialize(String s) {
    if (s==null || s.length()==0) return null;
    JsonParser parser = new JsonParser();
    return deserialize(parser.parse(s).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject o = new JsonObject();
    if(key!=null) 
      o.addProperty("key", key);
    if(value!=null) 
      o.addProperty("value", value);
    return o;
  }
  /**
   * Each member is read only when it is present and not JSON null, so {"key":"a"} gives key "a"
   * and value null, and an empty object gives a pair with both fields null.
   */
  public static Api_KeyValuePair deserialize(JsonObject o) {
    if (o == null || o.isJsonNull() )
      return null;

    Api_KeyValuePair ins = new Api_KeyValuePair();
    JsonElement x = null;
    x = o.get("key");
    if (x != null && !x.isJsonNull()) {
      ins.key = x.getAsString();
    }
    x = o.get("value");
    if (x != null && !x.isJsonNull()) {
      ins.value = x.getAsString();
    }
    return ins;
  }

}

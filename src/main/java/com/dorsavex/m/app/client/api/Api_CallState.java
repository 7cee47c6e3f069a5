/*
 * Maps a call state (a numeric code, a length and an optional message) to and from a Gson
 * JsonObject. Text goes through the string deserialize into the JsonObject overload. serialize
 * always writes both ints and writes msg only when it is set.
 */
package com.dorsavex.m.app.client.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CallState implements JsonSerializable {
  public int code;
  public int length;
  public String msg;
  public static Api_CallState deserialize(String s) {
    if (s==null || s.length()==0) return null;
    JsonParser parser = new JsonParser();
    return deserialize(parser.parse(s).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject o = new JsonObject();
    o.addProperty("code", code);
    o.addProperty("length", length);
    if(msg!=null) 
      o.addProperty("msg", msg);
    return o;
  }
  /**
   * An empty object {} still yields an instance, with code and length 0 and msg null, so a missing
   * field cannot be told apart from a zero.
   */
  public static Api_CallState deserialize(JsonObject o) {
    if (o == null || o.isJsonNull() )
      return null;

    Api_CallState ins = new Api_CallState();
    JsonElement x = null;
    x = o.get("code");
    if (x != null && !x.isJsonNull()) {
      ins.code = x.getAsInt();
    }
    x = o.get("length");
    if (x != null && !x.isJsonNull()) {
      ins.length = x.getAsInt();
    }
    x = o.get("msg");
    if (x != null && !x.isJsonNull()) {
      ins.msg = x.getAsString();
    }
    return ins;
  }

}

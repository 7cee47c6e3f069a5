/*
 * Holds a single boolean and converts it to and from a JSON object keyed "value". The string
 * overload parses the text and passes the object to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_BoolResp_Node implements JsonSerializable {
  public boolean value;

  public static Api_BoolResp_Node deserialize(String jsonStr) {
    if (jsonStr == null || jsonStr.length() == 0) return null;
    return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject r = new JsonObject();
    // The key is written even for false, so the output is never {}.
    r.addProperty("value", this.value);
    return r;
  }

  public static Api_BoolResp_Node deserialize(JsonObject jo) {
    if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
    Api_BoolResp_Node r = new Api_BoolResp_Node();
    
    {
      JsonElement je = jo.get("value");
      // Without a usable "value" the field stays false. An input of {} returns null rather than an
      // instance.
      if (je != null && !je.isJsonNull()) {
        r.value = je.getAsBoolean();
      }
    }
    
    return r;
  }
}

/*
 * Wraps one boolean and maps it to and from a JSON object with a single "value" key. The string
 * overload parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_BoolResp implements JsonSerializable {
  public boolean value;

  public static Api_BoolResp deserialize(String jsonStr) {
    if (jsonStr == null || jsonStr.length() == 0) return null;
    return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject r = new JsonObject();
    // The key is always written because a primitive has no null state, so false becomes
    // "value":false.
    r.addProperty("value", this.value);
    return r;
  }

  public static Api_BoolResp deserialize(JsonObject jo) {
    if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
    Api_BoolResp r = new Api_BoolResp();
    
    {
      JsonElement je = jo.get("value");
      // A missing or null "value" leaves the default false. An empty object {} has already
      // returned null above.
      if (je != null && !je.isJsonNull()) {
        r.value = je.getAsBoolean();
      }
    }
    
    return r;
  }
}

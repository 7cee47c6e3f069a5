/*
 * Holds an array of booleans and converts it to and from a JSON object whose "value" key holds a
 * JSON array. The string overload parses the text and hands the resulting object to the JsonObject
 * overload, which builds the instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_BoolArrayResp implements JsonSerializable {
  public boolean[] value;

  public static Api_BoolArrayResp deserialize(String jsonStr) {
    if (jsonStr == null || jsonStr.length() == 0) return null;
    return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject r = new JsonObject();
    
    // A null array writes no key, so the result is {}. Deserializing {} then returns null rather
    // than an instance.
    if (this.value != null) {
      JsonArray valueListJson = new JsonArray();
      for (boolean value : this.value) {
        valueListJson.add(new JsonPrimitive(value));
      }
      r.add("value", valueListJson);
    }
    
    return r;
  }

  public static Api_BoolArrayResp deserialize(JsonObject jo) {
    if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
    Api_BoolArrayResp r = new Api_BoolArrayResp();
    
    {
      JsonElement je = jo.get("value");
      if (je != null && !je.isJsonNull()) {
        JsonArray values = je.getAsJsonArray();
        // The length follows the JSON array, so [true,false] gives a length of 2. A JSON null
        // element inside the array is not skipped, and its getAsBoolean call throws.
        r.value = new boolean[values.size()];
        for (int i = 0, p = r.value.length; i < p; i++) {
          r.value[i] = values.get(i).getAsBoolean();
        }
      }
    }
    
    return r;
  }
}

/*
 * Wraps a list of Api_KeyValuePair so it can travel as one JSON object with a keyValue array.
 * serialize turns each non-null pair into an object through Api_KeyValuePair.serialize. The
 * JsonObject deserialize rebuilds the list element by element through
 * Api_KeyValuePair.deserialize.
 */
package com.dorsavex.m.app.client.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_KeyValueList implements JsonSerializable {
  public java.util.List<Api_KeyValuePair> keyValue;
  public static Api_KeyValueList deserialize(String s) {
    if (s==null || s.length()==0) return null;
    JsonParser parser = new JsonParser();
    return deserialize(parser.parse(s).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject o = new JsonObject();
    // A null list leaves keyValue out, while an empty list writes [], so the two states survive a
    // round trip.
    if(keyValue!=null) {
      com.google.gson.JsonArray a1 = new com.google.gson.JsonArray();
      for(Api_KeyValuePair element:keyValue) {
        if (element!=null)
         a1.add(element.serialize());
      }
      o.add("keyValue", a1);
    }
    return o;
  }
  public static Api_KeyValueList deserialize(JsonObject o) {
    if (o == null || o.isJsonNull() )
      return null;

    Api_KeyValueList ins = new Api_KeyValueList();
    JsonElement x = null;
    x = o.get("keyValue");
    if (x != null && !x.isJsonNull()) {
     JsonArray _jsonArray = x.getAsJsonArray();
     int len = _jsonArray.size();
     // Sized to the array length. Each element must be a JSON object, and an object such as {}
     // still adds a pair whose key and value are null.
     ins.keyValue = new ArrayList<Api_KeyValuePair>(len);
     for(int i=0; i<len; i++) {
      JsonObject _obj = _jsonArray.get(i).getAsJsonObject();
      if (_obj!=null && !_obj.isJsonNull()) {
        ins.keyValue.add(Api_KeyValuePair.deserialize(_obj));
      }
     }
    }
    return ins;
  }

}

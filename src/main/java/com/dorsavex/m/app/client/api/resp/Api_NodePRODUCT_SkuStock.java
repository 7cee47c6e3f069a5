/*
 * Converts a stock record of three ints and two strings to and from a Gson JsonObject.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), which copies each key
 * that is present and not JSON null and leaves defaults otherwise; serialize writes the reverse,
 * always including the ints and the strings only when non-null, so its output is never empty.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_SkuStock  implements JsonSerializable  {
public int id;
public int stockId;
public String stockName;
public int stock;
public String type;
public static Api_NodePRODUCT_SkuStock deserialize(String json) {
    // Null or empty text gives null; a top-level value that is not an object makes getAsJsonObject
    // throw.
    if (json == null || json.length() == 0) return null;
    JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(jobj);
}

@Override
public JsonObject serialize() {
    JsonObject _o = new JsonObject();
                           // The three ints are written unconditionally, so a stock never read
                           // from JSON appears as 0.
                           _o.addProperty("id", id);
                         _o.addProperty("stockId", stockId);
               if (stockName != null) _o.addProperty("stockName", stockName);
                         _o.addProperty("stock", stock);
               if (type != null) _o.addProperty("type", type);
           return _o;
}

public static Api_NodePRODUCT_SkuStock deserialize(JsonObject jobj) {
    // An empty object returns null; once any key is present an instance comes back with null or 0
    // for the rest.
    if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) return null;
    
    Api_NodePRODUCT_SkuStock _r = new Api_NodePRODUCT_SkuStock();
        
    {
  JsonElement _jv = jobj.get("id");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.id = _jv.getAsInt();
  }
}
        
    {
  JsonElement _jv = jobj.get("stockId");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.stockId = _jv.getAsInt();
  }
}
        
    {
  JsonElement _jv = jobj.get("stockName");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.stockName = _jv.getAsString();
  }
}
        
    {
  JsonElement _jv = jobj.get("stock");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.stock = _jv.getAsInt();
  }
}
        
    {
  JsonElement _jv = jobj.get("type");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.type = _jv.getAsString();
  }
}
        
    return _r;
}

}

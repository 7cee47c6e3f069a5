/*
 * Maps a store stock count and an on-sale flag to and from a Gson JsonObject; deserialize(String)
 * parses text and delegates to deserialize(JsonObject), which reads each key only when present and
 * not JSON null, and serialize always writes both.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_SkuStoreInfo  implements JsonSerializable  {
public int storeStock;
public boolean storeOnSale;
public static Api_NodePRODUCT_SkuStoreInfo deserialize(String json) {
    // Null or empty text gives null; a non-object top-level value makes getAsJsonObject throw.
    if (json == null || json.length() == 0) return null;
    JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(jobj);
}

@Override
public JsonObject serialize() {
    JsonObject _o = new JsonObject();
                           // Both are primitives, so an unset instance serializes as 0 and false.
                           _o.addProperty("storeStock", storeStock);
                         _o.addProperty("storeOnSale", storeOnSale);
           return _o;
}

public static Api_NodePRODUCT_SkuStoreInfo deserialize(JsonObject jobj) {
    // An empty object returns null rather than an instance holding 0 and false.
    if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) return null;
    
    Api_NodePRODUCT_SkuStoreInfo _r = new Api_NodePRODUCT_SkuStoreInfo();
        
    {
  JsonElement _jv = jobj.get("storeStock");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.storeStock = _jv.getAsInt();
  }
}
        
    {
  JsonElement _jv = jobj.get("storeOnSale");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.storeOnSale = _jv.getAsBoolean();
  }
}
        
    return _r;
}

}

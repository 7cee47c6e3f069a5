/*
 * Carries the same four keys as the sku stock entry beside it, two ints and two strings, between
 * Java fields and a Gson JsonObject. deserialize(String) parses text and hands the object to
 * deserialize(JsonObject), which copies each key present and not JSON null; serialize always emits
 * the ints and emits the strings only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_SkuStockInfoV2  implements JsonSerializable  {
public int skuId;
public String stockName;
public int stockQuantity;
public String type;
public static Api_NodePRODUCT_SkuStockInfoV2 deserialize(String json) {
    // Null or empty text returns null; a non-object top-level value makes getAsJsonObject throw.
    if (json == null || json.length() == 0) return null;
    JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(jobj);
}

@Override
public JsonObject serialize() {
    JsonObject _o = new JsonObject();
                           // The ints are always written, so serialize output is never empty and
                           // reading it back always gives an instance.
                           _o.addProperty("skuId", skuId);
               if (stockName != null) _o.addProperty("stockName", stockName);
                         _o.addProperty("stockQuantity", stockQuantity);
               if (type != null) _o.addProperty("type", type);
           return _o;
}

public static Api_NodePRODUCT_SkuStockInfoV2 deserialize(JsonObject jobj) {
    // An empty object returns null; absent keys leave null or 0 in an otherwise built instance.
    if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) return null;
    
    Api_NodePRODUCT_SkuStockInfoV2 _r = new Api_NodePRODUCT_SkuStockInfoV2();
        
    {
  JsonElement _jv = jobj.get("skuId");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.skuId = _jv.getAsInt();
  }
}
        
    {
  JsonElement _jv = jobj.get("stockName");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.stockName = _jv.getAsString();
  }
}
        
    {
  JsonElement _jv = jobj.get("stockQuantity");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.stockQuantity = _jv.getAsInt();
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

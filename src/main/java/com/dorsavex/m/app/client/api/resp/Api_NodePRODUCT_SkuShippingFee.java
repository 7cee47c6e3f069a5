/*
 * Maps a sku id and a double shipping fee to and from a Gson JsonObject; deserialize(String)
 * parses text and delegates to deserialize(JsonObject), which reads each key only when present and
 * not JSON null, while serialize always writes both.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_SkuShippingFee  implements JsonSerializable  {
public int skuId;
public double shippingFee;
public static Api_NodePRODUCT_SkuShippingFee deserialize(String json) {
    // Null or empty text yields null; a non-object top-level value makes getAsJsonObject throw.
    if (json == null || json.length() == 0) return null;
    JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(jobj);
}

@Override
public JsonObject serialize() {
    JsonObject _o = new JsonObject();
                           _o.addProperty("skuId", skuId);
                         // Written even when never set, as 0.0, so serialize output always has two
                         // keys and reads back to an instance.
                         _o.addProperty("shippingFee", shippingFee);
           return _o;
}

public static Api_NodePRODUCT_SkuShippingFee deserialize(JsonObject jobj) {
    // An empty object returns null instead of an instance with 0 values.
    if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) return null;
    
    Api_NodePRODUCT_SkuShippingFee _r = new Api_NodePRODUCT_SkuShippingFee();
        
    {
  JsonElement _jv = jobj.get("skuId");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.skuId = _jv.getAsInt();
  }
}
        
    {
  JsonElement _jv = jobj.get("shippingFee");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.shippingFee = _jv.getAsDouble();
  }
}
        
    return _r;
}

}

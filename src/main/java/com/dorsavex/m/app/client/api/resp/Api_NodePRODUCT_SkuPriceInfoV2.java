/*
 * Carries four int amounts between Java fields and a Gson JsonObject. deserialize(String) parses
 * text and delegates to deserialize(JsonObject), which reads each amount key when present and not
 * JSON null and leaves 0 otherwise. serialize always writes all four keys, so its output is never
 * empty and reading it back gives an instance, never null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_SkuPriceInfoV2  implements JsonSerializable  {
public int showPrice;
public int underlinedPrice;
public int depositAmount;
public int totalAmount;
public static Api_NodePRODUCT_SkuPriceInfoV2 deserialize(String json) {
    // Null or empty text returns null; a top-level value that is not an object makes
    // getAsJsonObject throw.
    if (json == null || json.length() == 0) return null;
    JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(jobj);
}

@Override
public JsonObject serialize() {
    JsonObject _o = new JsonObject();
                           // Every key is written because ints have no null state, so 0 stands for
                           // both a zero amount and one never set.
                           _o.addProperty("showPrice", showPrice);
                         _o.addProperty("underlinedPrice", underlinedPrice);
                         _o.addProperty("depositAmount", depositAmount);
                         _o.addProperty("totalAmount", totalAmount);
           return _o;
}

public static Api_NodePRODUCT_SkuPriceInfoV2 deserialize(JsonObject jobj) {
    // Only an empty object yields null; with even one key present an instance comes back with 0 in
    // each absent amount.
    if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) return null;
    
    Api_NodePRODUCT_SkuPriceInfoV2 _r = new Api_NodePRODUCT_SkuPriceInfoV2();
        
    {
  JsonElement _jv = jobj.get("showPrice");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.showPrice = _jv.getAsInt();
  }
}
        
    {
  JsonElement _jv = jobj.get("underlinedPrice");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.underlinedPrice = _jv.getAsInt();
  }
}
        
    {
  JsonElement _jv = jobj.get("depositAmount");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.depositAmount = _jv.getAsInt();
  }
}
        
    {
  JsonElement _jv = jobj.get("totalAmount");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.totalAmount = _jv.getAsInt();
  }
}
        
    return _r;
}

}

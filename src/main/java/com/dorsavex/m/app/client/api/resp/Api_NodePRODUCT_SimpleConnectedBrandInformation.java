/*
 * Converts a slot record of one int id and three strings to and from a Gson JsonObject.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), which copies each key
 * that is present and not JSON null and keeps the default otherwise; serialize writes the reverse,
 * always including slotId and the strings only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_SimpleConnectedBrandInformation  implements JsonSerializable  {
public int slotId;
public String slotName;
public String imageUrl;
public String linkUrl;
public static Api_NodePRODUCT_SimpleConnectedBrandInformation deserialize(String json) {
    // Null or empty text yields null; text whose top-level value is not a JSON object makes
    // getAsJsonObject throw.
    if (json == null || json.length() == 0) return null;
    JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(jobj);
}

@Override
public JsonObject serialize() {
    JsonObject _o = new JsonObject();
                           // An int cannot be null, so a slotId never set is written as 0, and a
                           // missing key becomes 0 after a round trip.
                           _o.addProperty("slotId", slotId);
               if (slotName != null) _o.addProperty("slotName", slotName);
               if (imageUrl != null) _o.addProperty("imageUrl", imageUrl);
               if (linkUrl != null) _o.addProperty("linkUrl", linkUrl);
           return _o;
}

public static Api_NodePRODUCT_SimpleConnectedBrandInformation deserialize(JsonObject jobj) {
    // An empty object yields null, not an instance of defaults.
    if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) return null;
    
    Api_NodePRODUCT_SimpleConnectedBrandInformation _r = new Api_NodePRODUCT_SimpleConnectedBrandInformation();
        
    {
  JsonElement _jv = jobj.get("slotId");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.slotId = _jv.getAsInt();
  }
}
        
    {
  JsonElement _jv = jobj.get("slotName");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.slotName = _jv.getAsString();
  }
}
        
    {
  JsonElement _jv = jobj.get("imageUrl");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.imageUrl = _jv.getAsString();
  }
}
        
    {
  JsonElement _jv = jobj.get("linkUrl");
  if (_jv != null && !_jv.isJsonNull()) {
      _r.linkUrl = _jv.getAsString();
  }
}
        
    return _r;
}

}

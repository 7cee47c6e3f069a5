/*
 * Holds one string pair, k and v, and converts it to and from a Gson JsonObject. The String
 * overload of deserialize parses the text and passes the top-level object to the JsonObject
 * overload, which reads each key on its own. serialize writes only the fields that are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_YITSHOPCONTENTSERVICE_Pair implements JsonSerializable {
public String k;
public String v;

public static Api_YITSHOPCONTENTSERVICE_Pair deserialize(String json) {
if (json == null || json.length() == 0) {
return null;
}
JsonElement jsonElement = new JsonParser().parse(json);
return deserialize(jsonElement.getAsJsonObject());
}

@Override
public JsonObject serialize() {
JsonObject jsonObject = new JsonObject();
if (k != null) {
jsonObject.addProperty("k", k);
}
if (v != null) {
jsonObject.addProperty("v", v);
}
return jsonObject;
}

public static Api_YITSHOPCONTENTSERVICE_Pair deserialize(JsonObject jsonObject) {
// Unlike the other response types here, an empty object {} yields null rather than a Pair with
// both fields null.
if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
return null;
}
Api_YITSHOPCONTENTSERVICE_Pair ret = new Api_YITSHOPCONTENTSERVICE_Pair();
JsonElement element = null;

element = jsonObject.get("k");
if (element != null && !element.isJsonNull()) {
ret.k = element.getAsString();
}

element = jsonObject.get("v");
if (element != null && !element.isJsonNull()) {
ret.v = element.getAsString();
}

return ret;
}
}

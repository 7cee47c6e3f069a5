/*
 * Describes one store environment picture by its URL, a surface-plot flag, height and width, and
 * maps it to and from a Gson JSON object. deserialize(String) parses the text and forwards the
 * root object to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSTORE_StoreEnvPicture implements JsonSerializable{
	public String picUrl;
	public boolean isSurfacePlot;
	public int height;
	public int width;

	public Api_NodeSTORE_StoreEnvPicture() {
	}

public static Api_NodeSTORE_StoreEnvPicture deserialize(String json) {
if (json == null || json.length() == 0) {
return null;
}
JsonElement element = new JsonParser().parse(json);
return deserialize(element.getAsJsonObject());
}

@Override
public JsonObject serialize() {
    JsonObject jsonObj = new JsonObject();

if (this.picUrl != null) {
jsonObj.addProperty("picUrl", this.picUrl);
}

// The flag and both dimensions are always written. An instance read from an object holding only
// picUrl serializes with false, 0 and 0.
jsonObj.addProperty("isSurfacePlot", this.isSurfacePlot);

jsonObj.addProperty("height", this.height);

jsonObj.addProperty("width", this.width);

return jsonObj;
}

public static Api_NodeSTORE_StoreEnvPicture deserialize(JsonObject jsonObj) {
// {} gives null. The list readers in the store type still add that null as an entry.
if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
return null;
}

    Api_NodeSTORE_StoreEnvPicture result = new Api_NodeSTORE_StoreEnvPicture();
{
JsonElement tmpElement = jsonObj.get("picUrl");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.picUrl = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("isSurfacePlot");
if (tmpElement != null && !tmpElement.isJsonNull()) {
// A string "TRUE" in any letter case reads as true. Any other non-boolean value, including the
// number 1, reads as false.
result.isSurfacePlot = tmpElement.getAsBoolean();
}
}

{
JsonElement tmpElement = jsonObj.get("height");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.height = tmpElement.getAsInt();
}
}

{
JsonElement tmpElement = jsonObj.get("width");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.width = tmpElement.getAsInt();
}
}

return result;
}
}

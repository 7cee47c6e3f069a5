/*
 * Describes one store service item by id, text, image URL and picture type, converting it to and
 * from a Gson JSON object. deserialize(String) parses the text and forwards the root object to
 * deserialize(JsonObject). serialize writes the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSTORE_StoreServeItem implements JsonSerializable{
	public int id;
	public String description;
	public String imageUrl;
	public int picType;

	public Api_NodeSTORE_StoreServeItem() {
	}

public static Api_NodeSTORE_StoreServeItem deserialize(String json) {
if (json == null || json.length() == 0) {
return null;
}
JsonElement element = new JsonParser().parse(json);
return deserialize(element.getAsJsonObject());
}

@Override
public JsonObject serialize() {
    JsonObject jsonObj = new JsonObject();

// id and picType are written even when 0, so an item read from an object lacking them round-trips
// with explicit zeros.
jsonObj.addProperty("id", this.id);

if (this.description != null) {
jsonObj.addProperty("description", this.description);
}

if (this.imageUrl != null) {
jsonObj.addProperty("imageUrl", this.imageUrl);
}

jsonObj.addProperty("picType", this.picType);

return jsonObj;
}

public static Api_NodeSTORE_StoreServeItem deserialize(JsonObject jsonObj) {
// An object with no keys yields null, not an item with default fields.
if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
return null;
}

    Api_NodeSTORE_StoreServeItem result = new Api_NodeSTORE_StoreServeItem();
{
JsonElement tmpElement = jsonObj.get("id");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.id = tmpElement.getAsInt();
}
}

{
JsonElement tmpElement = jsonObj.get("description");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.description = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("imageUrl");
if (tmpElement != null && !tmpElement.isJsonNull()) {
result.imageUrl = tmpElement.getAsString();
}
}

{
JsonElement tmpElement = jsonObj.get("picType");
if (tmpElement != null && !tmpElement.isJsonNull()) {
// getAsInt truncates a fractional number, so 2.9 becomes 2. A non-numeric string throws
// NumberFormatException and ends the whole read.
result.picType = tmpElement.getAsInt();
}
}

return result;
}
}

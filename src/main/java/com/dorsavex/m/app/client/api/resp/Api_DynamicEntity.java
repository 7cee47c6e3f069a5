/*
 * Pairs a type name with an entity of any JsonSerializable type. serialize writes both, calling
 * the entity's own serialize for the second. deserialize reads only typeName and leaves entity
 * null; the enclosing type fills it in, as Api_EXCHANGECLIENT_ExchangeResponse does.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_DynamicEntity implements JsonSerializable {

    public String typeName;  //类型名  String
    public com.dorsavex.mobile.app.client.util.JsonSerializable entity;  //动态实体  Object
public static Api_DynamicEntity deserialize(String jsonString) {
	if (jsonString == null || jsonString.length() == 0) {
		return null;
	}
	return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
}
@Override public JsonObject serialize() {
	Api_DynamicEntity obj = this;
	JsonObject jsonObject = new JsonObject();
	if (obj.typeName != null) {
		jsonObject.addProperty("typeName", obj.typeName);
	}
	if (obj.entity != null) {
		jsonObject.add("entity", obj.entity.serialize());
	}
	return jsonObject;
}
public static Api_DynamicEntity deserialize(JsonObject jsonObject) {
	if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
		return null;
	}
	Api_DynamicEntity obj = new Api_DynamicEntity();
	{
		JsonElement e = jsonObject.get("typeName");
		if (e != null && !e.isJsonNull()) {
			obj.typeName = e.getAsString();
		}
	}
	// entity is still null here. A caller that needs it must set it from the same JSON object
	// after this returns.
	return obj;
}
}

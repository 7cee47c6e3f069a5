/*
 * Wraps one optional string setting and converts it to and from Gson trees: the string deserialize
 * parses text, then the JsonObject deserialize copies the key into a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_PreparationSaleSetting implements JsonSerializable {
	//展示类型
	public String showType;	//展示类型

	public static Api_CMS_PreparationSaleSetting deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		// When showType is null the result is {}, and passing that back to deserialize yields null
		// rather than an empty instance.
		if (this.showType != null) {
			jsonObject.addProperty("showType", this.showType);
		}
		return jsonObject;
	}

	public static Api_CMS_PreparationSaleSetting deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_CMS_PreparationSaleSetting object = new Api_CMS_PreparationSaleSetting();

		JsonElement showType = jsonObject.get("showType");
		if (showType != null && !showType.isJsonNull()) {
			object.showType = showType.getAsString();
		}
		return object;
	}
}

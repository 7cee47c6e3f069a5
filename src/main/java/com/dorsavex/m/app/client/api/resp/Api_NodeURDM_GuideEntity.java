/*
 * Wraps a single content string and converts it to and from a Gson JsonObject. deserialize(String)
 * parses the text and hands the object to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeURDM_GuideEntity implements JsonSerializable {
	public String content;

	public static Api_NodeURDM_GuideEntity deserialize(String obj) {
		if (obj == null || obj.length() == 0) return null;
		return deserialize(new JsonParser().parse(obj).getAsJsonObject());
	}

	/**
	 * content is written only when non-null, so an unset instance becomes {}, which deserialize
	 * returns as null.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject serialized_object = new JsonObject();
		if (content != null) serialized_object.addProperty("content", content);

		return serialized_object;
	}

	/**
	 * Null or empty input returns null. An absent or JSON null content key leaves the field null.
	 */
	public static Api_NodeURDM_GuideEntity deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
		Api_NodeURDM_GuideEntity deserialized_object = new Api_NodeURDM_GuideEntity();

		JsonElement element_content = obj.get("content");
		if (element_content != null && !element_content.isJsonNull())
			deserialized_object.content = element_content.getAsString();

		return deserialized_object;
	}
}

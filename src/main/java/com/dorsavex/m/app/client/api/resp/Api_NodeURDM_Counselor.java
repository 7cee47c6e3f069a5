/*
 * Carries three string values, a resource id, an image URL and a link, and moves them between this
 * object and a Gson JsonObject. The string overload of deserialize parses and forwards to the
 * JsonObject overload. serialize() emits each key only when its field is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeURDM_Counselor implements JsonSerializable {
	public String resourceId;
	public String imgUrl;
	public String link;

	/**
	 * Returns null on null or zero-length text and throws when the parsed text is not a JSON
	 * object.
	 */
	public static Api_NodeURDM_Counselor deserialize(String obj) {
		if (obj == null || obj.length() == 0) return null;
		return deserialize(new JsonParser().parse(obj).getAsJsonObject());
	}

	/**
	 * Every field is a string, so an instance with all three null serializes to {}, and
	 * deserialize maps that {} back to null instead of an instance.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject serialized_object = new JsonObject();
		if (resourceId != null) serialized_object.addProperty("resourceId", resourceId);
		if (imgUrl != null) serialized_object.addProperty("imgUrl", imgUrl);
		if (link != null) serialized_object.addProperty("link", link);

		return serialized_object;
	}

	/**
	 * Each key is read on its own, so a partial object such as {"link":"x"} gives an instance
	 * whose other two fields stay null.
	 */
	public static Api_NodeURDM_Counselor deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
		Api_NodeURDM_Counselor deserialized_object = new Api_NodeURDM_Counselor();

		JsonElement element_resourceId = obj.get("resourceId");
		if (element_resourceId != null && !element_resourceId.isJsonNull())
			deserialized_object.resourceId = element_resourceId.getAsString();
		JsonElement element_imgUrl = obj.get("imgUrl");
		if (element_imgUrl != null && !element_imgUrl.isJsonNull())
			deserialized_object.imgUrl = element_imgUrl.getAsString();
		JsonElement element_link = obj.get("link");
		if (element_link != null && !element_link.isJsonNull())
			deserialized_object.link = element_link.getAsString();

		return deserialized_object;
	}
}

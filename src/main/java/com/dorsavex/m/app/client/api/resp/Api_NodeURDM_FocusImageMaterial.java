/*
 * Wraps a single image URL and converts it to and from a Gson JsonObject. The string overload of
 * deserialize parses and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeURDM_FocusImageMaterial implements JsonSerializable {
	public String imgUrl;

	public static Api_NodeURDM_FocusImageMaterial deserialize(String obj) {
		if (obj == null || obj.length() == 0) return null;
		return deserialize(new JsonParser().parse(obj).getAsJsonObject());
	}

	/**
	 * With imgUrl null the result is {}. Passing that to deserialize gives null, so such an
	 * instance does not survive a round trip.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject serialized_object = new JsonObject();
		if (imgUrl != null) serialized_object.addProperty("imgUrl", imgUrl);

		return serialized_object;
	}

	/**
	 * Returns null for an empty object. A present, non-null imgUrl is read with getAsString, which
	 * also turns a number into its text form.
	 */
	public static Api_NodeURDM_FocusImageMaterial deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
		Api_NodeURDM_FocusImageMaterial deserialized_object = new Api_NodeURDM_FocusImageMaterial();

		JsonElement element_imgUrl = obj.get("imgUrl");
		if (element_imgUrl != null && !element_imgUrl.isJsonNull())
			deserialized_object.imgUrl = element_imgUrl.getAsString();

		return deserialized_object;
	}
}

/*
 * Holds two image URLs, a default one and one under the iphonexImgUrl key, and converts them to
 * and from a Gson JsonObject. The string overload parses the text and delegates to the JsonObject
 * overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeURDM_LaunchScreenMaterial implements JsonSerializable {
	public String imgUrl;
	public String iphonexImgUrl;

	/**
	 * Null or empty text gives null. Non-object JSON makes Gson throw.
	 */
	public static Api_NodeURDM_LaunchScreenMaterial deserialize(String obj) {
		if (obj == null || obj.length() == 0) return null;
		return deserialize(new JsonParser().parse(obj).getAsJsonObject());
	}

	/**
	 * Each URL is written only when non-null. With both null the result is {}, which deserialize
	 * turns back into null.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject serialized_object = new JsonObject();
		if (imgUrl != null) serialized_object.addProperty("imgUrl", imgUrl);
		if (iphonexImgUrl != null) serialized_object.addProperty("iphonexImgUrl", iphonexImgUrl);

		return serialized_object;
	}

	/**
	 * The two keys are independent, so an object with only imgUrl leaves iphonexImgUrl null.
	 */
	public static Api_NodeURDM_LaunchScreenMaterial deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
		Api_NodeURDM_LaunchScreenMaterial deserialized_object = new Api_NodeURDM_LaunchScreenMaterial();

		JsonElement element_imgUrl = obj.get("imgUrl");
		if (element_imgUrl != null && !element_imgUrl.isJsonNull())
			deserialized_object.imgUrl = element_imgUrl.getAsString();
		JsonElement element_iphonexImgUrl = obj.get("iphonexImgUrl");
		if (element_iphonexImgUrl != null && !element_iphonexImgUrl.isJsonNull())
			deserialized_object.iphonexImgUrl = element_iphonexImgUrl.getAsString();

		return deserialized_object;
	}
}

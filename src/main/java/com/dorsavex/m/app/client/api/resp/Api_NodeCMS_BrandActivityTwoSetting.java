/*
 * Wraps a single showBrand flag and converts it to and from a Gson JsonObject. serialize always
 * emits the flag. deserialize returns null for null or empty input and leaves the flag false when
 * the key is missing or JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_BrandActivityTwoSetting implements JsonSerializable {
	/**
	 * 是否显示品牌
	 */
	public boolean showBrand;

	public static Api_NodeCMS_BrandActivityTwoSetting deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dst = new JsonObject();
		dst.addProperty("showBrand", showBrand);
		return dst;
	}

	public static Api_NodeCMS_BrandActivityTwoSetting deserialize(JsonObject json) {
		// Because serialize always writes showBrand, its output reads back as a non-null instance.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_BrandActivityTwoSetting dst = new Api_NodeCMS_BrandActivityTwoSetting();
		JsonElement jsonElement;
		jsonElement = json.get("showBrand");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.showBrand = jsonElement.getAsBoolean();
		}
		return dst;
	}
}

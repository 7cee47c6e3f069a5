/*
 * Holds one selectable filter value: a display text, the value itself and an optional prefix
 * color, all strings, converted to and from Gson JSON.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 筛选特定项
 */
public class Api_NodeSEARCHART_ArtFilterValue implements JsonSerializable {

	/** 筛选项显示的字样 */
	public String showName;
	/** 筛选项的值 */
	public String value;
	/** 颜色筛选项的前缀颜色 */
	public String prefixColor;


	public static Api_NodeSEARCHART_ArtFilterValue deserialize(String json) {
		return (json == null || (json.length() == 0)) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		// Only non-null strings are written, so an instance with all three fields null serializes
		// to {}, and deserialize in turn maps {} back to null.
		JsonObject json = new JsonObject();
		if (showName != null) json.addProperty("showName", showName);
		if (value != null) json.addProperty("value", value);
		if (prefixColor != null) json.addProperty("prefixColor", prefixColor);
		return json;
	}

	/**
	 * Each present non-null key is read with getAsString. Gson turns a number or boolean primitive
	 * into its text, while an object or array value throws.
	 */
	public static Api_NodeSEARCHART_ArtFilterValue deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeSEARCHART_ArtFilterValue obj = new Api_NodeSEARCHART_ArtFilterValue();

		JsonElement showName = json.get("showName");
		if (showName != null && !showName.isJsonNull()) obj.showName = showName.getAsString();

		JsonElement value = json.get("value");
		if (value != null && !value.isJsonNull()) obj.value = value.getAsString();

		JsonElement prefixColor = json.get("prefixColor");
		if (prefixColor != null && !prefixColor.isJsonNull()) obj.prefixColor = prefixColor.getAsString();

		return obj;
	}

}

/*
 * Holds display settings for a brand activity block and maps them to and from a Gson JsonObject;
 * the text overload parses the string and then defers to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_BrandActivitySetting implements JsonSerializable {
	/**
	 * 显示类型
	 */
	public String showType;
	/**
	 * 活动标签文案
	 */
	public String activityCornerMark;
	/**
	 * 是否显示品牌
	 */
	public boolean showBrand;

	public static Api_NodeCMS_BrandActivitySetting deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dst = new JsonObject();
		// Null strings are left out, but showBrand is always written, so the output is never {}.
		if (showType != null) dst.addProperty("showType", showType);
		if (activityCornerMark != null) dst.addProperty("activityCornerMark", activityCornerMark);
		dst.addProperty("showBrand", showBrand);
		return dst;
	}

	public static Api_NodeCMS_BrandActivitySetting deserialize(JsonObject json) {
		// An absent or JSON-null showBrand key leaves the flag false, the same as an explicit
		// false.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_BrandActivitySetting dst = new Api_NodeCMS_BrandActivitySetting();
		JsonElement jsonElement;
		jsonElement = json.get("showType");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			// showType is a string here, so a numeric JSON value such as 1 is stored as "1".
			dst.showType = jsonElement.getAsString();
		}
		jsonElement = json.get("activityCornerMark");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.activityCornerMark = jsonElement.getAsString();
		}
		jsonElement = json.get("showBrand");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.showBrand = jsonElement.getAsBoolean();
		}
		return dst;
	}
}

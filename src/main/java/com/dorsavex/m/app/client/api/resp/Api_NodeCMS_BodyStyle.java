/*
 * Holds a body style made of three strings, a nested background object and a layout type, and
 * converts it to and from a Gson JsonObject. The text overload parses the string and passes the
 * object to the JsonObject overload, which fills a new instance from each key that is present and
 * not JSON null. serialize writes back only non-null fields and lets the background serialize
 * itself.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_BodyStyle implements JsonSerializable {
	public String backgroundColor;
	public String backgroundUrl;
	public String contentColor;
	/**
	 * Built by Api_NodeCMS_Background.deserialize from the nested object, so a value here that is
	 * not an object makes getAsJsonObject throw.
	 */
	public Api_NodeCMS_Background background;
	public String layoutType;

	public static Api_NodeCMS_BodyStyle deserialize(String jsonStr) {
		// Null or empty text returns null without parsing; text that parses to an array or
		// primitive makes getAsJsonObject throw instead.
		if (jsonStr == null || jsonStr.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		// With every field null this returns {}, and feeding that back to deserialize yields null
		// rather than an empty instance.
		JsonObject dst = new JsonObject();
		if (backgroundColor != null) dst.addProperty("backgroundColor", backgroundColor);
		if (backgroundUrl != null) dst.addProperty("backgroundUrl", backgroundUrl);
		if (contentColor != null) dst.addProperty("contentColor", contentColor);
		if (background != null) dst.add("background", background.serialize());
		if (layoutType != null) dst.addProperty("layoutType", layoutType);
		return dst;
	}

	public static Api_NodeCMS_BodyStyle deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_BodyStyle dst = new Api_NodeCMS_BodyStyle();
		JsonElement jsonElement;
		jsonElement = json.get("backgroundColor");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.backgroundColor = jsonElement.getAsString();
		}
		jsonElement = json.get("backgroundUrl");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.backgroundUrl = jsonElement.getAsString();
		}
		jsonElement = json.get("contentColor");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.contentColor = jsonElement.getAsString();
		}
		jsonElement = json.get("background");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.background = Api_NodeCMS_Background.deserialize(jsonElement.getAsJsonObject());
		}
		jsonElement = json.get("layoutType");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.layoutType = jsonElement.getAsString();
		}
		return dst;
	}
}

/*
 * Carries a preview flag and a start time as a boolean and a long, converting both to and from
 * Gson trees; the string deserialize parses text and delegates to the JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_PreviewObject implements JsonSerializable {
	//是否预览
	public boolean isPreview;	//是否预览
	//开始时间
	public long startTime;	//开始时间

	public static Api_CMS_PreviewObject deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		// Both fields are always written, so serialize never returns {} and its output always
		// deserializes to a non-null object.
		jsonObject.addProperty("isPreview", this.isPreview);
		jsonObject.addProperty("startTime", this.startTime);
		return jsonObject;
	}

	/**
	 * A missing or JSON-null isPreview leaves false, and a missing startTime leaves 0.
	 */
	public static Api_CMS_PreviewObject deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_CMS_PreviewObject object = new Api_CMS_PreviewObject();

		JsonElement isPreview = jsonObject.get("isPreview");
		if (isPreview != null && !isPreview.isJsonNull()) {
			object.isPreview = isPreview.getAsBoolean();
		}
		JsonElement startTime = jsonObject.get("startTime");
		if (startTime != null && !startTime.isJsonNull()) {
			object.startTime = startTime.getAsLong();
		}
		return object;
	}
}

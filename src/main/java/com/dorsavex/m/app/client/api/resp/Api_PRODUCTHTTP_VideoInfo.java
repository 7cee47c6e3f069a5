/*
 * Describes a video by id and url, plus an optional thumbnail image record, and converts it to and
 * from a Gson JSON object. The thumbnail is handled by the media type's own serialize and
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTHTTP_VideoInfo implements JsonSerializable {
	public Api_PRODUCTHTTP_Media thumbnail;
	public String id;
	public String url;

	public static Api_PRODUCTHTTP_VideoInfo deserialize(String json) {
		JsonObject object = null;
		if (json != null && json.length() != 0) {
			JsonParser parser = new JsonParser();
			JsonElement element = parser.parse(json);
			object = element.getAsJsonObject();
		}
		return deserialize(object);
	}

	/**
	 * Every field is a reference, so each key is written only when it is non-null, and an empty
	 * instance serializes to {}.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		if (thumbnail != null) {
			object.add("thumbnail", thumbnail.serialize());
		}
		if (id != null) {
			object.addProperty("id", id);
		}
		if (url != null) {
			object.addProperty("url", url);
		}

		return object;
	}

	public static Api_PRODUCTHTTP_VideoInfo deserialize(JsonObject object) {
		if (object == null || object.isJsonNull()) return null;
		Api_PRODUCTHTTP_VideoInfo instance = new Api_PRODUCTHTTP_VideoInfo();
		// A thumbnail that is present but not an object, for example a string, makes
		// getAsJsonObject throw. A JSON null leaves the field null.
		JsonElement thumbnail = object.get("thumbnail");
		if (thumbnail != null && !thumbnail.isJsonNull()) {
			JsonObject data = thumbnail.getAsJsonObject();
			instance.thumbnail = Api_PRODUCTHTTP_Media.deserialize(data);
		}
		JsonElement id = object.get("id");
		if (id != null && !id.isJsonNull()) {
			instance.id = id.getAsString();
		}
		JsonElement url = object.get("url");
		if (url != null && !url.isJsonNull()) {
			instance.url = url.getAsString();
		}

		return instance;
	}

}

/*
 * Holds one card's image URL, link and _vid, and converts them to and from Gson JSON. Every field
 * is written only when non-null and read only when present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_CardEntrance_CardEntity implements JsonSerializable {
    public String _vid;
	public String imgUrl;
	public String h5link;

	/**
	 * Null or empty text gives null; text that is not a JSON object makes Gson throw.
	 */
	public static Api_NodeCMS_CardEntrance_CardEntity deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	/**
	 * Every field is optional, so a fresh instance serializes to {}, and deserialize(JsonObject)
	 * turns that {} back into null rather than an instance.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (this.h5link != null)
			json.addProperty("h5link", this.h5link);
		if (this.imgUrl != null)
			json.addProperty("imgUrl", this.imgUrl);
		if (this._vid != null)
			json.addProperty("_vid", this._vid);
		return json;
	}

	public static Api_NodeCMS_CardEntrance_CardEntity deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_CardEntrance_CardEntity entity = new Api_NodeCMS_CardEntrance_CardEntity();
		JsonElement elem = null;

		elem = json.get("h5link");
		if (elem != null && !elem.isJsonNull()) entity.h5link = elem.getAsString();

		elem = json.get("imgUrl");
		if (elem != null && !elem.isJsonNull()) entity.imgUrl = elem.getAsString();

		elem = json.get("_vid");
		if (elem != null && !elem.isJsonNull()) entity._vid = elem.getAsString();

		return entity;
	}
}

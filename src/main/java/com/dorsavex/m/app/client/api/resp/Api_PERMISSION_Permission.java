/*
 * Describes one permission with an integer id and optional label, note and groupName strings,
 * converted to and from Gson objects; the internal user class uses it for each entry of its
 * permission list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PERMISSION_Permission implements JsonSerializable {
	public int id;
	public String label;
	public String note;
	public String groupName;

	/**
	 * Null or zero-length text returns null; otherwise the root must be a JSON object.
	 */
	public static Api_PERMISSION_Permission deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	/**
	 * id is always emitted, even when 0, while null strings are omitted, so a default instance
	 * serializes as {"id":0}.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("id", id);
		if (label != null) {
			jsonObject.addProperty("label", label);
		}
		if (note != null) {
			jsonObject.addProperty("note", note);
		}
		if (groupName != null) {
			jsonObject.addProperty("groupName", groupName);
		}
		return jsonObject;
	}

	/**
	 * An absent id leaves 0, the same as an explicit 0, so the two can't be told apart after
	 * loading.
	 */
	public static Api_PERMISSION_Permission deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}

		Api_PERMISSION_Permission object = new Api_PERMISSION_Permission();

		{
			JsonElement jsonElement = jsonObject.get("id");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				// A numeric string such as "7" is parsed, and a fractional number is truncated
				// through its int value, so 7.9 becomes 7.
				object.id = jsonElement.getAsInt();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("label");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.label = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("note");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.note = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("groupName");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.groupName = jsonElement.getAsString();
			}
		}
		return object;
	}
}

/*
 * Represents a user group with id, name, userCount and isActive, and converts it to and from a
 * flat JSON object with no nested lists.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PERMISSION_UserGroup implements JsonSerializable {
	public int id;
	public String name;
	public int userCount;
	public boolean isActive;

	public static Api_PERMISSION_UserGroup deserialize(String content) {
		// Non-empty text that is not a JSON object makes the parse or getAsJsonObject throw
		// instead of returning null.
		if (content == null || content.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(content).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// Only name can be left out of the output. The int and boolean fields are always written,
		// even when they hold 0 or false.
		json.addProperty("id", this.id);
		if (this.name != null) {
			json.addProperty("name", this.name);
		}
		json.addProperty("userCount", this.userCount);
		json.addProperty("isActive", this.isActive);
		return json;
	}

	/**
	 * Missing or null keys keep their defaults, so {"name":"x"} yields id 0, userCount 0 and
	 * isActive false.
	 */
	public static Api_PERMISSION_UserGroup deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_PERMISSION_UserGroup data = new Api_PERMISSION_UserGroup();
		JsonElement element = json.get("id");
		if (element != null && !element.isJsonNull()) {
			data.id = element.getAsInt();
		}
		element = json.get("name");
		if (element != null && !element.isJsonNull()) {
			data.name = element.getAsString();
		}
		element = json.get("userCount");
		if (element != null && !element.isJsonNull()) {
			data.userCount = element.getAsInt();
		}
		element = json.get("isActive");
		if (element != null && !element.isJsonNull()) {
			data.isActive = element.getAsBoolean();
		}
		return data;
	}
}

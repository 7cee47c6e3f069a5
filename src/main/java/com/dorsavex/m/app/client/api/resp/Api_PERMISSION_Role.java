/*
 * Represents a role with an id, name, permissionList, userCount and isActive flag, and converts it
 * to and from a JSON object. Permissions are converted one element at a time by
 * Api_PERMISSION_Permission. Gson keeps output keys in insertion order, so permissionList falls
 * between name and userCount.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PERMISSION_Role implements JsonSerializable {
	public int id;
	public String name;
	public List<Api_PERMISSION_Permission> permissionList;
	public int userCount;
	public boolean isActive;

	public static Api_PERMISSION_Role deserialize(String content) {
		if (content == null || content.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(content).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// id, userCount and isActive are written unconditionally, while name and permissionList
		// appear only when they are non-null.
		json.addProperty("id", this.id);
		if (this.name != null) {
			json.addProperty("name", this.name);
		}
		if (this.permissionList != null) {
			JsonArray array = new JsonArray();
			for (Api_PERMISSION_Permission item : this.permissionList) {
				if (item != null) {
					array.add(item.serialize());
				}
			}
			json.add("permissionList", array);
		}
		json.addProperty("userCount", this.userCount);
		json.addProperty("isActive", this.isActive);
		return json;
	}

	/**
	 * A null or JSON null object returns null. Otherwise every field starts at its default and is
	 * overwritten only by a key that is present and non-null.
	 */
	public static Api_PERMISSION_Role deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_PERMISSION_Role data = new Api_PERMISSION_Role();
		JsonElement element = json.get("id");
		if (element != null && !element.isJsonNull()) {
			data.id = element.getAsInt();
		}
		element = json.get("name");
		if (element != null && !element.isJsonNull()) {
			data.name = element.getAsString();
		}
		element = json.get("permissionList");
		if (element != null && !element.isJsonNull()) {
			// A "permissionList" value that is not an array makes getAsJsonArray throw, which
			// aborts deserializing the whole role.
			JsonArray array = element.getAsJsonArray();
			int size = array.size();
			data.permissionList = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					data.permissionList.add(Api_PERMISSION_Permission.deserialize(item));
				}
			}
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

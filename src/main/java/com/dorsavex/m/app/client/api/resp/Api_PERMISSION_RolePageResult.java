/*
 * Carries one page of roles in rows plus a total count, converting both to and from JSON, with
 * each row handled by Api_PERMISSION_Role. Nothing ties total to the size of rows, since each is
 * read from its own key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PERMISSION_RolePageResult implements JsonSerializable {
	public List<Api_PERMISSION_Role> rows;
	public int total;

	public static Api_PERMISSION_RolePageResult deserialize(String content) {
		// Null or empty text returns null instead of an empty page.
		if (content == null || content.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(content).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (this.rows != null) {
			JsonArray array = new JsonArray();
			for (Api_PERMISSION_Role item : this.rows) {
				if (item != null) {
					array.add(item.serialize());
				}
			}
			json.add("rows", array);
		}
		// total is always written, so an unset instance with null rows serializes as {"total":0}.
		json.addProperty("total", this.total);
		return json;
	}

	public static Api_PERMISSION_RolePageResult deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_PERMISSION_RolePageResult data = new Api_PERMISSION_RolePageResult();
		JsonElement element = json.get("rows");
		if (element != null && !element.isJsonNull()) {
			JsonArray array = element.getAsJsonArray();
			int size = array.size();
			data.rows = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					data.rows.add(Api_PERMISSION_Role.deserialize(item));
				}
			}
		}
		// A missing total stays 0, even when rows holds entries.
		element = json.get("total");
		if (element != null && !element.isJsonNull()) {
			data.total = element.getAsInt();
		}
		return data;
	}
}

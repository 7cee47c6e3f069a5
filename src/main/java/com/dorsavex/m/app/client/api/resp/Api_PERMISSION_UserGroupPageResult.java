/*
 * Carries one page of user groups in rows together with a total count, converting to and from
 * JSON, with each row going through Api_PERMISSION_UserGroup.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PERMISSION_UserGroupPageResult implements JsonSerializable {
	public List<Api_PERMISSION_UserGroup> rows;
	public int total;

	public static Api_PERMISSION_UserGroupPageResult deserialize(String content) {
		// Null or empty text gives null.
		if (content == null || content.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(content).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// A null rows list omits the key, while an empty list writes []. Because of this, the two
		// cases can still be told apart after a round trip.
		if (this.rows != null) {
			JsonArray array = new JsonArray();
			for (Api_PERMISSION_UserGroup item : this.rows) {
				if (item != null) {
					array.add(item.serialize());
				}
			}
			json.add("rows", array);
		}
		json.addProperty("total", this.total);
		return json;
	}

	public static Api_PERMISSION_UserGroupPageResult deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_PERMISSION_UserGroupPageResult data = new Api_PERMISSION_UserGroupPageResult();
		JsonElement element = json.get("rows");
		if (element != null && !element.isJsonNull()) {
			// Rows are appended in array order, so the list keeps the ordering of the JSON.
			JsonArray array = element.getAsJsonArray();
			int size = array.size();
			data.rows = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					data.rows.add(Api_PERMISSION_UserGroup.deserialize(item));
				}
			}
		}
		// total is read independently of rows and stays 0 when absent. A non-numeric value makes
		// getAsInt throw.
		element = json.get("total");
		if (element != null && !element.isJsonNull()) {
			data.total = element.getAsInt();
		}
		return data;
	}
}

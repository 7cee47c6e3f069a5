/*
 * Wraps a list of Api_PERMISSION_Permission under the JSON key "value". It converts in both
 * directions one element at a time through that type's own methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PERMISSION_Permission_ArrayResp implements JsonSerializable {
	public List<Api_PERMISSION_Permission> value;

	public static Api_PERMISSION_Permission_ArrayResp deserialize(String content) {
		// Null or empty text returns null rather than an instance whose list is null.
		if (content == null || content.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(content).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// A null list serializes to an empty object, and null elements are skipped rather than
		// written as JSON null.
		if (this.value != null) {
			JsonArray array = new JsonArray();
			for (Api_PERMISSION_Permission item : this.value) {
				if (item != null) {
					array.add(item.serialize());
				}
			}
			json.add("value", array);
		}
		return json;
	}

	public static Api_PERMISSION_Permission_ArrayResp deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_PERMISSION_Permission_ArrayResp data = new Api_PERMISSION_Permission_ArrayResp();
		JsonElement element = json.get("value");
		if (element != null && !element.isJsonNull()) {
			JsonArray array = element.getAsJsonArray();
			int size = array.size();
			// The list is sized to the array length up front. An absent or null "value" key leaves
			// the list null.
			data.value = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					data.value.add(Api_PERMISSION_Permission.deserialize(item));
				}
			}
		}
		return data;
	}
}

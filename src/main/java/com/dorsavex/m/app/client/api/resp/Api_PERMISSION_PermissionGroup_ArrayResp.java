/*
 * Converts between a JSON object holding a "value" array and a list of
 * Api_PERMISSION_PermissionGroup. Each element is handed to that type's serialize or deserialize.
 * The string overload parses the text and passes the resulting object to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PERMISSION_PermissionGroup_ArrayResp implements JsonSerializable {
	public List<Api_PERMISSION_PermissionGroup> value;

	public static Api_PERMISSION_PermissionGroup_ArrayResp deserialize(String content) {
		// Null or empty text gives null; any other text must parse to a JSON object, or Gson
		// throws.
		if (content == null || content.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(content).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// A null list leaves out the "value" key, and null entries are dropped, so [a, null, b]
		// writes a two-element array.
		if (this.value != null) {
			JsonArray array = new JsonArray();
			for (Api_PERMISSION_PermissionGroup item : this.value) {
				if (item != null) {
					array.add(item.serialize());
				}
			}
			json.add("value", array);
		}
		return json;
	}

	public static Api_PERMISSION_PermissionGroup_ArrayResp deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_PERMISSION_PermissionGroup_ArrayResp data = new Api_PERMISSION_PermissionGroup_ArrayResp();
		JsonElement element = json.get("value");
		if (element != null && !element.isJsonNull()) {
			JsonArray array = element.getAsJsonArray();
			int size = array.size();
			data.value = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					data.value.add(Api_PERMISSION_PermissionGroup.deserialize(item));
				}
			}
		}
		return data;
	}
}

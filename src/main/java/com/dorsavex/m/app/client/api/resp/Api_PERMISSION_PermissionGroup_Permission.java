/*
 * Holds one permission entry with its isInherited flag, id, label, note and roleList, and converts
 * it to and from a JSON object. Each role is converted through Api_PERMISSION_Role, whose own
 * permissionList is converted through Api_PERMISSION_Permission, so nested roles and their
 * permissions are read or written in one call. Deserialization starts from Java defaults and fills
 * in only the keys that are present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PERMISSION_PermissionGroup_Permission implements JsonSerializable {
	public boolean isInherited;
	public int id;
	public String label;
	public String note;
	public List<Api_PERMISSION_Role> roleList;

	public static Api_PERMISSION_PermissionGroup_Permission deserialize(String content) {
		if (content == null || content.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(content).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// The boolean and int fields are always written, so false and 0 appear in the output even
		// when they were never set.
		json.addProperty("isInherited", this.isInherited);
		json.addProperty("id", this.id);
		if (this.label != null) {
			json.addProperty("label", this.label);
		}
		if (this.note != null) {
			json.addProperty("note", this.note);
		}
		// A null roleList leaves the key out, while an empty list writes []. After a round trip
		// the first comes back null and the second comes back empty.
		if (this.roleList != null) {
			JsonArray array = new JsonArray();
			for (Api_PERMISSION_Role item : this.roleList) {
				if (item != null) {
					array.add(item.serialize());
				}
			}
			json.add("roleList", array);
		}
		return json;
	}

	public static Api_PERMISSION_PermissionGroup_Permission deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_PERMISSION_PermissionGroup_Permission data = new Api_PERMISSION_PermissionGroup_Permission();
		// Each key that is absent or JSON null leaves its field at the Java default: false, 0 or
		// null.
		JsonElement element = json.get("isInherited");
		if (element != null && !element.isJsonNull()) {
			data.isInherited = element.getAsBoolean();
		}
		element = json.get("id");
		if (element != null && !element.isJsonNull()) {
			data.id = element.getAsInt();
		}
		element = json.get("label");
		if (element != null && !element.isJsonNull()) {
			data.label = element.getAsString();
		}
		element = json.get("note");
		if (element != null && !element.isJsonNull()) {
			data.note = element.getAsString();
		}
		element = json.get("roleList");
		if (element != null && !element.isJsonNull()) {
			JsonArray array = element.getAsJsonArray();
			int size = array.size();
			data.roleList = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					data.roleList.add(Api_PERMISSION_Role.deserialize(item));
				}
			}
		}
		return data;
	}
}

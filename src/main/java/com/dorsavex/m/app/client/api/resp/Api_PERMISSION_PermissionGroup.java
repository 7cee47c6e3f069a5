/*
 * Represents a named permission group with an inherited flag and a list of permission entries,
 * converted to and from Gson objects. The list elements use their own serialize and static
 * deserialize, so this class handles only the wrapping array, the flag and the name.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PERMISSION_PermissionGroup implements JsonSerializable {
	public boolean isInherited;
	public String groupName;
	public List<Api_PERMISSION_PermissionGroup_Permission> permissionList;

	public static Api_PERMISSION_PermissionGroup deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// isInherited is always written, so a default group carries "isInherited":false even with
		// no name or list.
		jsonObject.addProperty("isInherited", isInherited);
		if (groupName != null) {
			jsonObject.addProperty("groupName", groupName);
		}
		// Null entries are skipped and a null list omits the key, while an empty list is written
		// as [].
		if (permissionList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_PERMISSION_PermissionGroup_Permission item : permissionList) {
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			jsonObject.add("permissionList", jsonArray);
		}

		return jsonObject;
	}

	/**
	 * Missing keys leave isInherited false and both groupName and permissionList null.
	 */
	public static Api_PERMISSION_PermissionGroup deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}

		Api_PERMISSION_PermissionGroup object = new Api_PERMISSION_PermissionGroup();

		{
			JsonElement jsonElement = jsonObject.get("isInherited");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.isInherited = jsonElement.getAsBoolean();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("groupName");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.groupName = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("permissionList");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				// A permissionList value that is not an array makes getAsJsonArray throw
				// IllegalStateException.
				JsonArray jsonArray = jsonElement.getAsJsonArray();
				int size = jsonArray.size();
				object.permissionList = new ArrayList<>(size);
				for (int i = 0; i < size; ++i) {
					// Entries must be JSON objects; a null or primitive entry throws, and the
					// whole group fails to load.
					JsonObject item = jsonArray.get(i).getAsJsonObject();
					if (item != null && !item.isJsonNull()) {
						object.permissionList.add(Api_PERMISSION_PermissionGroup_Permission.deserialize(item));
					}
				}
			}
		}
		return object;
	}
}

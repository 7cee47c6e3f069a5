/*
 * Represents an internal user record with an integer id, four string fields, three nested lists of
 * user groups, roles and permissions, and an active flag, and converts it to and from Gson
 * objects. deserialize(String) parses text and hands the root to deserialize(JsonObject); each
 * nested list is rebuilt by calling the element type's static deserialize for every array entry,
 * and serialize calls each element's serialize. Primitive fields are always written, while strings
 * and lists appear only when non-null, so the output shape depends on which reference fields were
 * set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PERMISSION_InternalUser implements JsonSerializable {
	public int id;
	public String account;
	public String password;
	public String fullName;
	public String email;
	public List<Api_PERMISSION_UserGroup> userGroupList;
	public List<Api_PERMISSION_Role> roleList;
	public List<Api_PERMISSION_Permission> permissionList;
	public boolean isActive;

	/**
	 * Null or zero-length text returns null; any other text must parse to a JSON object, or Gson
	 * throws.
	 */
	public static Api_PERMISSION_InternalUser deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	/**
	 * id and isActive are written unconditionally, so a user left at its defaults serializes as
	 * {"id":0,"isActive":false}.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("id", id);
		if (account != null) {
			jsonObject.addProperty("account", account);
		}
		if (password != null) {
			jsonObject.addProperty("password", password);
		}
		if (fullName != null) {
			jsonObject.addProperty("fullName", fullName);
		}
		if (email != null) {
			jsonObject.addProperty("email", email);
		}
		// Null list entries are dropped, so a three-element list holding one null produces a
		// two-element array; a null list omits the key entirely.
		if (userGroupList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_PERMISSION_UserGroup item : userGroupList) {
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			jsonObject.add("userGroupList", jsonArray);
		}

		if (roleList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_PERMISSION_Role item : roleList) {
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			jsonObject.add("roleList", jsonArray);
		}

		if (permissionList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_PERMISSION_Permission item : permissionList) {
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			jsonObject.add("permissionList", jsonArray);
		}
		jsonObject.addProperty("isActive", isActive);
		return jsonObject;
	}

	/**
	 * Returns a fresh instance even when no keys match; missing primitives stay at 0 and false,
	 * and missing strings and lists stay null.
	 */
	public static Api_PERMISSION_InternalUser deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}

		Api_PERMISSION_InternalUser object = new Api_PERMISSION_InternalUser();

		{
			JsonElement jsonElement = jsonObject.get("id");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				// getAsInt takes the int value of a number and parses a string, so "42" loads as
				// 42, while a non-numeric string throws NumberFormatException.
				object.id = jsonElement.getAsInt();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("account");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.account = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("password");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.password = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("fullName");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.fullName = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("email");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.email = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("userGroupList");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				JsonArray jsonArray = jsonElement.getAsJsonArray();
				int size = jsonArray.size();
				object.userGroupList = new ArrayList<>(size);
				for (int i = 0; i < size; ++i) {
					// Each array entry must be a JSON object; a null or primitive entry makes
					// getAsJsonObject throw, and the whole user fails to load.
					JsonObject item = jsonArray.get(i).getAsJsonObject();
					if (item != null && !item.isJsonNull()) {
						object.userGroupList.add(Api_PERMISSION_UserGroup.deserialize(item));
					}
				}
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("roleList");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				JsonArray jsonArray = jsonElement.getAsJsonArray();
				int size = jsonArray.size();
				object.roleList = new ArrayList<>(size);
				for (int i = 0; i < size; ++i) {
					JsonObject item = jsonArray.get(i).getAsJsonObject();
					if (item != null && !item.isJsonNull()) {
						object.roleList.add(Api_PERMISSION_Role.deserialize(item));
					}
				}
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("permissionList");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				JsonArray jsonArray = jsonElement.getAsJsonArray();
				int size = jsonArray.size();
				object.permissionList = new ArrayList<>(size);
				for (int i = 0; i < size; ++i) {
					JsonObject item = jsonArray.get(i).getAsJsonObject();
					if (item != null && !item.isJsonNull()) {
						object.permissionList.add(Api_PERMISSION_Permission.deserialize(item));
					}
				}
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("isActive");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				// getAsBoolean returns a boolean value directly and otherwise parses the text, so
				// the string "true" loads as true and any other text, such as "1", loads as false.
				object.isActive = jsonElement.getAsBoolean();
			}
		}
		return object;
	}
}

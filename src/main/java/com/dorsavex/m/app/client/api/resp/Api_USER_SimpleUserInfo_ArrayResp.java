/*
 * Wraps a list of Api_USER_SimpleUserInfo under the key value, handing each element to that
 * class's serialize and deserialize. List order is kept in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

/**
 * Array<用户信息对象>
 */
public class Api_USER_SimpleUserInfo_ArrayResp implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	/**
	 * Null when the value key was absent or JSON null. An empty array gives an empty list.
	 */
	public java.util.List<Api_USER_SimpleUserInfo> value;

	public static Api_USER_SimpleUserInfo_ArrayResp deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
		return deserialize(parser.parse(jsonString).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		if (this.value != null) {
			com.google.gson.JsonArray array = new com.google.gson.JsonArray();
			for (Api_USER_SimpleUserInfo item :value) {
				// Null entries are skipped, so a list of [a, null, b] serializes to a two-element
				// array and reads back with size 2.
				if (item != null) {
					array.add(item.serialize());
				}
			}
			json.add("value", array);
		}
		return json;
	}

	public static Api_USER_SimpleUserInfo_ArrayResp deserialize(com.google.gson.JsonObject json) {
		// There is no empty-object check, so {} yields an instance whose value stays null.
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_USER_SimpleUserInfo_ArrayResp instance = new Api_USER_SimpleUserInfo_ArrayResp();
		com.google.gson.JsonElement jsonElementValue = json.get("value");
		if (jsonElementValue != null && !jsonElementValue.isJsonNull()) {
			com.google.gson.JsonArray array = jsonElementValue.getAsJsonArray();
			int size = array.size();
			// Capacity is sized to the array. Each element must be a JSON object, because
			// getAsJsonObject throws for any other type.
			instance.value = new java.util.ArrayList<Api_USER_SimpleUserInfo>(size);
			for (int i = 0; i < size; i++) {
				com.google.gson.JsonObject item_json = array.get(i).getAsJsonObject();
				if (item_json != null && !item_json.isJsonNull()) {
					instance.value.add(Api_USER_SimpleUserInfo.deserialize(item_json));
				}
			}
		}
		return instance;
	}
}

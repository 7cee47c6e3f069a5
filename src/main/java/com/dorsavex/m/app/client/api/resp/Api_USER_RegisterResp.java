/*
 * Holds a device record (id, secret, token) and converts it to and from a Gson JsonObject. The
 * String overload of deserialize parses the text and hands the object to the JsonObject overload,
 * which reads each key on its own. serialize drops null strings but always writes deviceId, so its
 * output is never empty.
 */
package com.dorsavex.m.app.client.api.resp;

/**
 * 设备信息
 */
public class Api_USER_RegisterResp implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	public long deviceId;
	public String deviceSecret;
	public String deviceToken;

	public static Api_USER_RegisterResp deserialize(String jsonString) {
		// Null or empty text returns null before parsing. Text whose top-level value is not a JSON
		// object makes getAsJsonObject throw rather than return null.
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
		return deserialize(parser.parse(jsonString).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		if (this.deviceToken != null) {
			json.addProperty("deviceToken", deviceToken);
		}
		json.addProperty("deviceId", deviceId);
		if (this.deviceSecret != null) {
			json.addProperty("deviceSecret", deviceSecret);
		}
		return json;
	}

	public static Api_USER_RegisterResp deserialize(com.google.gson.JsonObject json) {
		// An empty object counts as no record and returns null, so {} never yields a device with
		// id 0.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_USER_RegisterResp instance = new Api_USER_RegisterResp();
		com.google.gson.JsonElement jsonElementDeviceToken = json.get("deviceToken");
		if (jsonElementDeviceToken != null && !jsonElementDeviceToken.isJsonNull()) {
			instance.deviceToken = jsonElementDeviceToken.getAsString();
		}
		com.google.gson.JsonElement jsonElementDeviceId = json.get("deviceId");
		// An absent or null deviceId leaves the field at 0, which looks the same as a real id of
		// 0.
		if (jsonElementDeviceId != null && !jsonElementDeviceId.isJsonNull()) {
			instance.deviceId = jsonElementDeviceId.getAsLong();
		}
		com.google.gson.JsonElement jsonElementDeviceSecret = json.get("deviceSecret");
		if (jsonElementDeviceSecret != null && !jsonElementDeviceSecret.isJsonNull()) {
			instance.deviceSecret = jsonElementDeviceSecret.getAsString();
		}
		return instance;
	}
}

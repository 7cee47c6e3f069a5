/*
 * Holds a short user profile (id, mobile, nick, avatar url) and converts it to and from a Gson
 * JsonObject. Api_USER_SimpleUserInfo_ArrayResp uses both methods for each list entry. id is
 * always written, and the strings only when non-null. The JsonObject overload of deserialize has
 * no empty-object check, so {} gives an instance with id 0 rather than null.
 */
package com.dorsavex.m.app.client.api.resp;

/**
 * 简单用户信息
 */
public class Api_USER_SimpleUserInfo implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	/**
	 * 用户头像
	 */
	public String headImgUrl;
	/**
	 * 用户id
	 */
	public long id;
	/**
	 * 用户手机号
	 */
	public String mobile;
	/**
	 * 用户昵称
	 */
	public String nick;

	public static Api_USER_SimpleUserInfo deserialize(String jsonString) {
		// Null or empty text returns null. Otherwise the text must parse to a JSON object.
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
		return deserialize(parser.parse(jsonString).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		json.addProperty("id", id);
		if (this.mobile != null) {
			json.addProperty("mobile", mobile);
		}
		if (this.nick != null) {
			json.addProperty("nick", nick);
		}
		if (this.headImgUrl != null) {
			json.addProperty("headImgUrl", headImgUrl);
		}
		return json;
	}

	public static Api_USER_SimpleUserInfo deserialize(com.google.gson.JsonObject json) {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_USER_SimpleUserInfo instance = new Api_USER_SimpleUserInfo();
		com.google.gson.JsonElement jsonElementId = json.get("id");
		if (jsonElementId != null && !jsonElementId.isJsonNull()) {
			// getAsLong also accepts a numeric string, so "1001" and 1001 both set id to 1001. A
			// missing or null id stays 0.
			instance.id = jsonElementId.getAsLong();
		}
		com.google.gson.JsonElement jsonElementMobile = json.get("mobile");
		if (jsonElementMobile != null && !jsonElementMobile.isJsonNull()) {
			instance.mobile = jsonElementMobile.getAsString();
		}
		com.google.gson.JsonElement jsonElementNick = json.get("nick");
		if (jsonElementNick != null && !jsonElementNick.isJsonNull()) {
			instance.nick = jsonElementNick.getAsString();
		}
		com.google.gson.JsonElement jsonElementHeadImgUrl = json.get("headImgUrl");
		if (jsonElementHeadImgUrl != null && !jsonElementHeadImgUrl.isJsonNull()) {
			instance.headImgUrl = jsonElementHeadImgUrl.getAsString();
		}
		return instance;
	}
}

/*
 * Minimal user profile of id, avatar url and name, mapped to and from a Gson JsonObject.
 * deserialize(String) parses and delegates to deserialize(JsonObject), which copies only present,
 * non-null keys onto a new instance. serialize drops null strings but always writes userId.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NFT_UserBrief implements JsonSerializable {
	/** 用户ID **/
	public int userId;
	/** 用户头像URL **/
	public String headImgUrl;
	/** 用户名称 **/
	public String userName;

	/**
	 * 把json字符串解析成Api_NFT_UserBrief对象
	 **/
	public static Api_NFT_UserBrief deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	/**
	 * 把Api_NFT_UserBrief对象序列化成json对象
	 **/
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		// Always present, so serialize never returns {}, and a round trip of a default instance
		// yields an instance rather than null.
		jsonObject.addProperty("userId", userId);
		if (headImgUrl != null) jsonObject.addProperty("headImgUrl", headImgUrl);
		if (userName != null) jsonObject.addProperty("userName", userName);
		return jsonObject;
	}

	/**
	 * 把json对象转换为Api_NFT_UserBrief对象
	 **/
	public static Api_NFT_UserBrief deserialize(JsonObject jsonObject) {

		// Only {} returns null; an object with unrelated keys gives an instance with userId 0 and
		// null strings.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

		Api_NFT_UserBrief object = new Api_NFT_UserBrief();

		JsonElement userId = jsonObject.get("userId");
		if (userId != null && !(userId.isJsonNull()))
			object.userId = userId.getAsInt();

		JsonElement headImgUrl = jsonObject.get("headImgUrl");
		if (headImgUrl != null && !(headImgUrl.isJsonNull()))
			object.headImgUrl = headImgUrl.getAsString();

		JsonElement userName = jsonObject.get("userName");
		if (userName != null && !(userName.isJsonNull()))
			object.userName = userName.getAsString();

		return object;
	}


}

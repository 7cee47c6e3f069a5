/*
 * Carries one entry of a recent-collectors list: who collected an item, their avatar and name,
 * when, and a link to their hall page. Both deserialize methods build an instance, from text or
 * from a parsed object, copying only present, non-null keys. serialize produces the matching
 * object, skipping null strings and always emitting userId.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NFT_NftCollectInfo implements JsonSerializable {
	/** 用户ID **/
	public int userId;
	/** 用户头像URL **/
	public String headImgUrl;
	/** 用户名称 **/
	public String userName;
	/** NFT藏品被收藏时间 **/
	public String collectTime;
	/** 该用户藏品厅链接 **/
	public String collectionHallPageLink;

	/**
	 * 把json字符串解析成Api_NFT_NftCollectInfo对象
	 **/
	public static Api_NFT_NftCollectInfo deserialize(String json) {
		// Only null or zero-length input short-circuits; a non-object value reaches
		// getAsJsonObject, which throws.
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	/**
	 * 把Api_NFT_NftCollectInfo对象序列化成json对象
	 **/
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		// userId is a primitive with no null form, so it is always present in the output, even as
		// 0.
		jsonObject.addProperty("userId", userId);
		if (headImgUrl != null) jsonObject.addProperty("headImgUrl", headImgUrl);
		if (userName != null) jsonObject.addProperty("userName", userName);
		// collectTime is stored and copied as raw text, with no date parsing in either direction.
		if (collectTime != null) jsonObject.addProperty("collectTime", collectTime);
		if (collectionHallPageLink != null) jsonObject.addProperty("collectionHallPageLink", collectionHallPageLink);
		return jsonObject;
	}

	/**
	 * 把json对象转换为Api_NFT_NftCollectInfo对象
	 **/
	public static Api_NFT_NftCollectInfo deserialize(JsonObject jsonObject) {

		// Because {} returns null, a list parser that calls this can receive null for an empty
		// element.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

		Api_NFT_NftCollectInfo object = new Api_NFT_NftCollectInfo();

		JsonElement userId = jsonObject.get("userId");
		if (userId != null && !(userId.isJsonNull()))
			object.userId = userId.getAsInt();

		JsonElement headImgUrl = jsonObject.get("headImgUrl");
		if (headImgUrl != null && !(headImgUrl.isJsonNull()))
			object.headImgUrl = headImgUrl.getAsString();

		JsonElement userName = jsonObject.get("userName");
		if (userName != null && !(userName.isJsonNull()))
			object.userName = userName.getAsString();

		JsonElement collectTime = jsonObject.get("collectTime");
		if (collectTime != null && !(collectTime.isJsonNull()))
			object.collectTime = collectTime.getAsString();

		JsonElement collectionHallPageLink = jsonObject.get("collectionHallPageLink");
		if (collectionHallPageLink != null && !(collectionHallPageLink.isJsonNull()))
			object.collectionHallPageLink = collectionHallPageLink.getAsString();

		return object;
	}


}

/*
 * Describes a rarity level label plus the url and pixel size of its image, and converts it to and
 * from a Gson JsonObject. The string deserialize parses and delegates to the object form, which
 * copies only keys that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NFT_NftRarityLevelInfo implements JsonSerializable {
	/** 稀有等级 **/
	public String rarityLevel;
	/** 稀有等级图url **/
	public String url;
	/** 稀有等级图宽 **/
	public int width;
	/** 稀有等级图高 **/
	public int height;

	/**
	 * 把json字符串解析成Api_NFT_NftRarityLevelInfo对象
	 **/
	public static Api_NFT_NftRarityLevelInfo deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	/**
	 * 把Api_NFT_NftRarityLevelInfo对象序列化成json对象
	 **/
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		if (rarityLevel != null) jsonObject.addProperty("rarityLevel", rarityLevel);
		if (url != null) jsonObject.addProperty("url", url);
		// width and height are written unconditionally, so even a default instance serializes to a
		// non-empty object with both set to 0.
		jsonObject.addProperty("width", width);
		jsonObject.addProperty("height", height);
		return jsonObject;
	}

	/**
	 * 把json对象转换为Api_NFT_NftRarityLevelInfo对象
	 **/
	public static Api_NFT_NftRarityLevelInfo deserialize(JsonObject jsonObject) {

		// Returning null for {} leaves a parent's nested field, such as rarityLevelInfo, at null
		// instead of a zeroed instance.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

		Api_NFT_NftRarityLevelInfo object = new Api_NFT_NftRarityLevelInfo();

		JsonElement rarityLevel = jsonObject.get("rarityLevel");
		if (rarityLevel != null && !(rarityLevel.isJsonNull()))
			object.rarityLevel = rarityLevel.getAsString();

		JsonElement url = jsonObject.get("url");
		if (url != null && !(url.isJsonNull()))
			object.url = url.getAsString();

		JsonElement width = jsonObject.get("width");
		// An absent dimension stays 0, the same as an explicit 0.
		if (width != null && !(width.isJsonNull()))
			object.width = width.getAsInt();

		JsonElement height = jsonObject.get("height");
		if (height != null && !(height.isJsonNull()))
			object.height = height.getAsInt();

		return object;
	}


}

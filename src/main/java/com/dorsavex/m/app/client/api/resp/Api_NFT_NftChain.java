/*
 * Maps a chain description (names, extension text, transfer interval and icon) to and from a Gson
 * JsonObject. deserialize(String) parses text and defers to deserialize(JsonObject), which fills
 * only keys that are present and not JSON null. serialize omits null references but always writes
 * transferIntervalDay, and the icon is handled by its own class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NFT_NftChain implements JsonSerializable {
	/** NFT支持的公链类型名称(英文) **/
	public String type;
	/** 公链类型中文名称 **/
	public String chineseName;
	/** 自定义扩展信息 **/
	public String customizedInfo;
	/** 当前公链划转间隔限制天数 **/
	public int transferIntervalDay;
	/** 公链图标信息 **/
	public Api_NFT_ImageVO icon;

	/**
	 * 把json字符串解析成Api_NFT_NftChain对象
	 **/
	public static Api_NFT_NftChain deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	/**
	 * 把Api_NFT_NftChain对象序列化成json对象
	 **/
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		if (type != null) jsonObject.addProperty("type", type);
		if (chineseName != null) jsonObject.addProperty("chineseName", chineseName);
		if (customizedInfo != null) jsonObject.addProperty("customizedInfo", customizedInfo);
		// Always written, so a default instance serializes to {"transferIntervalDay":0} rather
		// than an empty object.
		jsonObject.addProperty("transferIntervalDay", transferIntervalDay);
		if (icon != null) jsonObject.add("icon", icon.serialize());
		return jsonObject;
	}

	/**
	 * 把json对象转换为Api_NFT_NftChain对象
	 **/
	public static Api_NFT_NftChain deserialize(JsonObject jsonObject) {

		// Returns null for an empty object, including an empty element reached from a parent list.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

		Api_NFT_NftChain object = new Api_NFT_NftChain();

		JsonElement type = jsonObject.get("type");
		if (type != null && !(type.isJsonNull()))
			object.type = type.getAsString();

		JsonElement chineseName = jsonObject.get("chineseName");
		if (chineseName != null && !(chineseName.isJsonNull()))
			object.chineseName = chineseName.getAsString();

		JsonElement customizedInfo = jsonObject.get("customizedInfo");
		if (customizedInfo != null && !(customizedInfo.isJsonNull()))
			object.customizedInfo = customizedInfo.getAsString();

		JsonElement transferIntervalDay = jsonObject.get("transferIntervalDay");
		if (transferIntervalDay != null && !(transferIntervalDay.isJsonNull()))
			object.transferIntervalDay = transferIntervalDay.getAsInt();

		JsonElement icon = jsonObject.get("icon");
		// A non-null icon value that is not a JSON object makes getAsJsonObject throw, which
		// aborts the whole parse.
		if (icon != null && !(icon.isJsonNull()))
			object.icon = Api_NFT_ImageVO.deserialize(icon.getAsJsonObject());

		return object;
	}


}

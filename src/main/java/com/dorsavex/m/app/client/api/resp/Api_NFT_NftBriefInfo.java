/*
 * Converts an NFT summary record between its public fields and a Gson JsonObject, in both
 * directions. The string form of deserialize parses text and hands the result to the JsonObject
 * form, which copies each key that is present and not JSON null onto a new instance. serialize
 * walks the same keys the other way. Nested media and rarity values go through their own classes'
 * serialize and deserialize, and exchangeDate travels as text in the pattern "yyyy-MM-dd
 * HH:mm:ss".
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_NFT_NftBriefInfo implements JsonSerializable {
	/** NFT的ID **/
	public String nftId;
	/** NFT名称 **/
	public String nftName;
	/** NFT的卡面信息 **/
	public Api_NFT_MediaInfo mediaInfo;
	/** NFT的卡面稀有等级信息 **/
	public Api_NFT_NftRarityLevelInfo rarityLevelInfo;
	/** NFT创作者名称 **/
	public String authorName;
	/** NFT创作者用户ID **/
	public int authorUserId;
	/** NFT兑换日期 **/
	public java.util.Date exchangeDate;
	/** NFT详情页链接 **/
	public String nftDetailPageLink;
	/** SPU ID **/
	public int spuId;

	/**
	 * 把json字符串解析成Api_NFT_NftBriefInfo对象
	 **/
	public static Api_NFT_NftBriefInfo deserialize(String json) {
		// Null or zero-length text yields null rather than an exception; other malformed text, or
		// a top-level JSON value that is not an object, makes Gson throw here.
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	/**
	 * 把Api_NFT_NftBriefInfo对象序列化成json对象
	 **/
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		if (nftId != null) jsonObject.addProperty("nftId", nftId);
		if (nftName != null) jsonObject.addProperty("nftName", nftName);
		if (mediaInfo != null) jsonObject.add("mediaInfo", mediaInfo.serialize());
		if (rarityLevelInfo != null) jsonObject.add("rarityLevelInfo", rarityLevelInfo.serialize());
		if (authorName != null) jsonObject.addProperty("authorName", authorName);
		// Int fields are written even when zero, so a fresh instance still serializes with
		// authorUserId and spuId keys.
		jsonObject.addProperty("authorUserId", authorUserId);
		// A new formatter per call means no SimpleDateFormat state is shared between callers. The
		// pattern drops milliseconds and uses the default time zone, so a round trip keeps the
		// date only to the second.
		if (exchangeDate != null) jsonObject.addProperty("exchangeDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(exchangeDate));
		if (nftDetailPageLink != null) jsonObject.addProperty("nftDetailPageLink", nftDetailPageLink);
		jsonObject.addProperty("spuId", spuId);
		return jsonObject;
	}

	/**
	 * 把json对象转换为Api_NFT_NftBriefInfo对象
	 **/
	public static Api_NFT_NftBriefInfo deserialize(JsonObject jsonObject) {

		// An empty object such as {} gives null, not an instance with default values.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

		Api_NFT_NftBriefInfo object = new Api_NFT_NftBriefInfo();

		JsonElement nftId = jsonObject.get("nftId");
		if (nftId != null && !(nftId.isJsonNull()))
			object.nftId = nftId.getAsString();

		JsonElement nftName = jsonObject.get("nftName");
		if (nftName != null && !(nftName.isJsonNull()))
			object.nftName = nftName.getAsString();

		JsonElement mediaInfo = jsonObject.get("mediaInfo");
		if (mediaInfo != null && !(mediaInfo.isJsonNull()))
			object.mediaInfo = Api_NFT_MediaInfo.deserialize(mediaInfo.getAsJsonObject());

		JsonElement rarityLevelInfo = jsonObject.get("rarityLevelInfo");
		if (rarityLevelInfo != null && !(rarityLevelInfo.isJsonNull()))
			object.rarityLevelInfo = Api_NFT_NftRarityLevelInfo.deserialize(rarityLevelInfo.getAsJsonObject());

		JsonElement authorName = jsonObject.get("authorName");
		if (authorName != null && !(authorName.isJsonNull()))
			object.authorName = authorName.getAsString();

		JsonElement authorUserId = jsonObject.get("authorUserId");
		// A missing or null key leaves the int at its default of 0, so after parsing, absent and
		// zero cannot be told apart.
		if (authorUserId != null && !(authorUserId.isJsonNull()))
			object.authorUserId = authorUserId.getAsInt();

		JsonElement exchangeDate = jsonObject.get("exchangeDate");
		if (exchangeDate != null && !(exchangeDate.isJsonNull())) {
			try {
				object.exchangeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(exchangeDate.getAsString());
			} catch (ParseException e) {
				// Text that does not match the pattern is only printed; exchangeDate stays null
				// and the remaining fields still load.
				e.printStackTrace();
			}
		}

		JsonElement nftDetailPageLink = jsonObject.get("nftDetailPageLink");
		if (nftDetailPageLink != null && !(nftDetailPageLink.isJsonNull()))
			object.nftDetailPageLink = nftDetailPageLink.getAsString();

		JsonElement spuId = jsonObject.get("spuId");
		if (spuId != null && !(spuId.isJsonNull()))
			object.spuId = spuId.getAsInt();

		return object;
	}


}

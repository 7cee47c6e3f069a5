/*
 * Maps one premium-pass NFT record between JSON and seven public fields. The String overload of
 * deserialize parses the text and passes the resulting object to the JsonObject overload, which
 * copies each key into a new instance. serialize writes the fields back in the same order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 数字藏品
 */
public class Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo implements JsonSerializable {

	/**
	 * NFT唯一ID
	 */
	public String nftId;

	/**
	 * 产品名称
	 */
	public String nftName;

	/**
	 * 稀有度标签
	 */
	public String rarityLevel;

	/**
	 * 稀有度图片
	 */
	public String rarityIconUrl;

	/**
	 * 展示图片
	 */
	public String previewImageUrl;

	/**
	 * 占比
	 */
	public int percents;

	/**
	 * surplusDays
	 */
	public int surplusDays;


	public Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo() {
	}

	/**
	 * Returns null for null or empty text. Malformed JSON makes the parser throw, and valid JSON
	 * that is not an object, such as the text null or an array, makes getAsJsonObject throw
	 * IllegalStateException.
	 */
	public static Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject json = jsonParser.parse(data).getAsJsonObject();
		return deserialize(json);
	}

	public static Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo deserialize(JsonObject json) {
		// An empty object counts as no data, so {} yields null rather than an instance with
		// default fields.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo ds = new Api_NodeNFTEXHIBITIONACTIVITY_PremiumPassNftAdditionInfo();
		JsonElement temp = null;

		temp = json.get("nftId");
		if (temp != null && !temp.isJsonNull()) {
			ds.nftId = temp.getAsString();
		}

		temp = json.get("nftName");
		if (temp != null && !temp.isJsonNull()) {
			ds.nftName = temp.getAsString();
		}

		temp = json.get("rarityLevel");
		if (temp != null && !temp.isJsonNull()) {
			ds.rarityLevel = temp.getAsString();
		}

		temp = json.get("rarityIconUrl");
		if (temp != null && !temp.isJsonNull()) {
			ds.rarityIconUrl = temp.getAsString();
		}

		temp = json.get("previewImageUrl");
		if (temp != null && !temp.isJsonNull()) {
			ds.previewImageUrl = temp.getAsString();
		}

		// A missing or null key leaves percents at 0. Gson's getAsInt also accepts a numeric
		// string such as "12", but a non-numeric string throws NumberFormatException.
		temp = json.get("percents");
		if (temp != null && !temp.isJsonNull()) {
			ds.percents = temp.getAsInt();
		}

		temp = json.get("surplusDays");
		if (temp != null && !temp.isJsonNull()) {
			ds.surplusDays = temp.getAsInt();
		}

		return ds;
	}


	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (nftId != null) {
			json.addProperty("nftId", nftId);
		}
		if (nftName != null) {
			json.addProperty("nftName", nftName);
		}
		if (rarityLevel != null) {
			json.addProperty("rarityLevel", rarityLevel);
		}
		if (rarityIconUrl != null) {
			json.addProperty("rarityIconUrl", rarityIconUrl);
		}
		if (previewImageUrl != null) {
			json.addProperty("previewImageUrl", previewImageUrl);
		}

		// Both ints are written even when the JSON never set them, so {"nftId":"x"} read and
		// serialized again becomes {"nftId":"x","percents":0,"surplusDays":0}.
		json.addProperty("percents", percents);
		json.addProperty("surplusDays", surplusDays);
		return json;
	}
}

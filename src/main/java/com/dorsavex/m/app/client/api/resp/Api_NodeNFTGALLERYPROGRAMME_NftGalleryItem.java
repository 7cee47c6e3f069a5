/*
 * Represents one collectible in a gallery list and converts it to and from JSON. The JsonObject
 * deserialize reads fourteen keys in order. It hands the image object to ImageVO.deserialize and
 * the rarityLevelInfo and nftTagImageVO objects to their own types' deserialize methods. serialize
 * mirrors this by calling serialize on each non-null nested value, and NftGalleryItemResp builds
 * its item list through this class's deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 单个藏品
 */
public class Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem implements JsonSerializable {

	/**
	 * NFT唯一ID
	 */
	public String nftId;

	/**
	 * ImageVO
	 */
	public Api_NodeNFTGALLERYPROGRAMME_ImageVO image;

	/**
	 * 产品名称
	 */
	public String name;

	/**
	 * NftRarityLevelInfo
	 */
	public Api_NodeNFTGALLERYPROGRAMME_NftRarityLevelInfo rarityLevelInfo;

	/**
	 * true：当前藏品已拥有
	 */
	public boolean isOwnByHerself;

	/**
	 * true：其它人已拥有
	 */
	public boolean isOwnByOthers;

	/**
	 * 产品id
	 */
	public int spuId;

	/**
	 * 商品状态
	 */
	public String saleStatus;

	/**
	 * 跳转落地页
	 */
	public String pageLink;

	/**
	 * 潮玩品牌/艺术家id
	 */
	public int artistId;

	/**
	 * 潮玩品牌/艺术家名称
	 */
	public String artistName;

	/**
	 * 维权图（nft标签图）
	 */
	public Api_NodeNFT_ImageVO nftTagImageVO;

	/**
	 * Read and written as a plain string under the key _vid, and left out of the output while
	 * null.
	 */
	public String _vid;

	/**
	 * 商品发售状态
	 */
	public String publishType;


	public Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem() {
	}

	/**
	 * Null or empty text gives null. Text that parses to anything other than a JSON object throws
	 * from getAsJsonObject.
	 */
	public static Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		JsonParser jsonParser = new JsonParser();
		JsonObject json = jsonParser.parse(data).getAsJsonObject();
		return deserialize(json);
	}

	public static Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem deserialize(JsonObject json) {
		// {} returns null, which is how a list built by NftGalleryItemResp can end up holding a
		// null entry.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem ds = new Api_NodeNFTGALLERYPROGRAMME_NftGalleryItem();
		JsonElement temp = null;

		temp = json.get("nftId");
		if (temp != null && !temp.isJsonNull()) {
			ds.nftId = temp.getAsString();
		}

		temp = json.get("image");
		// A non-null value that is not an object, such as a string, makes getAsJsonObject throw
		// IllegalStateException, and the whole item is lost. An empty object here leaves image
		// null.
		if (temp != null && !temp.isJsonNull()) {
			ds.image = Api_NodeNFTGALLERYPROGRAMME_ImageVO.deserialize(temp.getAsJsonObject());
		}

		temp = json.get("name");
		if (temp != null && !temp.isJsonNull()) {
			ds.name = temp.getAsString();
		}

		temp = json.get("rarityLevelInfo");
		if (temp != null && !temp.isJsonNull()) {
			ds.rarityLevelInfo = Api_NodeNFTGALLERYPROGRAMME_NftRarityLevelInfo.deserialize(temp.getAsJsonObject());
		}

		// Booleans default to false when absent. For a string primitive Gson parses the text, so
		// "true" reads as true, while "1" or the number 1 reads as false.
		temp = json.get("isOwnByHerself");
		if (temp != null && !temp.isJsonNull()) {
			ds.isOwnByHerself = temp.getAsBoolean();
		}

		temp = json.get("isOwnByOthers");
		if (temp != null && !temp.isJsonNull()) {
			ds.isOwnByOthers = temp.getAsBoolean();
		}

		temp = json.get("spuId");
		if (temp != null && !temp.isJsonNull()) {
			ds.spuId = temp.getAsInt();
		}

		temp = json.get("saleStatus");
		if (temp != null && !temp.isJsonNull()) {
			ds.saleStatus = temp.getAsString();
		}

		temp = json.get("pageLink");
		if (temp != null && !temp.isJsonNull()) {
			ds.pageLink = temp.getAsString();
		}

		temp = json.get("artistId");
		if (temp != null && !temp.isJsonNull()) {
			ds.artistId = temp.getAsInt();
		}

		temp = json.get("artistName");
		if (temp != null && !temp.isJsonNull()) {
			ds.artistName = temp.getAsString();
		}

		temp = json.get("nftTagImageVO");
		if (temp != null && !temp.isJsonNull()) {
			ds.nftTagImageVO = Api_NodeNFT_ImageVO.deserialize(temp.getAsJsonObject());
		}

		temp = json.get("_vid");
		if (temp != null && !temp.isJsonNull()) {
			ds._vid = temp.getAsString();
		}

		temp = json.get("publishType");
		if (temp != null && !temp.isJsonNull()) {
			ds.publishType = temp.getAsString();
		}

		return ds;
	}


	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (nftId != null) {
			json.addProperty("nftId", nftId);
		}
		if (image != null) {
			json.add("image", image.serialize());
		}

		if (name != null) {
			json.addProperty("name", name);
		}
		if (rarityLevelInfo != null) {
			json.add("rarityLevelInfo", rarityLevelInfo.serialize());
		}

		// Booleans, spuId and artistId are always written, so an item read from {"nftId":"a"}
		// serializes with isOwnByHerself false, isOwnByOthers false, spuId 0 and artistId 0 added.
		json.addProperty("isOwnByHerself", isOwnByHerself);
		json.addProperty("isOwnByOthers", isOwnByOthers);
		json.addProperty("spuId", spuId);
		if (saleStatus != null) {
			json.addProperty("saleStatus", saleStatus);
		}

		if (pageLink != null) {
			json.addProperty("pageLink", pageLink);
		}

		json.addProperty("artistId", artistId);
		if (artistName != null) {
			json.addProperty("artistName", artistName);
		}

		if (nftTagImageVO != null) {
			json.add("nftTagImageVO", nftTagImageVO.serialize());
		}

		if (_vid != null) {
			json.addProperty("_vid", _vid);
		}

		if (publishType != null) {
			json.addProperty("publishType", publishType);
		}

		return json;
	}
}

/*
 * Holds one footprint entry and converts it to and from a Gson JsonObject. The entry has three
 * booleans, an int stock, several strings and three optional nested cards (spuInfo, artSpuInfo,
 * auctionSpuInfo), each of its own class. serialize always writes the booleans and stock, and
 * writes strings and cards only when non-null, producing each card's object with that card's
 * serialize. deserialize mirrors this key by key and hands each nested card to its class's
 * JsonObject deserializer. Each card is read on its own, so any mix of the three can be set at
 * once.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_UserFootPrintsProductIPInfoList implements JsonSerializable {
	public boolean hasSimilar;
	public boolean isGroupBuy;
	public String relativeLinkUrl;
	public String similarLinkUrl;
	public boolean soldOut;
	public String originalName;
	public int stock;
	public Api_NodePRODUCT_SpuSimpleInfo spuInfo;
	public String type;
	public Api_NodeUSERREC_EArtCard artSpuInfo;
	public Api_NodeUSERREC_AuctionProductCard auctionSpuInfo;

	public static Api_Node_UserFootPrintsProductIPInfoList deserialize(
			String jsonString) {
		if (jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		// hasSimilar, isGroupBuy, soldOut and stock are always emitted, as false or 0 when they
		// were never set.
		jsonObj.addProperty("hasSimilar", hasSimilar);
		jsonObj.addProperty("isGroupBuy", isGroupBuy);
		if (relativeLinkUrl != null)
			jsonObj.addProperty("relativeLinkUrl", relativeLinkUrl);
		if (similarLinkUrl != null)
			jsonObj.addProperty("similarLinkUrl", similarLinkUrl);
		jsonObj.addProperty("soldOut", soldOut);
		if (originalName != null) jsonObj.addProperty("originalName", originalName);
		jsonObj.addProperty("stock", stock);
		// A nested card is written as the JSON object its own serialize builds, and the key is
		// left out entirely when the card is null.
		if (spuInfo != null) jsonObj.add("spuInfo", spuInfo.serialize());
		if (type != null) jsonObj.addProperty("type", type);
		if (artSpuInfo != null) jsonObj.add("artSpuInfo", artSpuInfo.serialize());
		if (auctionSpuInfo != null) jsonObj.add("auctionSpuInfo", auctionSpuInfo.serialize());
		return jsonObj;
	}

	public static Api_Node_UserFootPrintsProductIPInfoList deserialize(
			JsonObject jsonObj) {
		if (jsonObj == null || jsonObj.isJsonNull()) return null;
		// An empty object returns null. serialize's output always has at least four keys, so a
		// round trip never lands here.
		if (jsonObj.size() == 0) return null;
		Api_Node_UserFootPrintsProductIPInfoList obj = new Api_Node_UserFootPrintsProductIPInfoList();
		JsonElement elemhasSimilar = jsonObj.get("hasSimilar");
		if (elemhasSimilar != null && !elemhasSimilar.isJsonNull())
			obj.hasSimilar = elemhasSimilar.getAsBoolean();
		JsonElement elemisGroupBuy = jsonObj.get("isGroupBuy");
		if (elemisGroupBuy != null && !elemisGroupBuy.isJsonNull())
			obj.isGroupBuy = elemisGroupBuy.getAsBoolean();
		JsonElement elemrelativeLinkUrl = jsonObj.get("relativeLinkUrl");
		if (elemrelativeLinkUrl != null && !elemrelativeLinkUrl.isJsonNull())
			obj.relativeLinkUrl = elemrelativeLinkUrl.getAsString();
		JsonElement elemsimilarLinkUrl = jsonObj.get("similarLinkUrl");
		if (elemsimilarLinkUrl != null && !elemsimilarLinkUrl.isJsonNull())
			obj.similarLinkUrl = elemsimilarLinkUrl.getAsString();
		JsonElement elemsoldOut = jsonObj.get("soldOut");
		if (elemsoldOut != null && !elemsoldOut.isJsonNull())
			obj.soldOut = elemsoldOut.getAsBoolean();
		JsonElement elemoriginalName = jsonObj.get("originalName");
		if (elemoriginalName != null && !elemoriginalName.isJsonNull())
			obj.originalName = elemoriginalName.getAsString();
		JsonElement elemstock = jsonObj.get("stock");
		if (elemstock != null && !elemstock.isJsonNull())
			obj.stock = elemstock.getAsInt();
		JsonElement elemspuInfo = jsonObj.get("spuInfo");
		if (elemspuInfo != null && !elemspuInfo.isJsonNull())
			obj.spuInfo = Api_NodePRODUCT_SpuSimpleInfo
					.deserialize(elemspuInfo.getAsJsonObject());
		JsonElement elemtype = jsonObj.get("type");
		if (elemtype != null && !elemtype.isJsonNull())
			obj.type = elemtype.getAsString();
		JsonElement elemartSpuInfo = jsonObj.get("artSpuInfo");
		if (elemartSpuInfo != null && !elemartSpuInfo.isJsonNull())
			obj.artSpuInfo = Api_NodeUSERREC_EArtCard
					.deserialize(elemartSpuInfo.getAsJsonObject());
		JsonElement elemauctionSpuInfo = jsonObj.get("auctionSpuInfo");
		if (elemauctionSpuInfo != null && !elemauctionSpuInfo.isJsonNull())
			obj.auctionSpuInfo = Api_NodeUSERREC_AuctionProductCard
					.deserialize(elemauctionSpuInfo.getAsJsonObject());
		return obj;
	}
}

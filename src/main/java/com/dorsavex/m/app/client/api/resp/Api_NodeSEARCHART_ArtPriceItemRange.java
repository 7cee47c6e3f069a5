/*
 * Describes a price range filter as a type string with an integer minimum and maximum, converted
 * to and from Gson JSON.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 价格区间 */
public class Api_NodeSEARCHART_ArtPriceItemRange implements JsonSerializable {

	/** 筛选数据类型 */
	public String type;
	/** 最小价格 */
	public int minPrice;
	/** 最大价格 */
	public int maxPrice;


	public static Api_NodeSEARCHART_ArtPriceItemRange deserialize(String json) {
		return (json == null || (json.length() == 0)) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (type != null) json.addProperty("type", type);
		// Both bounds are always written, so an unset range serializes as minPrice 0 and maxPrice
		// 0. serialize does not check that minPrice is at most maxPrice.
		json.addProperty("minPrice", minPrice);
		json.addProperty("maxPrice", maxPrice);
		return json;
	}

	public static Api_NodeSEARCHART_ArtPriceItemRange deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeSEARCHART_ArtPriceItemRange obj = new Api_NodeSEARCHART_ArtPriceItemRange();

		JsonElement type = json.get("type");
		if (type != null && !type.isJsonNull()) obj.type = type.getAsString();

		JsonElement minPrice = json.get("minPrice");
		// A missing or null bound stays 0 after deserialize, so it cannot be told apart from an
		// explicit 0.
		if (minPrice != null && !minPrice.isJsonNull()) obj.minPrice = minPrice.getAsInt();

		JsonElement maxPrice = json.get("maxPrice");
		if (maxPrice != null && !maxPrice.isJsonNull()) obj.maxPrice = maxPrice.getAsInt();

		return obj;
	}

}

/*
 * Carries the parameters of a paged shop product query to and from a Gson JsonObject: a shop id, a
 * sort key and direction, the position where the previous page ended and a page size. Every field
 * except sortType is a primitive and is always serialized, so a request built without setting
 * those fields sends zeros and false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_ClientShopProductsRequestParam implements JsonSerializable {
	public int shopId;
	public String sortType;
	public boolean sortAsc;
	 /** 上页商品集的最后 spuId  */
	public int lastSpuId;
	 /** 上页商品集的最后的 index  */
	public int lastIndex;
	 /** 页载量  */
	public int limit;
	public static Api_NodeSEARCH_ClientShopProductsRequestParam deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("shopId", shopId);
		if (sortType != null)
			jsonObject.addProperty("sortType", sortType);
		// sortAsc is a primitive, so a direction that was never set is sent as false rather than
		// left out.
		jsonObject.addProperty("sortAsc", sortAsc);
		jsonObject.addProperty("lastSpuId", lastSpuId);
		jsonObject.addProperty("lastIndex", lastIndex);
		// limit is passed through unchecked, so 0 or a negative number reaches the JSON as is.
		jsonObject.addProperty("limit", limit);
		return jsonObject;
	}

	public static Api_NodeSEARCH_ClientShopProductsRequestParam deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

		Api_NodeSEARCH_ClientShopProductsRequestParam result = new Api_NodeSEARCH_ClientShopProductsRequestParam();
		JsonElement $shopId = jsonObject.get("shopId");
		if ($shopId != null && !$shopId.isJsonNull()) {
			result.shopId = $shopId.getAsInt();
		}

		JsonElement $sortType = jsonObject.get("sortType");
		if ($sortType != null && !$sortType.isJsonNull()) {
			result.sortType = $sortType.getAsString();
		}

		JsonElement $sortAsc = jsonObject.get("sortAsc");
		// getAsBoolean parses a string value, so "true" in any letter case gives true and any
		// other text, such as "yes", gives false.
		if ($sortAsc != null && !$sortAsc.isJsonNull()) {
			result.sortAsc = $sortAsc.getAsBoolean();
		}

		JsonElement $lastSpuId = jsonObject.get("lastSpuId");
		if ($lastSpuId != null && !$lastSpuId.isJsonNull()) {
			result.lastSpuId = $lastSpuId.getAsInt();
		}

		JsonElement $lastIndex = jsonObject.get("lastIndex");
		if ($lastIndex != null && !$lastIndex.isJsonNull()) {
			result.lastIndex = $lastIndex.getAsInt();
		}

		JsonElement $limit = jsonObject.get("limit");
		if ($limit != null && !$limit.isJsonNull()) {
			result.limit = $limit.getAsInt();
		}

		return result;
	}
}

/*
 * Pairs a SKU id with a store stock count and converts the pair to and from a Gson JsonObject;
 * both ints are always written, and a missing or JSON null key on input leaves 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *
 * 门店sku库存
 */
public class Api_MIXER_ProductMixer_StoreSkuStock implements JsonSerializable {

	/**
	 *
	 * SKU ID
	 */
	public int skuId;

	/**
	 * Null or empty text yields null; any other text must be a top-level JSON object.
	 */
	public static Api_MIXER_ProductMixer_StoreSkuStock deserialize(String s) {
		if(s == null || s.length() == 0) return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("skuId", skuId);
		jsonObject.addProperty("stock", stock);
		return jsonObject;
	}

	public static Api_MIXER_ProductMixer_StoreSkuStock deserialize(JsonObject jsonObject) {
		if(jsonObject == null || jsonObject.isJsonNull()) return null;
		Api_MIXER_ProductMixer_StoreSkuStock value = new Api_MIXER_ProductMixer_StoreSkuStock();
		JsonElement jsonElementSkuId = jsonObject.get("skuId");
		if (jsonElementSkuId != null && !jsonElementSkuId.isJsonNull()) {
			value.skuId = jsonElementSkuId.getAsInt();
		}
		JsonElement jsonElementStock = jsonObject.get("stock");
		if (jsonElementStock != null && !jsonElementStock.isJsonNull()) {
			// stock is looked up by name, so key order in the input does not matter; a non-numeric
			// value throws from getAsInt.
			value.stock = jsonElementStock.getAsInt();
		}
		return value;
	}

	/**
	 *
	 * 门店库存
	 */
	public int stock;

}

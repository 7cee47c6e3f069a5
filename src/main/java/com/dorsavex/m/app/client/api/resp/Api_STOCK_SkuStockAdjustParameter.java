/*
 * Carries a SKU id and an int adjustment amount as a two-key JSON object, converting in both
 * directions with the same null handling as the other stock models.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOCK_SkuStockAdjustParameter implements JsonSerializable {
	/**
	 * skuId
	 */
	public int skuId;
	/**
	 * ajustAmount
	 */
	public int ajustAmount;

	public static Api_STOCK_SkuStockAdjustParameter deserialize(String s) {
		if(s == null || s.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject c = new JsonObject();
		// Both keys are always written. The amount's key is spelled "ajustAmount" on the wire and
		// deserialize reads that exact spelling, so an input that uses "adjustAmount" leaves the
		// field at 0.
		c.addProperty("skuId", skuId);
		c.addProperty("ajustAmount", ajustAmount);
		return c;
	}

	public static Api_STOCK_SkuStockAdjustParameter deserialize(JsonObject c) {
		if(c == null || c.isJsonNull())
			return null;
		Api_STOCK_SkuStockAdjustParameter modelObj = new Api_STOCK_SkuStockAdjustParameter();
		JsonElement skuIdEle = c.get("skuId");
		if(skuIdEle != null && !skuIdEle.isJsonNull())
			modelObj.skuId = skuIdEle.getAsInt();
		JsonElement ajustAmountEle = c.get("ajustAmount");
		if(ajustAmountEle != null && !ajustAmountEle.isJsonNull())
			modelObj.ajustAmount = ajustAmountEle.getAsInt();
		return modelObj;
	}
}

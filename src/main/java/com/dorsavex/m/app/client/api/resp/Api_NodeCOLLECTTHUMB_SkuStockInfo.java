/*
 * Describes the stock and price figures of one SKU as int and boolean fields, and converts them to
 * and from a Gson JsonObject. No field is a reference, so serialize always writes all seven keys,
 * and deserialize leaves any missing or null key at 0 or false.
 * Api_NodeCOLLECTTHUMB_CollectThumbSkuStockResponse deserializes each element of its
 * skuStockInfoList through this class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOLLECTTHUMB_SkuStockInfo implements JsonSerializable {
	public int skuId;
	public int stock;
	public int startPrice;
	public int vipStartPrice;
	public int lowestPurchasePrice;
	public boolean isVip;
	public int dailyPrice;

	/**
	 * Null or empty text returns null. The parsed value must be a JSON object, or Gson throws.
	 */
	public static Api_NodeCOLLECTTHUMB_SkuStockInfo deserialize(String json){
		if(json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("skuId",this.skuId);
		json.addProperty("stock",this.stock);
		json.addProperty("startPrice",this.startPrice);
		json.addProperty("vipStartPrice",this.vipStartPrice);
		json.addProperty("lowestPurchasePrice",this.lowestPurchasePrice);
		json.addProperty("isVip",this.isVip);
		json.addProperty("dailyPrice",this.dailyPrice);
		return json;
	}

	public static Api_NodeCOLLECTTHUMB_SkuStockInfo deserialize(JsonObject json){
		// An empty object returns null, which is how a {} array element becomes a null entry in
		// the caller's list.
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
 		Api_NodeCOLLECTTHUMB_SkuStockInfo object = new Api_NodeCOLLECTTHUMB_SkuStockInfo();
		JsonElement skuIdElement = json.get("skuId");
		if(skuIdElement !=null && !skuIdElement.isJsonNull()){
			object.skuId = skuIdElement.getAsInt();
		}
		JsonElement stockElement = json.get("stock");
		if(stockElement !=null && !stockElement.isJsonNull()){
			object.stock = stockElement.getAsInt();
		}
		JsonElement startPriceElement = json.get("startPrice");
		if(startPriceElement !=null && !startPriceElement.isJsonNull()){
			object.startPrice = startPriceElement.getAsInt();
		}
		JsonElement vipStartPriceElement = json.get("vipStartPrice");
		if(vipStartPriceElement !=null && !vipStartPriceElement.isJsonNull()){
			object.vipStartPrice = vipStartPriceElement.getAsInt();
		}
		JsonElement lowestPurchasePriceElement = json.get("lowestPurchasePrice");
		if(lowestPurchasePriceElement !=null && !lowestPurchasePriceElement.isJsonNull()){
			object.lowestPurchasePrice = lowestPurchasePriceElement.getAsInt();
		}
		// getAsBoolean returns true for a JSON string only when it reads "true" in any letter
		// case. Any other string, or a number such as 1, gives false instead of throwing.
		JsonElement isVipElement = json.get("isVip");
		if(isVipElement !=null && !isVipElement.isJsonNull()){
			object.isVip = isVipElement.getAsBoolean();
		}
		JsonElement dailyPriceElement = json.get("dailyPrice");
		if(dailyPriceElement !=null && !dailyPriceElement.isJsonNull()){
			object.dailyPrice = dailyPriceElement.getAsInt();
		}
 		return object;
	}
}

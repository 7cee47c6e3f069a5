/*
 * Converts six int fields, forming Min/Max pairs, between Gson JSON and public fields. serialize
 * writes all six unconditionally, and deserialize reads each key on its own. A round trip
 * therefore keeps every value, zeros included.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 团购预热价格
 */
public class Api_NodePRODUCT_GroupBuyWarmUpPrice implements JsonSerializable {
	
	/**
	 * No code ties a Min to its Max; deserialize keeps a Min larger than its Max exactly as given.
	 */
	public int groupBuyPriceMin;
	
	
	public int groupBuyPriceMax;
	
	
	public int groupBuyVipPriceMin;
	
	
	public int groupBuyVipPriceMax;
	
	
	public int groupBuySvipPriceMin;
	
	
	public int groupBuySvipPriceMax;
	
	
	public Api_NodePRODUCT_GroupBuyWarmUpPrice() {
	}
	
	/**
	 * Always produces exactly six keys, so its output never hits the empty-object check in
	 * deserialize.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("groupBuyPriceMin", groupBuyPriceMin);
		jsonObject.addProperty("groupBuyPriceMax", groupBuyPriceMax);
		jsonObject.addProperty("groupBuyVipPriceMin", groupBuyVipPriceMin);
		jsonObject.addProperty("groupBuyVipPriceMax", groupBuyVipPriceMax);
		jsonObject.addProperty("groupBuySvipPriceMin", groupBuySvipPriceMin);
		jsonObject.addProperty("groupBuySvipPriceMax", groupBuySvipPriceMax);
		return jsonObject;
	}
	
	/**
	 * Null or empty text returns null; anything else is parsed and must be a JSON object, or Gson
	 * throws.
	 */
	public static Api_NodePRODUCT_GroupBuyWarmUpPrice deserialize(String json) {
		if (json == null || json.length() == 0) {
		    return null;
		}
		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
	    return deserialize(jsonObject);
	}
	
	public static Api_NodePRODUCT_GroupBuyWarmUpPrice deserialize(JsonObject jsonObject) {
	    // Only a null or empty object returns null. For example, {"groupBuyPriceMin": 100} returns
	    // an instance with that value and the other five at 0.
	    if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
	        return null;
	    }
	    Api_NodePRODUCT_GroupBuyWarmUpPrice modelObject = new Api_NodePRODUCT_GroupBuyWarmUpPrice();
		JsonElement groupBuyPriceMinJsonElement = jsonObject.get("groupBuyPriceMin");
		if (groupBuyPriceMinJsonElement != null && !groupBuyPriceMinJsonElement.isJsonNull()) {
			// getAsInt also accepts a numeric string such as "100"; non-numeric text throws
			// NumberFormatException and aborts the whole call.
			modelObject.groupBuyPriceMin = groupBuyPriceMinJsonElement.getAsInt();
		}
		JsonElement groupBuyPriceMaxJsonElement = jsonObject.get("groupBuyPriceMax");
		if (groupBuyPriceMaxJsonElement != null && !groupBuyPriceMaxJsonElement.isJsonNull()) {
			modelObject.groupBuyPriceMax = groupBuyPriceMaxJsonElement.getAsInt();
		}
		JsonElement groupBuyVipPriceMinJsonElement = jsonObject.get("groupBuyVipPriceMin");
		if (groupBuyVipPriceMinJsonElement != null && !groupBuyVipPriceMinJsonElement.isJsonNull()) {
			modelObject.groupBuyVipPriceMin = groupBuyVipPriceMinJsonElement.getAsInt();
		}
		JsonElement groupBuyVipPriceMaxJsonElement = jsonObject.get("groupBuyVipPriceMax");
		if (groupBuyVipPriceMaxJsonElement != null && !groupBuyVipPriceMaxJsonElement.isJsonNull()) {
			modelObject.groupBuyVipPriceMax = groupBuyVipPriceMaxJsonElement.getAsInt();
		}
		JsonElement groupBuySvipPriceMinJsonElement = jsonObject.get("groupBuySvipPriceMin");
		if (groupBuySvipPriceMinJsonElement != null && !groupBuySvipPriceMinJsonElement.isJsonNull()) {
			modelObject.groupBuySvipPriceMin = groupBuySvipPriceMinJsonElement.getAsInt();
		}
		JsonElement groupBuySvipPriceMaxJsonElement = jsonObject.get("groupBuySvipPriceMax");
		if (groupBuySvipPriceMaxJsonElement != null && !groupBuySvipPriceMaxJsonElement.isJsonNull()) {
			modelObject.groupBuySvipPriceMax = groupBuySvipPriceMaxJsonElement.getAsInt();
		}
		// Keys other than these six are ignored, and missing ones stay 0.
		return modelObject;
	}
}

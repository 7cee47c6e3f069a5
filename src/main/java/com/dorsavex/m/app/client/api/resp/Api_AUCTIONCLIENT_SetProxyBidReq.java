/*
 * Packs three ints, an activity id, a SKU id and a proxy target price, into a Gson JSON object and
 * reads them back. The string deserializer parses the text and hands off to the JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_SetProxyBidReq implements JsonSerializable{
	public int amActivityId;
	public int skuId;
	public int proxyTargetPrice;
	public static Api_AUCTIONCLIENT_SetProxyBidReq deserialize(String json) {
		if(json == null || json.length() == 0){
			return null;
		}else{
			JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
			return deserialize(jsonObject);
		}
	}
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// All three ints are written even when they are 0, so serialize always yields three
		// properties.
		jsonObject.addProperty("amActivityId",amActivityId);
		jsonObject.addProperty("skuId",skuId);
		jsonObject.addProperty("proxyTargetPrice",proxyTargetPrice);
		return jsonObject;
	}
	public static Api_AUCTIONCLIENT_SetProxyBidReq deserialize(JsonObject	jsonObject) {
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_AUCTIONCLIENT_SetProxyBidReq model = new Api_AUCTIONCLIENT_SetProxyBidReq();
		// An absent or null key leaves its field at 0, while a value Gson cannot read as an int,
		// such as non-numeric text, makes getAsInt throw and aborts the whole deserialize.
		if(null !=  jsonObject.get("amActivityId") && !jsonObject.get("amActivityId").isJsonNull()){
			model.amActivityId = jsonObject.get("amActivityId").getAsInt();
		}
		if(null !=  jsonObject.get("skuId") && !jsonObject.get("skuId").isJsonNull()){
			model.skuId = jsonObject.get("skuId").getAsInt();
		}
		if(null !=  jsonObject.get("proxyTargetPrice") && !jsonObject.get("proxyTargetPrice").isJsonNull()){
			model.proxyTargetPrice = jsonObject.get("proxyTargetPrice").getAsInt();
		}
		return model;
	}
}

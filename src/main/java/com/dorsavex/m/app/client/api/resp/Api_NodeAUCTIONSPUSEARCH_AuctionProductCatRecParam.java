/*
 * Holds the request for product recommendations within an activity: a nested session request plus
 * activity, spu and sku ids, converted to and from a JsonObject. The nested request is written
 * through its own serialize only when non-null. The three ids are always written, so a fresh
 * instance serializes with all three set to 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecParam implements JsonSerializable{
	
	
	public Api_NodeAUCTIONSPUSEARCH_SessionRequest sessionRequest ;
	
	public int activityId ;
	
	public int spuId ;
	
	public int skuId ;
	
	
	public static Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecParam deserialize(String jsonString){
		if(jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());	
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if(sessionRequest != null){
			json.add("sessionRequest", sessionRequest.serialize());
		}
		json.addProperty("activityId", activityId);
		json.addProperty("spuId", spuId);
		json.addProperty("skuId", skuId);		
		return json;
	}
	
	public static Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecParam deserialize(JsonObject json){
		// {} yields null, never an instance. An id key that is absent or null keeps its field at
		// 0, the same value serialize writes for an unset id.
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecParam data = new Api_NodeAUCTIONSPUSEARCH_AuctionProductCatRecParam();
		JsonElement sessionRequestElem = json.get("sessionRequest");
		if(sessionRequestElem != null && !sessionRequestElem.isJsonNull()){
			data.sessionRequest = Api_NodeAUCTIONSPUSEARCH_SessionRequest.deserialize(sessionRequestElem 
				    		.getAsJsonObject());
		}
		JsonElement activityIdElem = json.get("activityId");
		if(activityIdElem != null && !activityIdElem.isJsonNull()){
			data.activityId = activityIdElem.getAsInt();
		}
		JsonElement spuIdElem = json.get("spuId");
		if(spuIdElem != null && !spuIdElem.isJsonNull()){
			data.spuId = spuIdElem.getAsInt();
		}
		JsonElement skuIdElem = json.get("skuId");
		if(skuIdElem != null && !skuIdElem.isJsonNull()){
			data.skuId = skuIdElem.getAsInt();
		}		
		return data;
	}
}

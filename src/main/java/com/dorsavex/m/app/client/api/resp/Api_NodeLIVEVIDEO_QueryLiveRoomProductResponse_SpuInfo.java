/*
 * Converts a record of two ints, a boolean, a nested stock-price object and a string between JSON
 * and public fields. The nested object goes through its own serialize and static
 * deserialize(JsonObject); the other fields are read and written directly.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeLIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo implements JsonSerializable {
	
	public int spuId;

	public int rank;

	public boolean isInLive;

	public Api_NodePRODUCT_StockPrice3 spuInfo;

	public String spuNote;
	
	
		public static Api_NodeLIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo deserialize(String json){
		if (json == null || json.length() == 0)return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject o = new JsonObject();
		o.addProperty("spuId", spuId);
		o.addProperty("rank", rank);
		// isInLive is always written, so false appears explicitly rather than being omitted the
		// way a null string is.
		o.addProperty("isInLive", isInLive);
		if (spuInfo != null)
			o.add("spuInfo", spuInfo.serialize());
		if (spuNote != null)
			o.addProperty("spuNote", spuNote);
		return o;
	}
	public static Api_NodeLIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo deserialize(JsonObject jsonObject) {
		// Null or empty input returns null. Because serialize always writes spuId, rank and
		// isInLive, its own output never takes this branch.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeLIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo instance = new Api_NodeLIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo();
		JsonElement jsonElement_spuId = jsonObject.get("spuId");
		if(jsonElement_spuId != null && !jsonElement_spuId.isJsonNull()) {
			instance.spuId = jsonElement_spuId.getAsInt();
		}
		JsonElement jsonElement_rank = jsonObject.get("rank");
		if(jsonElement_rank != null && !jsonElement_rank.isJsonNull()) {
			instance.rank = jsonElement_rank.getAsInt();
		}
		JsonElement jsonElement_isInLive = jsonObject.get("isInLive");
		if(jsonElement_isInLive != null && !jsonElement_isInLive.isJsonNull()) {
			// A missing or JSON-null isInLive leaves false, the same as an explicit false, so the
			// two cannot be told apart after parsing.
			instance.isInLive = jsonElement_isInLive.getAsBoolean();
		}
		JsonElement jsonElement_spuInfo = jsonObject.get("spuInfo");
		if(jsonElement_spuInfo != null && !jsonElement_spuInfo.isJsonNull()) {
			// The value must be a JSON object, or getAsJsonObject throws IllegalStateException.
			// Whatever the nested deserialize returns, including null, is stored as is.
			instance.spuInfo = Api_NodePRODUCT_StockPrice3.deserialize(jsonElement_spuInfo.getAsJsonObject());
		}
		JsonElement jsonElement_spuNote = jsonObject.get("spuNote");
		if(jsonElement_spuNote != null && !jsonElement_spuNote.isJsonNull()) {
			instance.spuNote = jsonElement_spuNote.getAsString();
		}
			
		return instance;
	}
}

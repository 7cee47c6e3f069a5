/*
 * Converts a live-room item between JSON and public fields; the item holds a nested base-info
 * object, a string and a list of product summaries. deserialize hands each nested value to that
 * type's static deserialize(JsonObject), and serialize calls each nested value's serialize().
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeLIVEVIDEO_LiveRoomeBaseItem implements JsonSerializable {
	
	public Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo baseInfo;

	public String spm;

	public List<Api_NodePRODUCT_SpuSimpleInfo> spuList;
	
	
		public static Api_NodeLIVEVIDEO_LiveRoomeBaseItem deserialize(String json){
		if (json == null || json.length() == 0)return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject o = new JsonObject();
		if (baseInfo != null)
			o.add("baseInfo", baseInfo.serialize());
		if (spm != null)
			o.addProperty("spm", spm);
		// A null list omits the key, while an empty list writes [], so the two stay distinct after
		// a round trip.
		if (spuList != null) {
			JsonArray array_spuList = new JsonArray();
			for (Api_NodePRODUCT_SpuSimpleInfo obj_spuList : spuList) {
				// Null entries are dropped, so a three-entry list with one null serializes to a
				// two-element array.
				if(obj_spuList != null)
					array_spuList.add(obj_spuList.serialize());
			}
			o.add("spuList", array_spuList);
		}
		return o;
	}
	public static Api_NodeLIVEVIDEO_LiveRoomeBaseItem deserialize(JsonObject jsonObject) {
		// An empty object returns null. Every field here is nullable and omitted when null, so
		// serializing a fresh instance gives {}, and deserializing that gives null rather than an
		// instance.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeLIVEVIDEO_LiveRoomeBaseItem instance = new Api_NodeLIVEVIDEO_LiveRoomeBaseItem();
		JsonElement jsonElement_baseInfo = jsonObject.get("baseInfo");
		if(jsonElement_baseInfo != null && !jsonElement_baseInfo.isJsonNull()) {
			instance.baseInfo = Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo.deserialize(jsonElement_baseInfo.getAsJsonObject());
		}
		JsonElement jsonElement_spm = jsonObject.get("spm");
		if(jsonElement_spm != null && !jsonElement_spm.isJsonNull()) {
			instance.spm = jsonElement_spm.getAsString();
		}
		JsonElement jsonElement_spuList = jsonObject.get("spuList");
		if(jsonElement_spuList != null && !jsonElement_spuList.isJsonNull()) {
			JsonArray array_spuList = jsonElement_spuList.getAsJsonArray();
			int size_spuList = array_spuList.size();
			// Capacity is the JSON array size, but JSON null entries are skipped, so the list can
			// end up shorter. An entry that is a number or a string makes getAsJsonObject throw
			// IllegalStateException.
			instance.spuList = new ArrayList<Api_NodePRODUCT_SpuSimpleInfo>(size_spuList);
			for (int i_spuList = 0; i_spuList < size_spuList; i_spuList++) {
				JsonElement e_spuList = array_spuList.get(i_spuList);
				JsonObject obj_spuList = e_spuList.isJsonNull() ? null : e_spuList.getAsJsonObject();
				if(obj_spuList != null && !obj_spuList.isJsonNull()){
					Api_NodePRODUCT_SpuSimpleInfo listItem_spuList = Api_NodePRODUCT_SpuSimpleInfo.deserialize(obj_spuList);
					instance.spuList.add(listItem_spuList);
				}
			}
		}
			
		return instance;
	}
}

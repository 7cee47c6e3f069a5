/*
 * Wraps a single list of review cells for JSON conversion. serialize writes each non-null cell's
 * own JSON into a "list" array, and deserialize rebuilds the list by passing each object entry to
 * the cell type's deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeLIVEVIDEO_ReviewLiveVideoListResp implements JsonSerializable {
	
	public List<Api_NodeLIVEVIDEO_ReviewLiveVideoListCell> list;
	
	
		public static Api_NodeLIVEVIDEO_ReviewLiveVideoListResp deserialize(String json){
		if (json == null || json.length() == 0)return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject o = new JsonObject();
		// A null list omits the key and an empty list writes [], so the receiver can tell absent
		// from empty.
		if (list != null) {
			JsonArray array_list = new JsonArray();
			for (Api_NodeLIVEVIDEO_ReviewLiveVideoListCell obj_list : list) {
				if(obj_list != null)
					array_list.add(obj_list.serialize());
			}
			o.add("list", array_list);
		}
		return o;
	}
	public static Api_NodeLIVEVIDEO_ReviewLiveVideoListResp deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeLIVEVIDEO_ReviewLiveVideoListResp instance = new Api_NodeLIVEVIDEO_ReviewLiveVideoListResp();
		JsonElement jsonElement_list = jsonObject.get("list");
		if(jsonElement_list != null && !jsonElement_list.isJsonNull()) {
			JsonArray array_list = jsonElement_list.getAsJsonArray();
			int size_list = array_list.size();
			// Capacity comes from the JSON array, but JSON null entries are skipped. An entry {}
			// is still added, as the null the cell's deserialize returns for it, so [{}, null]
			// gives a list holding one null.
			instance.list = new ArrayList<Api_NodeLIVEVIDEO_ReviewLiveVideoListCell>(size_list);
			for (int i_list = 0; i_list < size_list; i_list++) {
				JsonElement e_list = array_list.get(i_list);
				JsonObject obj_list = e_list.isJsonNull() ? null : e_list.getAsJsonObject();
				if(obj_list != null && !obj_list.isJsonNull()){
					Api_NodeLIVEVIDEO_ReviewLiveVideoListCell listItem_list = Api_NodeLIVEVIDEO_ReviewLiveVideoListCell.deserialize(obj_list);
					instance.list.add(listItem_list);
				}
			}
		}
			
		return instance;
	}
}

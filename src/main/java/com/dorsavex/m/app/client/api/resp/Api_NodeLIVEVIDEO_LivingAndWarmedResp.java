/*
 * Converts a response holding a background image string and two lists of live-room items, living
 * and warmed, to and from JSON. Both lists follow the same pattern: serialize drops null entries
 * and omits a null list. deserialize builds each list from its JSON array, passing every element
 * to the item type's deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeLIVEVIDEO_LivingAndWarmedResp implements JsonSerializable {
	
	public String backgroundImg;

	public List<Api_NodeLIVEVIDEO_LiveRoomeBaseItem> living;

	public List<Api_NodeLIVEVIDEO_LiveRoomeBaseItem> warmed;
	
	
		public static Api_NodeLIVEVIDEO_LivingAndWarmedResp deserialize(String json){
		if (json == null || json.length() == 0)return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject o = new JsonObject();
		if (backgroundImg != null)
			o.addProperty("backgroundImg", backgroundImg);
		// Only a null list omits the key; an empty list is written as an empty array.
		if (living != null) {
			JsonArray array_living = new JsonArray();
			for (Api_NodeLIVEVIDEO_LiveRoomeBaseItem obj_living : living) {
				if(obj_living != null)
					array_living.add(obj_living.serialize());
			}
			o.add("living", array_living);
		}
		if (warmed != null) {
			JsonArray array_warmed = new JsonArray();
			for (Api_NodeLIVEVIDEO_LiveRoomeBaseItem obj_warmed : warmed) {
				if(obj_warmed != null)
					array_warmed.add(obj_warmed.serialize());
			}
			o.add("warmed", array_warmed);
		}
		return o;
	}
	public static Api_NodeLIVEVIDEO_LivingAndWarmedResp deserialize(JsonObject jsonObject) {
		// An empty object returns null rather than an instance with every field unset.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeLIVEVIDEO_LivingAndWarmedResp instance = new Api_NodeLIVEVIDEO_LivingAndWarmedResp();
		JsonElement jsonElement_backgroundImg = jsonObject.get("backgroundImg");
		if(jsonElement_backgroundImg != null && !jsonElement_backgroundImg.isJsonNull()) {
			instance.backgroundImg = jsonElement_backgroundImg.getAsString();
		}
		JsonElement jsonElement_living = jsonObject.get("living");
		if(jsonElement_living != null && !jsonElement_living.isJsonNull()) {
			JsonArray array_living = jsonElement_living.getAsJsonArray();
			int size_living = array_living.size();
			// The list is created whenever the key holds an array, so [] gives an empty list. A
			// missing or JSON-null key leaves the field null.
			instance.living = new ArrayList<Api_NodeLIVEVIDEO_LiveRoomeBaseItem>(size_living);
			for (int i_living = 0; i_living < size_living; i_living++) {
				JsonElement e_living = array_living.get(i_living);
				JsonObject obj_living = e_living.isJsonNull() ? null : e_living.getAsJsonObject();
				// JSON null entries are skipped, but an empty-object entry passes this check. The
				// item's deserialize returns null for it, and that null is added, so [{}, null]
				// becomes a one-element list holding null.
				if(obj_living != null && !obj_living.isJsonNull()){
					Api_NodeLIVEVIDEO_LiveRoomeBaseItem listItem_living = Api_NodeLIVEVIDEO_LiveRoomeBaseItem.deserialize(obj_living);
					instance.living.add(listItem_living);
				}
			}
		}
		JsonElement jsonElement_warmed = jsonObject.get("warmed");
		if(jsonElement_warmed != null && !jsonElement_warmed.isJsonNull()) {
			JsonArray array_warmed = jsonElement_warmed.getAsJsonArray();
			int size_warmed = array_warmed.size();
			// This is handled the same way as living: a missing key leaves the field null, and a
			// non-object entry makes getAsJsonObject throw IllegalStateException.
			instance.warmed = new ArrayList<Api_NodeLIVEVIDEO_LiveRoomeBaseItem>(size_warmed);
			for (int i_warmed = 0; i_warmed < size_warmed; i_warmed++) {
				JsonElement e_warmed = array_warmed.get(i_warmed);
				JsonObject obj_warmed = e_warmed.isJsonNull() ? null : e_warmed.getAsJsonObject();
				if(obj_warmed != null && !obj_warmed.isJsonNull()){
					Api_NodeLIVEVIDEO_LiveRoomeBaseItem listItem_warmed = Api_NodeLIVEVIDEO_LiveRoomeBaseItem.deserialize(obj_warmed);
					instance.warmed.add(listItem_warmed);
				}
			}
		}
			
		return instance;
	}
}

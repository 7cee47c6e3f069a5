/*
 * Carries a search request for collected items and converts it to and from a Gson JsonObject.
 * serialize writes the tag list, the two paging integers and the condition. The string deserialize
 * parses the text and delegates to the JsonObject overload, so both overloads share the same null
 * and empty rules.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCOLLECTSPU_SearchCollectSpuRequest implements JsonSerializable {
	/**
	 * Written only when non-null. Null entries survive a round trip as JSON null in both
	 * directions.
	 */
	public List<String> searchTagList;
	public int limit;
	public int offset;
	public String condition;

	/**
	 * Returns null for a null or zero-length string. Malformed JSON, or a top-level value that is
	 * not an object, makes Gson throw instead of returning null.
	 */
	public static Api_NodeCOLLECTSPU_SearchCollectSpuRequest deserialize(String json){
		if(json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
 		if(this.searchTagList != null) {
 			JsonArray array = new JsonArray();
 			for(String object : this.searchTagList) {
 				JsonElement element = object == null ? JsonNull.INSTANCE : new JsonPrimitive(object);
 				array.add(element);
 			}
 			json.add("searchTagList", array);
 		}
		json.addProperty("limit",this.limit);
		json.addProperty("offset",this.offset);
		if(this.condition !=null) {
			json.addProperty("condition",this.condition);
		}
		return json;
	}

	public static Api_NodeCOLLECTSPU_SearchCollectSpuRequest deserialize(JsonObject json){
		// An empty object such as {} yields null, not an instance with limit and offset at 0.
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
 		Api_NodeCOLLECTSPU_SearchCollectSpuRequest object = new Api_NodeCOLLECTSPU_SearchCollectSpuRequest();
		JsonElement searchTagListElement = json.get("searchTagList");
		if(searchTagListElement !=null && !searchTagListElement.isJsonNull()){
			JsonArray array = searchTagListElement.getAsJsonArray();
			int size = array.size();
			object.searchTagList = new ArrayList<>(size);
 				for(int i = 0 ; i<size ; i++) {
 					if(!array.get(i).isJsonNull()) {
						object.searchTagList.add(array.get(i).getAsString());
					} else {
						// The list size equals i at this point, so add(i, null) appends and keeps
						// each tag at the same position it had in the JSON array.
						object.searchTagList.add(i,null);
					}
				}
		}
		// A missing or null limit or offset stays 0, and serialize always writes both, so a round
		// trip cannot tell a missing value from 0.
		JsonElement limitElement = json.get("limit");
		if(limitElement !=null && !limitElement.isJsonNull()){
			object.limit = limitElement.getAsInt();
		}
		JsonElement offsetElement = json.get("offset");
		if(offsetElement !=null && !offsetElement.isJsonNull()){
			object.offset = offsetElement.getAsInt();
		}
		JsonElement conditionElement = json.get("condition");
		if(conditionElement !=null && !conditionElement.isJsonNull()){
			object.condition = conditionElement.getAsString();
		}
 		return object;
	}
}

/*
 * Holds a total and a list of topic talk post entries and converts them to and from a Gson JSON
 * tree, delegating each entry to that entry type's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_LIFEPOST_TopicTalkPostListResult implements JsonSerializable {

	public int total;

	public java.util.List<Api_LIFEPOST_TopicTalkPostListInfo> topicTalkPostListInfoList;

	/**
	 * Returns null for null or empty text; other text must be a JSON object or Gson throws.
	 */
	public static Api_LIFEPOST_TopicTalkPostListResult deserialize(String json) {
		if(json == null || json.length() == 0){
			return null;
		}
		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}
	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		jo.addProperty("total", this.total);
		if(this.topicTalkPostListInfoList != null) {
			JsonArray array = new JsonArray();
			for(Api_LIFEPOST_TopicTalkPostListInfo e : this.topicTalkPostListInfoList) {
				if(e != null) {
					array.add(e.serialize());
				}
			}
			jo.add("topicTalkPostListInfoList", array);
		}
		return jo;
	}
	
	/**
	 * Returns null for null or JSON-null input; a missing total reads as 0, and a missing list
	 * stays null.
	 */
	public static Api_LIFEPOST_TopicTalkPostListResult deserialize(JsonObject jo) {
		if(jo == null || jo.isJsonNull()) {
			return null;
		}
		
		Api_LIFEPOST_TopicTalkPostListResult v = new Api_LIFEPOST_TopicTalkPostListResult();
		JsonElement total = jo.get("total");
		if(total != null && !total.isJsonNull()) {
			v.total = total.getAsInt();
		}
		JsonElement topicTalkPostListInfoList = jo.get("topicTalkPostListInfoList");
		if(topicTalkPostListInfoList != null && !topicTalkPostListInfoList.isJsonNull()) {
			JsonArray array = topicTalkPostListInfoList.getAsJsonArray();
			int count = array.size();
			// Entries are added in source order; an empty array gives an empty, non-null list.
			v.topicTalkPostListInfoList = new ArrayList<Api_LIFEPOST_TopicTalkPostListInfo>(count);
			for(int i = 0; i < count; i++){
				JsonObject e = array.get(i).getAsJsonObject();
				if(e != null && !e.isJsonNull()) {
					v.topicTalkPostListInfoList.add(Api_LIFEPOST_TopicTalkPostListInfo.deserialize(e));
				}
			}
		}

		return v;
	}
}

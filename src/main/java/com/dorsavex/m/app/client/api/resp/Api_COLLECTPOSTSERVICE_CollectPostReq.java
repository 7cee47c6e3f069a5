/*
 * Holds an id, a collect-type string and a boolean collect flag, and converts them to and from a
 * Gson JSON object using the same keys in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTPOSTSERVICE_CollectPostReq implements JsonSerializable {
	/**
	 * 帖子id或者专栏/课程id
	 */
	public int id;
	/**
	 * 收藏类型
	 */
	public String collectType;
	/**
	 * 是否收藏
	 */
	public boolean collect;

	/**
	 * Null or empty text yields null. Other text must parse to a JSON object, or Gson throws.
	 */
	public static Api_COLLECTPOSTSERVICE_CollectPostReq deserialize(String json){
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		 JsonObject json = new JsonObject();
		// The id and the flag are always written, even when they are 0 or false. A null
		// collectType is left out.
		json.addProperty("id", id);
		if(collectType != null){
			json.addProperty("collectType", collectType);
		}
		json.addProperty("collect", collect);
		return json;
	}

	public static Api_COLLECTPOSTSERVICE_CollectPostReq deserialize(JsonObject json) {
		// An empty object also yields null. So "{}" returns null, while {"id":0} returns an
		// instance with id 0, a null collectType and collect false.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_COLLECTPOSTSERVICE_CollectPostReq instance = new Api_COLLECTPOSTSERVICE_CollectPostReq();
		JsonElement jsonId = json.get("id");
		if(jsonId != null && !jsonId.isJsonNull()) {
			instance.id= jsonId.getAsInt();
		}
		JsonElement jsonCollectType = json.get("collectType");
		if(jsonCollectType != null && !jsonCollectType.isJsonNull()) {
			instance.collectType= jsonCollectType.getAsString();
		}
		JsonElement jsonCollect = json.get("collect");
		if(jsonCollect != null && !jsonCollect.isJsonNull()) {
			instance.collect= jsonCollect.getAsBoolean();
		}
		return instance;
	}
}

/*
 * Carries an id, a collect-type string and a boolean collect flag, and converts them to and from a
 * Gson JSON object under matching key names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTPOSTSERVICE_CheckUserCollectResultItem implements JsonSerializable {
	/**
	 * 专栏或者课程 id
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
	public static Api_COLLECTPOSTSERVICE_CheckUserCollectResultItem deserialize(String json){
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		 JsonObject json = new JsonObject();
		// The id and the flag are always written, so an unset flag goes out as false. A reader
		// cannot tell it apart from an explicit false.
		json.addProperty("id", id);
		if(collectType != null){
			json.addProperty("collectType", collectType);
		}
		json.addProperty("collect", collect);
		return json;
	}

	/**
	 * A missing collect key leaves false. A string primitive goes through Gson's getAsBoolean,
	 * which reads "true" in any case as true and any other text as false.
	 */
	public static Api_COLLECTPOSTSERVICE_CheckUserCollectResultItem deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_COLLECTPOSTSERVICE_CheckUserCollectResultItem instance = new Api_COLLECTPOSTSERVICE_CheckUserCollectResultItem();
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

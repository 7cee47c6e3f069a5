/*
 * Carries an integer id and a collect-type string, and maps both to and from a Gson JSON object
 * under the keys "id" and "collectType".
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTPOSTSERVICE_CheckUserCollectItem implements JsonSerializable {
	/**
	 * 专栏或者课程 id
	 */
	public int id;
	/**
	 * 收藏类型
	 */
	public String collectType;

	/**
	 * Null or empty text yields null. Other text is parsed and must be a JSON object, or Gson
	 * throws.
	 */
	public static Api_COLLECTPOSTSERVICE_CheckUserCollectItem deserialize(String json){
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		 JsonObject json = new JsonObject();
		// The id is always written, so an unset id goes out as 0. A null collectType is left out.
		json.addProperty("id", id);
		if(collectType != null){
			json.addProperty("collectType", collectType);
		}
		return json;
	}

	/**
	 * Absent or JSON-null keys keep the defaults, so {} gives an instance with id 0 and a null
	 * collectType, not null.
	 */
	public static Api_COLLECTPOSTSERVICE_CheckUserCollectItem deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_COLLECTPOSTSERVICE_CheckUserCollectItem instance = new Api_COLLECTPOSTSERVICE_CheckUserCollectItem();
		JsonElement jsonId = json.get("id");
		if(jsonId != null && !jsonId.isJsonNull()) {
			instance.id= jsonId.getAsInt();
		}
		JsonElement jsonCollectType = json.get("collectType");
		if(jsonCollectType != null && !jsonCollectType.isJsonNull()) {
			instance.collectType= jsonCollectType.getAsString();
		}
		return instance;
	}
}

/*
 * Holds a backend message with its content, type, service, key and an int quiet period, and
 * converts it to and from a Gson JsonObject. serialize leaves out null strings and always writes
 * quietPeriod. deserialize(String) parses text and passes the object to deserialize(JsonObject),
 * which returns null for null, JSON null or {} and otherwise fills each field it finds.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_BackendMessageResp implements JsonSerializable {


	public String content;
	public String type;
	public String service;
	public int quietPeriod;
	public String key;


	public static Api_BackendMessageResp deserialize(String json) {
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		if(this.content != null) jsonObj.addProperty("content", this.content);

		if(this.type != null) jsonObj.addProperty("type", this.type);

		if(this.service != null) jsonObj.addProperty("service", this.service);

		// A missing quietPeriod reads as 0 and is written back as 0, so its absence is not kept
		// across a round trip.
		jsonObj.addProperty("quietPeriod", this.quietPeriod);

		if(this.key != null) jsonObj.addProperty("key", this.key);

		return jsonObj;
	}

	public static Api_BackendMessageResp deserialize(JsonObject jsonObj) {
		if(jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;

		Api_BackendMessageResp instance = new Api_BackendMessageResp();

		JsonElement jsonEle_content = jsonObj.get("content");
		if(jsonEle_content != null && !jsonEle_content.isJsonNull()) {
			instance.content = jsonEle_content.getAsString();
		}

		JsonElement jsonEle_type = jsonObj.get("type");
		if(jsonEle_type != null && !jsonEle_type.isJsonNull()) {
			instance.type = jsonEle_type.getAsString();
		}

		JsonElement jsonEle_service = jsonObj.get("service");
		if(jsonEle_service != null && !jsonEle_service.isJsonNull()) {
			instance.service = jsonEle_service.getAsString();
		}

		JsonElement jsonEle_quietPeriod = jsonObj.get("quietPeriod");
		if(jsonEle_quietPeriod != null && !jsonEle_quietPeriod.isJsonNull()) {
			// A numeric string such as "30" is accepted through Integer.parseInt. Text such as
			// "soon" throws NumberFormatException and aborts the whole deserialize, so no partial
			// instance is returned.
			instance.quietPeriod = jsonEle_quietPeriod.getAsInt();
		}

		JsonElement jsonEle_key = jsonObj.get("key");
		if(jsonEle_key != null && !jsonEle_key.isJsonNull()) {
			instance.key = jsonEle_key.getAsString();
		}

		return instance;
	}
}

/*
 * Maps a deposit amount and its descriptive text between a model and Gson JSON. The string
 * overload parses the text into an object and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_RecommendDeposit implements JsonSerializable{
	public String recommendDesc;
	public int recommendDeposit;
	public static Api_AUCTIONCLIENT_RecommendDeposit deserialize(String json) {
		if(json == null || json.length() == 0){
			return null;
		}else{
			JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
			return deserialize(jsonObject);
		}
	}
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// The int is written even when it is 0, so the output is never empty; only the description
		// is skipped when null.
		jsonObject.addProperty("recommendDeposit",recommendDeposit);
		if(null == recommendDesc){

		}else{
			jsonObject.addProperty("recommendDesc",recommendDesc);
		}
		return jsonObject;
	}
	public static Api_AUCTIONCLIENT_RecommendDeposit deserialize(JsonObject	jsonObject) {
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_AUCTIONCLIENT_RecommendDeposit model = new Api_AUCTIONCLIENT_RecommendDeposit();
		if(null !=  jsonObject.get("recommendDeposit") && !jsonObject.get("recommendDeposit").isJsonNull()){
			model.recommendDeposit = jsonObject.get("recommendDeposit").getAsInt();
		}
		// getAsString is used without a type check, so a number here is read as its text form,
		// while an object or array makes Gson throw.
		if(null !=  jsonObject.get("recommendDesc") && !jsonObject.get("recommendDesc").isJsonNull()){
			model.recommendDesc = jsonObject.get("recommendDesc").getAsString();
		}
		return model;
	}
}

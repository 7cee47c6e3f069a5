/*
 * Holds an authentication result, a long user id and a list of strings, and converts it to and
 * from a Gson JsonObject. Unlike the list wrappers here, the apis list keeps JSON null elements as
 * null entries in their place. serialize writes those entries back as JSON null, so the list
 * length and positions survive a round trip.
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

public class Api_AuthenticationResult implements JsonSerializable {


	public long authorizedUserId;
	public List<String> apis;


	public static Api_AuthenticationResult deserialize(String json) {
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		// Always written, so a missing authorizedUserId reads back as 0 and is then written out as
		// 0.
		jsonObj.addProperty("authorizedUserId", this.authorizedUserId);

		if(this.apis != null) {
			JsonArray jsonArr_apis = new JsonArray();
			for (String i : this.apis) {
				jsonArr_apis.add(i == null ? JsonNull.INSTANCE : new JsonPrimitive(i));
			}
			jsonObj.add("apis", jsonArr_apis);
		}

		return jsonObj;
	}

	public static Api_AuthenticationResult deserialize(JsonObject jsonObj) {
		if(jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;

		Api_AuthenticationResult instance = new Api_AuthenticationResult();

		JsonElement jsonEle_authorizedUserId = jsonObj.get("authorizedUserId");
		if(jsonEle_authorizedUserId != null && !jsonEle_authorizedUserId.isJsonNull()) {
			instance.authorizedUserId = jsonEle_authorizedUserId.getAsLong();
		}

		JsonElement jsonEle_apis = jsonObj.get("apis");
		if(jsonEle_apis != null && !jsonEle_apis.isJsonNull()) {
			JsonArray jsonArr_apis = jsonEle_apis.getAsJsonArray();
			int count_apis = jsonArr_apis.size();
			instance.apis = new ArrayList<>(count_apis);
			for(int i = 0; i < count_apis; i++) {
				if(!jsonArr_apis.get(i).isJsonNull()) {
					// getAsString also accepts a number or boolean and returns its text, so 5
					// becomes "5".
					instance.apis.add(jsonArr_apis.get(i).getAsString());
				} else {
					// Each pass adds exactly one entry, so the list size equals i here and
					// inserting at i appends. For example, ["a", null, "b"] has size 1 at i = 1
					// and ends as [a, null, b].
					instance.apis.add(i, null);
				}
			}
		}

		return instance;
	}
}

/*
 * Holds an autocomplete brand suggestion, a name and an int id, and converts it to and from a Gson
 * JsonObject. The String overload parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUTOCOMPLETE_AutoCompleteResultBrand implements JsonSerializable {


	public String name;
	public int id;


	public static Api_AUTOCOMPLETE_AutoCompleteResultBrand deserialize(String json) {
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		if(this.name != null) jsonObj.addProperty("name", this.name);

		// id is always written, so a 0 after a round trip can mean an explicit 0 or a missing key.
		jsonObj.addProperty("id", this.id);

		return jsonObj;
	}

	public static Api_AUTOCOMPLETE_AutoCompleteResultBrand deserialize(JsonObject jsonObj) {
		// An empty object {} is not rejected here. It yields an instance with a null name and id
		// 0, unlike the hot query item, which returns null.
		if(jsonObj == null || jsonObj.isJsonNull()) return null;

		Api_AUTOCOMPLETE_AutoCompleteResultBrand instance = new Api_AUTOCOMPLETE_AutoCompleteResultBrand();

		JsonElement jsonEle_name = jsonObj.get("name");
		if(jsonEle_name != null && !jsonEle_name.isJsonNull()) {
			instance.name = jsonEle_name.getAsString();
		}

		JsonElement jsonEle_id = jsonObj.get("id");
		if(jsonEle_id != null && !jsonEle_id.isJsonNull()) {
			instance.id = jsonEle_id.getAsInt();
		}

		return instance;
	}
}

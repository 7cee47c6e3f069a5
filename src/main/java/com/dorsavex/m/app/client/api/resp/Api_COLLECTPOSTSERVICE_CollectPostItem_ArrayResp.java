/*
 * Wraps a list of collected entries under the key "value". Each element is converted by the entry
 * class's own serialize and deserialize, so nested fields follow that class's rules.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COLLECTPOSTSERVICE_CollectPostItem_ArrayResp implements JsonSerializable {
	/**
	 * Null when "value" was absent or JSON null; an empty list when it was [].
	 */
	public List<Api_COLLECTPOSTSERVICE_CollectPostItem> value;

	/**
	 * Null or empty text yields null. Other text must parse to a JSON object, or Gson throws.
	 */
	public static Api_COLLECTPOSTSERVICE_CollectPostItem_ArrayResp deserialize(String json){
		if(json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		 JsonObject json = new JsonObject();

		// A null list leaves the key out. Null elements are dropped, so a list of three with one
		// null is written as two entries.
		if(value != null){
			JsonArray jsonArr = new JsonArray();
			for(Api_COLLECTPOSTSERVICE_CollectPostItem element : value){
				if(element != null){
					jsonArr.add(element.serialize());
				}
			}
			json.add("value", jsonArr);
		}
		return json;
	}

	public static Api_COLLECTPOSTSERVICE_CollectPostItem_ArrayResp deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_COLLECTPOSTSERVICE_CollectPostItem_ArrayResp instance = new Api_COLLECTPOSTSERVICE_CollectPostItem_ArrayResp();
		JsonElement jsonValue = json.get("value");
		if(jsonValue != null && !jsonValue.isJsonNull()) {

			// "value" must be a JSON array and each element a JSON object, or Gson throws. The
			// list is presized to the array length.
			JsonArray jsonArr = jsonValue.getAsJsonArray();
			final int len = jsonArr.size();
			instance.value = new ArrayList<Api_COLLECTPOSTSERVICE_CollectPostItem>(len);

			for(int idx = 0;idx < len;idx++){
				JsonObject element = jsonArr.get(idx).getAsJsonObject();
				if(element != null && !element.isJsonNull()){
					instance.value.add(Api_COLLECTPOSTSERVICE_CollectPostItem.deserialize(element));
				}
			}
		}
		return instance;
	}
}

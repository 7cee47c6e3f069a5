/*
 * Converts a strategy record (an id, a name and a list of nested area records) to and from Gson
 * objects. Nested entries are passed to Api_RESTRICTIONS_AreaInfo's own deserialize and serialize,
 * so this class only handles the array around them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RESTRICTIONS_RestrictionsStrategyInfo implements JsonSerializable
{
	public int id;
	public String name;
	public List<Api_RESTRICTIONS_AreaInfo> areaInfoList;
	
	public static Api_RESTRICTIONS_RestrictionsStrategyInfo deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		Api_RESTRICTIONS_RestrictionsStrategyInfo instance = new Api_RESTRICTIONS_RestrictionsStrategyInfo();
     	JsonElement je = json.get("id");
		if (je != null && !je.isJsonNull()) {
			instance.id = je.getAsInt();
		}
    	je = json.get("name");
		if (je != null && !je.isJsonNull()) {
			instance.name = je.getAsString();
		}
		// A present array replaces the list entirely, while an absent or null key leaves
		// areaInfoList null. Serialize then omits a null list rather than writing an empty array.
		je = json.get("areaInfoList");
		if (je != null && !je.isJsonNull()) {
			JsonArray jsonArray = je.getAsJsonArray();
			int size = jsonArray.size();
			// Sized to the array length up front, and entries are appended in array order.
			instance.areaInfoList = new ArrayList<Api_RESTRICTIONS_AreaInfo>(size);
			for (int i = 0; i < size; i++) {
				JsonObject obj = jsonArray.get(i).getAsJsonObject();
				if (obj == null || obj.isJsonNull()) {
					continue;
				}
				instance.areaInfoList.add(Api_RESTRICTIONS_AreaInfo.deserialize(obj));
			}
		}
  		return instance;
	}
	public static Api_RESTRICTIONS_RestrictionsStrategyInfo deserialize(String jsonInput) {
		if (jsonInput == null || jsonInput.length() == 0) {
			return null;
		}
		final JsonElement je = new JsonParser().parse(jsonInput);
		return deserialize(je.getAsJsonObject());
	}
		
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("id", this.id);
		if (this.name != null) {
			json.addProperty("name", this.name);
		}
		// Null entries are dropped, so a list [a, null, b] is written as a two-element array, and
		// an empty list is still written as [].
		if (this.areaInfoList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_RESTRICTIONS_AreaInfo obj : this.areaInfoList) {
				if (obj != null){
					jsonArray.add(obj.serialize());
				}
			}
			json.add("areaInfoList", jsonArray);
		}
    	return json;
	}
}

/*
 * Wraps a list of log entries under the JSON key "value" and converts it both ways by delegating
 * each entry to the entry type. A null list omits the key and an empty list writes []. On input a
 * missing key gives null and [] gives an empty list, so the two cases stay distinct.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_QUARTZ_TrackingChannelEmailLog_ArrayResp implements JsonSerializable {
	/**
	 * 列表
	 */
	public List<Api_QUARTZ_TrackingChannelEmailLog> value;

	public static Api_QUARTZ_TrackingChannelEmailLog_ArrayResp deserialize(String json) {
		if(json==null||json.length()==0 ) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if(value != null) {
			JsonArray array = new JsonArray();
			for (Api_QUARTZ_TrackingChannelEmailLog pojo : value) {
				// Null entries are dropped, so a list of three with one null serializes as a
				// two-element array.
				if(pojo!=null) array.add(pojo.serialize());
			}
			json.add("value", array);
		}
		return json;
	}

	public static Api_QUARTZ_TrackingChannelEmailLog_ArrayResp deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()) return null;
		Api_QUARTZ_TrackingChannelEmailLog_ArrayResp pojo = new Api_QUARTZ_TrackingChannelEmailLog_ArrayResp();
		JsonElement element;
		element = json.get("value");
		if(element != null && !element.isJsonNull()) {
			// getAsJsonArray throws if "value" is not an array, and getAsJsonObject throws for any
			// element that is not an object.
			JsonArray array = element.getAsJsonArray();
			int length = array.size();
			pojo.value = new ArrayList<Api_QUARTZ_TrackingChannelEmailLog>(length);
			for (int i = 0; i < length; i++) {
				JsonObject item = array.get(i).getAsJsonObject();
				if(item==null||item.isJsonNull()) continue;
				pojo.value.add(Api_QUARTZ_TrackingChannelEmailLog.deserialize(item));
			}
		};

		return pojo;
	}
}

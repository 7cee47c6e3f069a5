/*
 * Holds one page of SPU search results, with three counters and a list of activity SPU info
 * entries, and converts it to and from a Gson JsonObject. The counters are plain ints copied as
 * given. Each list entry is passed to Api_ORDERACTIVITYV2_ActivitySpuInfo's serialize and
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITYV2_SearchSpuResponse implements JsonSerializable {
	/**
	 * The three counters are stored exactly as the JSON gives them; nothing here computes them or
	 * checks them against the list.
	 */
	public int totalPage;
	public int totalCount;
	public int spuCount;
	public List<Api_ORDERACTIVITYV2_ActivitySpuInfo> activitySpuInfoList;

	public static Api_ORDERACTIVITYV2_SearchSpuResponse deserialize(String data){
		return ((data == null || data.length() == 0) ? null : deserialize(new JsonParser().parse(data).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// Counters are always written, 0 when unset.
		json.addProperty("totalPage", this.totalPage);
		json.addProperty("totalCount", this.totalCount);
		json.addProperty("spuCount", this.spuCount);
		if (this.activitySpuInfoList != null) {
			JsonArray e1 = new JsonArray();
			// Null entries are skipped, so the serialized length equals the number of non-null
			// entries.
			for (Api_ORDERACTIVITYV2_ActivitySpuInfo i : activitySpuInfoList) {
				if(i != null) e1.add(i.serialize());
			}
			json.add("activitySpuInfoList", e1);
		}
		return json;
	}

	public static Api_ORDERACTIVITYV2_SearchSpuResponse deserialize(JsonObject json){
		// Null or JSON-null input yields null; missing keys leave counters at 0 and the list null.
		if((json == null || json.isJsonNull())) return null;
		Api_ORDERACTIVITYV2_SearchSpuResponse res = new Api_ORDERACTIVITYV2_SearchSpuResponse();
		JsonElement e = null;

		e = json.get("totalPage");
		if(e != null && !e.isJsonNull()) res.totalPage = e.getAsInt();

		e = json.get("totalCount");
		if(e != null && !e.isJsonNull()) res.totalCount = e.getAsInt();

		e = json.get("spuCount");
		if(e != null && !e.isJsonNull()) res.spuCount = e.getAsInt();

		e = json.get("activitySpuInfoList");
		if(e != null && !e.isJsonNull()){
			JsonArray a = e.getAsJsonArray();
			int a_size = a.size();
			// Capacity matches the JSON array; each element must be a JSON object, or
			// getAsJsonObject throws.
			res.activitySpuInfoList = new ArrayList<>(a_size);
			for (int i = 0; i < a_size; i++) {
				JsonObject j = a.get(i).getAsJsonObject();
				if(j != null && !j.isJsonNull()) {
					res.activitySpuInfoList.add(Api_ORDERACTIVITYV2_ActivitySpuInfo.deserialize(j));
				}
			}
		}
		return res;
	}
}

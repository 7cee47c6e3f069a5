/*
 * Holds the filter and paging parameters of an order-activity search and converts them to and from
 * a Gson JsonObject. serialize emits every int field unconditionally and emits name and spuIdList
 * only when non-null. deserialize(String) parses text into an object and delegates to
 * deserialize(JsonObject), which copies each present, non-null key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV2_SearchOrderActivityRequest implements JsonSerializable {
	/**
	 * All int fields default to 0 and serialize always sends them, so an untouched request sends
	 * timeStatus, id, operatorId, pageNumber and pageSize as 0 rather than leaving them out.
	 */
	public int timeStatus;
	public String name;
	public int id;
	public int[] spuIdList;
	public int operatorId;
	public int pageNumber;
	public int pageSize;

	public static Api_ORDERACTIVITYV2_SearchOrderActivityRequest deserialize(String data){
		return ((data == null || data.length() == 0) ? null : deserialize(new JsonParser().parse(data).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("timeStatus", this.timeStatus);
		// A null name is omitted, so the receiver sees no name key rather than a JSON null.
		if (this.name != null) json.addProperty("name", this.name);
		json.addProperty("id", this.id);
		// An empty spuIdList is still sent as [], which differs from a null one, whose key is
		// omitted.
		if (this.spuIdList != null) {
			JsonArray e1 = new JsonArray();
			for (int i : spuIdList) {
				e1.add(new JsonPrimitive( i));
			}
			json.add("spuIdList", e1);
		}
		json.addProperty("operatorId", this.operatorId);
		json.addProperty("pageNumber", this.pageNumber);
		json.addProperty("pageSize", this.pageSize);
		return json;
	}

	public static Api_ORDERACTIVITYV2_SearchOrderActivityRequest deserialize(JsonObject json){
		if((json == null || json.isJsonNull())) return null;
		Api_ORDERACTIVITYV2_SearchOrderActivityRequest res = new Api_ORDERACTIVITYV2_SearchOrderActivityRequest();
		JsonElement e = null;

		// Absent or JSON-null keys leave the default 0 or null; a non-numeric value for an int key
		// makes getAsInt throw.
		e = json.get("timeStatus");
		if(e != null && !e.isJsonNull()) res.timeStatus = e.getAsInt();

		e = json.get("name");
		if(e != null && !e.isJsonNull()) res.name = e.getAsString();

		e = json.get("id");
		if(e != null && !e.isJsonNull()) res.id = e.getAsInt();

		e = json.get("spuIdList");
		if(e != null && !e.isJsonNull()){
			// Builds a fresh int array sized to the JSON array; for [5, 9] it holds {5, 9}.
			JsonArray a = e.getAsJsonArray();
			int a_size = a.size();
			res.spuIdList = new int[a_size];
			for (int i = 0; i < a_size; i++) {
				res.spuIdList[i] = a.get(i).getAsInt();
			}
		}

		e = json.get("operatorId");
		if(e != null && !e.isJsonNull()) res.operatorId = e.getAsInt();

		e = json.get("pageNumber");
		if(e != null && !e.isJsonNull()) res.pageNumber = e.getAsInt();

		e = json.get("pageSize");
		if(e != null && !e.isJsonNull()) res.pageSize = e.getAsInt();
		return res;
	}
}

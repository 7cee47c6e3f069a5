/*
 * Holds the paging, id filters and selection flag of an SPU search and maps them to and from a
 * Gson JsonObject. The three id filters share one pattern: serialize writes a key only for a
 * non-null array, and deserialize(JsonObject) builds a new int array of the JSON array's size.
 * deserialize(String) parses text and hands the root object to that method.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV2_SearchSpuRequest implements JsonSerializable {
	public int pageIndex;
	public int pageSize;
	/**
	 * The three id arrays are independent; null leaves the key out of the JSON, while a
	 * zero-length array is sent as [].
	 */
	public int[] spuIds;
	public int[] vendorIds;
	public int[] brandIds;
	public int activityId;
	/**
	 * Always serialized; it reads as false both when unset and when the key is absent.
	 */
	public boolean isSelected;

	public static Api_ORDERACTIVITYV2_SearchSpuRequest deserialize(String data){
		return ((data == null || data.length() == 0) ? null : deserialize(new JsonParser().parse(data).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// pageIndex and pageSize are always written, 0 when unset.
		json.addProperty("pageIndex", this.pageIndex);
		json.addProperty("pageSize", this.pageSize);
		// Example: spuIds {1, 2} with vendorIds null produces "spuIds":[1,2] and no vendorIds key.
		if (this.spuIds != null) {
			JsonArray e1 = new JsonArray();
			for (int i : spuIds) {
				e1.add(new JsonPrimitive( i));
			}
			json.add("spuIds", e1);
		}
		if (this.vendorIds != null) {
			JsonArray e1 = new JsonArray();
			for (int i : vendorIds) {
				e1.add(new JsonPrimitive( i));
			}
			json.add("vendorIds", e1);
		}
		if (this.brandIds != null) {
			JsonArray e1 = new JsonArray();
			for (int i : brandIds) {
				e1.add(new JsonPrimitive( i));
			}
			json.add("brandIds", e1);
		}
		// The order of keys in the output has no effect on deserialize, which looks each key up by
		// name.
		json.addProperty("activityId", this.activityId);
		json.addProperty("isSelected", this.isSelected);
		return json;
	}

	public static Api_ORDERACTIVITYV2_SearchSpuRequest deserialize(JsonObject json){
		if((json == null || json.isJsonNull())) return null;
		Api_ORDERACTIVITYV2_SearchSpuRequest res = new Api_ORDERACTIVITYV2_SearchSpuRequest();
		JsonElement e = null;

		// Keys missing or JSON null keep the defaults 0, false or null; values of the wrong type
		// throw from Gson.
		e = json.get("pageIndex");
		if(e != null && !e.isJsonNull()) res.pageIndex = e.getAsInt();

		e = json.get("pageSize");
		if(e != null && !e.isJsonNull()) res.pageSize = e.getAsInt();

		e = json.get("spuIds");
		if(e != null && !e.isJsonNull()){
			// Requires a JSON array of numbers; each element is read with getAsInt.
			JsonArray a = e.getAsJsonArray();
			int a_size = a.size();
			res.spuIds = new int[a_size];
			for (int i = 0; i < a_size; i++) {
				res.spuIds[i] = a.get(i).getAsInt();
			}
		}

		e = json.get("vendorIds");
		if(e != null && !e.isJsonNull()){
			JsonArray a = e.getAsJsonArray();
			int a_size = a.size();
			res.vendorIds = new int[a_size];
			for (int i = 0; i < a_size; i++) {
				res.vendorIds[i] = a.get(i).getAsInt();
			}
		}

		e = json.get("brandIds");
		if(e != null && !e.isJsonNull()){
			JsonArray a = e.getAsJsonArray();
			int a_size = a.size();
			res.brandIds = new int[a_size];
			for (int i = 0; i < a_size; i++) {
				res.brandIds[i] = a.get(i).getAsInt();
			}
		}

		e = json.get("activityId");
		if(e != null && !e.isJsonNull()) res.activityId = e.getAsInt();

		e = json.get("isSelected");
		if(e != null && !e.isJsonNull()) res.isSelected = e.getAsBoolean();
		return res;
	}
}

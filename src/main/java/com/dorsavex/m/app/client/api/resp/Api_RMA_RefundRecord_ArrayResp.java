/*
 * Wraps a list of Api_RMA_RefundRecord under the single JSON key "value", so a response shaped as
 * an object holding that array can be read and written. deserialize(String) feeds the parsed
 * object to deserialize(JsonObject), which delegates each element to
 * Api_RMA_RefundRecord.deserialize. serialize calls each record's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RMA_RefundRecord_ArrayResp implements JsonSerializable {
	/**
	 * The text must be a JSON object that contains the array, not a bare array; a top-level array
	 * makes getAsJsonObject throw.
	 */
	public static Api_RMA_RefundRecord_ArrayResp deserialize(String jsonString) {
			if (jsonString==null||jsonString.length()==0)
				return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		if (value!=null){
			JsonArray items = new JsonArray();
			for(Api_RMA_RefundRecord item: value)
			if (item != null) 
				items.add(item.serialize());
			obj.add("value", items);		
		} 
		return obj;
	}

	public static Api_RMA_RefundRecord_ArrayResp deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull())
			return null;
		Api_RMA_RefundRecord_ArrayResp ret = new Api_RMA_RefundRecord_ArrayResp();

		JsonElement el_value = obj.get("value");
		// A missing or JSON null value key leaves the list null, while an empty array gives an
		// empty list.
		if (el_value != null && !el_value.isJsonNull()) {
			JsonArray a_value = el_value.getAsJsonArray();
			ret.value = new ArrayList<Api_RMA_RefundRecord>(a_value.size());
			for (int i = 0; i<a_value.size(); i++){
				JsonObject el_value_item = a_value.get(i).getAsJsonObject();
				if (el_value_item != null && !el_value_item.isJsonNull())
					ret.value.add(Api_RMA_RefundRecord.deserialize(el_value_item));
			}
		}
		return ret;
	}

	public List<Api_RMA_RefundRecord> value;
}

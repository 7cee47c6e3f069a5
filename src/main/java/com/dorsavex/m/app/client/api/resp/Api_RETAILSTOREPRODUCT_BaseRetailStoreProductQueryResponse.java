/*
 * Wraps one page of product query results: a rows array of
 * Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse records plus a total count, converted to
 * and from Gson objects. Each row is handed to that class's own deserialize and serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RETAILSTOREPRODUCT_BaseRetailStoreProductQueryResponse implements JsonSerializable
{
	public List<Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse> rows;
	public int total;
	
	public static Api_RETAILSTOREPRODUCT_BaseRetailStoreProductQueryResponse deserialize(JsonObject json) {
		// An empty object counts as no response, so {} yields null rather than an instance with
		// total 0.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_RETAILSTOREPRODUCT_BaseRetailStoreProductQueryResponse instance = new Api_RETAILSTOREPRODUCT_BaseRetailStoreProductQueryResponse();
     	JsonElement je = json.get("rows");
		if (je != null && !je.isJsonNull()) {
			JsonArray jsonArray = je.getAsJsonArray();
			int size = jsonArray.size();
			instance.rows = new ArrayList<Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse>(size);
			for (int i = 0; i < size; i++) {
				// JSON null rows are skipped, so rows can hold fewer entries than the array. A row
				// that is an empty object {} is still added, as the null that the row deserializer
				// returns for it.
				JsonObject obj = (jsonArray.get(i).isJsonNull()) ? null : jsonArray.get(i).getAsJsonObject();
				if (obj == null || obj.isJsonNull()) {
					continue;
				}
				instance.rows.add(Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse.deserialize(obj));
			}
		}
    	je = json.get("total");
		if (je != null && !je.isJsonNull()) {
			instance.total = je.getAsInt();
		}
  		return instance;
	}
	public static Api_RETAILSTOREPRODUCT_BaseRetailStoreProductQueryResponse deserialize(String jsonInput) {
		if (jsonInput == null || jsonInput.length() == 0) {
			return null;
		}
		final JsonElement je = new JsonParser().parse(jsonInput);
		return deserialize(je.getAsJsonObject());
	}
		
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (this.rows != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse obj : this.rows) {
				if (obj != null){
					jsonArray.add(obj.serialize());
				}
			}
			json.add("rows", jsonArray);
		}
		// total is read and written on its own and is never checked against rows.size().
		json.addProperty("total", this.total);
    	return json;
	}
}

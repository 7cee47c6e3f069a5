/*
 * Wraps a list of product-similarity entries under the JSON key "value". It serializes each
 * non-null entry through the entry type and rebuilds the list element by element on input. A null
 * list leaves out the key and an empty list writes [], while a missing key reads back as null and
 * [] as an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RECOMMENDATION_ProductSimilarEntity_ArrayResp implements JsonSerializable {
	/**
	 * 列表
	 */
	public List<Api_RECOMMENDATION_ProductSimilarEntity> value;

	public static Api_RECOMMENDATION_ProductSimilarEntity_ArrayResp deserialize(String json) {
		if(json==null||json.length()==0 ) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if(value != null) {
			JsonArray array = new JsonArray();
			for (Api_RECOMMENDATION_ProductSimilarEntity pojo : value) {
				// Null entries are skipped, so the output array can be shorter than the list.
				if(pojo!=null) array.add(pojo.serialize());
			}
			json.add("value", array);
		}
		return json;
	}

	public static Api_RECOMMENDATION_ProductSimilarEntity_ArrayResp deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()) return null;
		Api_RECOMMENDATION_ProductSimilarEntity_ArrayResp pojo = new Api_RECOMMENDATION_ProductSimilarEntity_ArrayResp();
		JsonElement element;
		element = json.get("value");
		if(element != null && !element.isJsonNull()) {
			JsonArray array = element.getAsJsonArray();
			int length = array.size();
			// The list is pre-sized to the JSON array length, which is the most elements the loop
			// can add.
			pojo.value = new ArrayList<Api_RECOMMENDATION_ProductSimilarEntity>(length);
			for (int i = 0; i < length; i++) {
				// A non-object element, such as a number, makes getAsJsonObject throw and aborts
				// the whole deserialize.
				JsonObject item = array.get(i).getAsJsonObject();
				if(item==null||item.isJsonNull()) continue;
				pojo.value.add(Api_RECOMMENDATION_ProductSimilarEntity.deserialize(item));
			}
		};

		return pojo;
	}
}

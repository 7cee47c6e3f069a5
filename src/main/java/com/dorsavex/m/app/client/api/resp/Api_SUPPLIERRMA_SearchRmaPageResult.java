/*
 * Carries one page of search results: a list of items plus an int total. serialize writes each
 * non-null item through the item class's serialize under "searchRmaItems" and always writes total.
 * deserialize rebuilds the list element by element through the item class's deserialize and reads
 * total if it is present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERRMA_SearchRmaPageResult implements JsonSerializable {
	public List<Api_SUPPLIERRMA_SearchRmaItem> searchRmaItems;
	/**
	 * total is read and written as given and is not derived from the list, so a page of 20 items
	 * can carry a total of 135.
	 */
	public int total;
	public static Api_SUPPLIERRMA_SearchRmaPageResult deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize() {
		JsonObject __jsonObject = new JsonObject();
		if (this.searchRmaItems != null) {
			JsonArray searchRmaItems_array = new JsonArray();
			for (Api_SUPPLIERRMA_SearchRmaItem searchRmaItems_item : this.searchRmaItems) {
				// Null items are skipped, so the written array can be shorter than the list.
				if(searchRmaItems_item != null) searchRmaItems_array.add(searchRmaItems_item.serialize());
			}
			__jsonObject.add("searchRmaItems", searchRmaItems_array);
		}
		__jsonObject.addProperty("total", this.total);
		return __jsonObject;
	}
	public static Api_SUPPLIERRMA_SearchRmaPageResult deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) return null;
		Api_SUPPLIERRMA_SearchRmaPageResult object = new Api_SUPPLIERRMA_SearchRmaPageResult();
		JsonElement __jsonSearchRmaItems = jsonObject.get("searchRmaItems");
		if (__jsonSearchRmaItems != null && __jsonSearchRmaItems.isJsonNull() == false) {
			JsonArray searchRmaItems_array = __jsonSearchRmaItems.getAsJsonArray();
			int searchRmaItems_size = searchRmaItems_array.size();
			object.searchRmaItems = new ArrayList<Api_SUPPLIERRMA_SearchRmaItem>(searchRmaItems_size);
			for (int i = 0; i < searchRmaItems_size; i++) {
				// Each element must be a JSON object, because getAsJsonObject throws on any other
				// element; items are added in array order.
				JsonObject searchRmaItems_item = searchRmaItems_array.get(i).getAsJsonObject();
				if (searchRmaItems_item == null || searchRmaItems_item.isJsonNull()) continue;;
				object.searchRmaItems.add(Api_SUPPLIERRMA_SearchRmaItem.deserialize(searchRmaItems_item));
			}
		}
		// A missing or JSON-null total leaves 0.
		JsonElement __jsonTotal = jsonObject.get("total"); if (__jsonTotal != null && __jsonTotal.isJsonNull() == false) object.total = __jsonTotal.getAsInt();
		return object;
	}
}

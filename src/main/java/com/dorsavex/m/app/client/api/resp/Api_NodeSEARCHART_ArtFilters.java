/*
 * Wraps the full list of top-level art filters, so that a whole filter list can be read from or
 * written to one JSON object under the key filters.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/** 筛选列表项 */
public class Api_NodeSEARCHART_ArtFilters implements JsonSerializable {

	/** 艺术品一级筛选列表 */
	public List<Api_NodeSEARCHART_ArtFilter> filters;


	public static Api_NodeSEARCHART_ArtFilters deserialize(String json) {
		return (json == null || (json.length() == 0)) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// Null entries are left out of the array. A null list leaves the key out, unlike an empty
		// list, which writes [].
		if (filters != null) {
			JsonArray filtersJa = new JsonArray();
			for (Api_NodeSEARCHART_ArtFilter filtersItem : filters) {
				if (filtersItem == null) continue;
				filtersJa.add(filtersItem.serialize());
			}
			json.add("filters", filtersJa);
		}
		return json;
	}

	public static Api_NodeSEARCHART_ArtFilters deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeSEARCHART_ArtFilters obj = new Api_NodeSEARCHART_ArtFilters();

		JsonElement filters = json.get("filters");
		if (filters != null && !filters.isJsonNull()) {
			JsonArray filtersItems = filters.getAsJsonArray();
			obj.filters = new ArrayList<Api_NodeSEARCHART_ArtFilter>(filtersItems.size());
			for (int i = 0, size = filtersItems.size(); i < size; ++i) {
				// JSON null entries are skipped. An empty-object entry is still added, as null,
				// because the element deserialize returns null for {}.
				JsonObject filtersItem = filtersItems.get(i).isJsonNull() ? null : filtersItems.get(i).getAsJsonObject();
				if (filtersItem == null || filtersItem.isJsonNull()) continue;

				obj.filters.add(Api_NodeSEARCHART_ArtFilter.deserialize(filtersItem));
			}
		}

		return obj;
	}

}

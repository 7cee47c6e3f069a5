/*
 * Holds one top-level art filter, which is a name plus its list of selectable values, and converts
 * it to and from Gson JSON.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/** 艺术品一级筛选项 */
public class Api_NodeSEARCHART_ArtFilter implements JsonSerializable {

	/** 筛选类型 */
	public String name;
	/** 筛选值 */
	public List<Api_NodeSEARCHART_ArtFilterValue> filterValues;


	public static Api_NodeSEARCHART_ArtFilter deserialize(String json) {
		return (json == null || (json.length() == 0)) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (name != null) json.addProperty("name", name);
		// A null list leaves the key out, while an empty list still writes filterValues as [].
		// Null entries are dropped, so the output array can be shorter than the list.
		if (filterValues != null) {
			JsonArray filterValuesJa = new JsonArray();
			for (Api_NodeSEARCHART_ArtFilterValue filterValuesItem : filterValues) {
				if (filterValuesItem == null) continue;
				filterValuesJa.add(filterValuesItem.serialize());
			}
			json.add("filterValues", filterValuesJa);
		}
		return json;
	}

	public static Api_NodeSEARCHART_ArtFilter deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeSEARCHART_ArtFilter obj = new Api_NodeSEARCHART_ArtFilter();

		JsonElement name = json.get("name");
		if (name != null && !name.isJsonNull()) obj.name = name.getAsString();

		JsonElement filterValues = json.get("filterValues");
		if (filterValues != null && !filterValues.isJsonNull()) {
			JsonArray filterValuesItems = filterValues.getAsJsonArray();
			obj.filterValues = new ArrayList<Api_NodeSEARCHART_ArtFilterValue>(filterValuesItems.size());
			for (int i = 0, size = filterValuesItems.size(); i < size; ++i) {
				// A JSON null entry is skipped rather than stored, and any entry that is not an
				// object makes getAsJsonObject throw. An entry that is an empty object {} is still
				// added, as null, because the element deserialize returns null for it.
				JsonObject filterValuesItem = filterValuesItems.get(i).isJsonNull() ? null : filterValuesItems.get(i).getAsJsonObject();
				if (filterValuesItem == null || filterValuesItem.isJsonNull()) continue;

				obj.filterValues.add(Api_NodeSEARCHART_ArtFilterValue.deserialize(filterValuesItem));
			}
		}

		return obj;
	}

}

/*
 * Holds an ordered list of sort units under "sortUnits", each read and written by
 * Api_SEARCH_SortUnit_Node. Reading text parses it and delegates to the JsonObject overload, which
 * builds the list element by element in array order. serialize walks the list in the same order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCH_Sort_Node implements JsonSerializable{

	/**
	 * Null when the key is absent or JSON null. It may contain null entries where the JSON array
	 * held an empty {} unit.
	 */
	public List<Api_SEARCH_SortUnit_Node> sortUnits;
	
	public Api_SEARCH_Sort_Node() {
	}
	
	public static Api_SEARCH_Sort_Node deserialize(String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		// Malformed text or a non-object top level throws instead of returning null.
		JsonObject jsonObject = parser.parse(text).getAsJsonObject();
		return deserialize(jsonObject);
	}
	
	@Override
	public com.google.gson.JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (sortUnits != null) {
			JsonArray sortUnitsJsonArray = new JsonArray();
			for (Api_SEARCH_SortUnit_Node _sortUnits : sortUnits) {
				// Null units are skipped, so the written array keeps the order of the non-null
				// units only.
				if (_sortUnits != null) {
					sortUnitsJsonArray.add(_sortUnits.serialize());
				}
			}
			jsonObject.add("sortUnits", sortUnitsJsonArray);
		}
		return jsonObject;

	}
	
	public static Api_SEARCH_Sort_Node deserialize(JsonObject jsonObject) {
		// Returns null for {}, so an object with no sort units at all is not distinguished from
		// missing input.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_SEARCH_Sort_Node obj = new Api_SEARCH_Sort_Node();
		
		com.google.gson.JsonElement sortUnitsJsonElement = jsonObject.get("sortUnits");
		if (sortUnitsJsonElement != null && !sortUnitsJsonElement.isJsonNull()) {
			com.google.gson.JsonArray sortUnitsJsonArray = sortUnitsJsonElement.getAsJsonArray();
			int len = sortUnitsJsonArray.size();
			obj.sortUnits = new ArrayList<Api_SEARCH_SortUnit_Node>(len);
			for(int i=0;i<len;++i) {
				// JSON null elements are dropped, so [{"field":"a"}, null] yields a single unit,
				// while {} yields a null entry.
				com.google.gson.JsonObject sortUnitsJsonObject = sortUnitsJsonArray.get(i).isJsonNull() ? null : sortUnitsJsonArray.get(i).getAsJsonObject();
				if (sortUnitsJsonObject != null && !sortUnitsJsonObject.isJsonNull()) {
					Api_SEARCH_SortUnit_Node item = Api_SEARCH_SortUnit_Node.deserialize(sortUnitsJsonObject);
					obj.sortUnits.add(item);
				}
			}
		}
		return obj;
	}
}

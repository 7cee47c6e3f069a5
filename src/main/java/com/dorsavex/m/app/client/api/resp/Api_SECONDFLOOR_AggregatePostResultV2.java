/*
 * Holds the top-level aggregation result: a list of entries under "aggregateItems", each read and
 * written by Api_SECONDFLOOR_AggregateItemV2. Reading text parses it and delegates to the
 * JsonObject overload, which builds the list in array order. serialize walks the list back out in
 * the same order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SECONDFLOOR_AggregatePostResultV2 implements JsonSerializable {

	/**
	 * Null when "aggregateItems" is absent or JSON null. An empty JSON array gives an empty list
	 * instead.
	 */
	public List<Api_SECONDFLOOR_AggregateItemV2> aggregateItems;
	
	public Api_SECONDFLOOR_AggregatePostResultV2() {
	}
	
	public static Api_SECONDFLOOR_AggregatePostResultV2 deserialize(String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		// Malformed text or a non-object top level throws rather than returning null.
		JsonObject jsonObject = parser.parse(text).getAsJsonObject();
		return deserialize(jsonObject);
	}
	
	@Override
	public com.google.gson.JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (aggregateItems != null) {
			JsonArray aggregateItemsJsonArray = new JsonArray();
			for (Api_SECONDFLOOR_AggregateItemV2 _aggregateItems : aggregateItems) {
				// Null entries are skipped on output, so they do not survive a round trip.
				if (_aggregateItems != null) {
					aggregateItemsJsonArray.add(_aggregateItems.serialize());
				}
			}
			jsonObject.add("aggregateItems", aggregateItemsJsonArray);
		}
		return jsonObject;

	}
	
	public static Api_SECONDFLOOR_AggregatePostResultV2 deserialize(JsonObject jsonObject) {
		// Only null input gives null: {} yields an instance whose list is null.
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}
		Api_SECONDFLOOR_AggregatePostResultV2 obj = new Api_SECONDFLOOR_AggregatePostResultV2();
		
		com.google.gson.JsonElement aggregateItemsJsonElement = jsonObject.get("aggregateItems");
		if (aggregateItemsJsonElement != null && !aggregateItemsJsonElement.isJsonNull()) {
			com.google.gson.JsonArray aggregateItemsJsonArray = aggregateItemsJsonElement.getAsJsonArray();
			int len = aggregateItemsJsonArray.size();
			obj.aggregateItems = new ArrayList<Api_SECONDFLOOR_AggregateItemV2>(len);
			for(int i=0;i<len;++i) {
				// Each element is read as an object and passed to the entry reader, which turns {}
				// into an entry with null fields rather than null.
				com.google.gson.JsonObject aggregateItemsJsonObject = aggregateItemsJsonArray.get(i).getAsJsonObject();
				if (aggregateItemsJsonObject != null && !aggregateItemsJsonObject.isJsonNull()) {
					Api_SECONDFLOOR_AggregateItemV2 item = Api_SECONDFLOOR_AggregateItemV2.deserialize(aggregateItemsJsonObject);
					obj.aggregateItems.add(item);
				}
			}
		}
		return obj;
	}
}

/*
 * Wraps a list of import history entries and converts it to and from a JSON object holding one
 * array under proxySaleImportHistories. serialize builds the array by calling serialize on each
 * entry. deserialize passes each array element to the entry class's deserialize(JsonObject), so
 * the element format is defined there. A null list leaves out the key, and an empty list gives [].
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_ProxySaleImportHistoryResponse implements JsonSerializable {
	public List<Api_ORDERS_ProxySaleImportHistory> proxySaleImportHistories;

	
	public static Api_ORDERS_ProxySaleImportHistoryResponse deserialize(String text) {
		if (text != null && text.length() != 0)
			return deserialize(new JsonParser().parse(text).getAsJsonObject());
		return null;
	}
	@Override
	public JsonObject serialize() {
		JsonObject out = new JsonObject();
		if (proxySaleImportHistories!=null) {
			JsonArray _proxySaleImportHistories = new JsonArray();
			// Null list entries are skipped rather than written as JSON null. A list [a, null, b]
			// therefore serializes to a two-element array and reads back with two entries.
			for (Api_ORDERS_ProxySaleImportHistory v : proxySaleImportHistories) {
				if (v!=null)_proxySaleImportHistories.add(v.serialize());
			}
			out.add("proxySaleImportHistories", _proxySaleImportHistories);
		}
		return out;
	}
	public static Api_ORDERS_ProxySaleImportHistoryResponse deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_ORDERS_ProxySaleImportHistoryResponse out = new Api_ORDERS_ProxySaleImportHistoryResponse();
		JsonElement e;
		e = json.get("proxySaleImportHistories");
		if (e != null && !e.isJsonNull()) {
			JsonArray _proxySaleImportHistories = e.getAsJsonArray();
			final int _proxySaleImportHistories_Len = _proxySaleImportHistories.size();
			// The list is presized to the array length and filled in array order. Each element
			// must be a JSON object for getAsJsonObject to return it.
			out.proxySaleImportHistories = new ArrayList<Api_ORDERS_ProxySaleImportHistory>(_proxySaleImportHistories_Len);
			for(int i = 0; i<_proxySaleImportHistories_Len; ++i) {
				JsonObject _proxySaleImportHistories_item = _proxySaleImportHistories.get(i).getAsJsonObject();
				if (_proxySaleImportHistories_item != null && !_proxySaleImportHistories_item.isJsonNull()) {
					out.proxySaleImportHistories.add(Api_ORDERS_ProxySaleImportHistory.deserialize(_proxySaleImportHistories_item));
				}
			}
		}
		return out;
	}
}

/*
 * Carries an equity info block: a tips string and a list of module entries, each converted by the
 * module class. It is the dataSource of the equity result class and in turn holds modules that
 * each hold a button. One parse of the outer result therefore walks all four levels.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 权益信息
 */

public class Api_NodeNFT_GetNftEquityInfo implements JsonSerializable {
	public String tips;
	public List<Api_NodeNFT_GetNftEquityModuleInfo> list;


	public static Api_NodeNFT_GetNftEquityInfo deserialize(final String jsonString) {
		if (jsonString == null || jsonString.length() == 0) return null;
		final JsonElement jsonElement = new JsonParser().parse(jsonString);

		JsonObject jsonObject = jsonElement.getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		if (tips != null) {
			json.addProperty("tips", tips);
		}

		// A null list leaves out "list", an empty one writes [], and null entries are skipped
		// while writing.
		if (list != null) {
			final JsonArray listJsonArray = new JsonArray();
			for (Api_NodeNFT_GetNftEquityModuleInfo _list: list) {
				if (_list != null) {
					listJsonArray.add(_list.serialize());
				}
			}
			json.add("list", listJsonArray);
		}

		return json;
	}

	public static Api_NodeNFT_GetNftEquityInfo deserialize(final JsonObject json) {
		// An empty object returns null, so an outer "dataSource": {} leaves the result's
		// dataSource null.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeNFT_GetNftEquityInfo entity = new Api_NodeNFT_GetNftEquityInfo();

		JsonElement tipsJsonElement = json.get("tips");
		if (tipsJsonElement != null && !tipsJsonElement.isJsonNull()) {
			entity.tips = tipsJsonElement.getAsString();
		}

		JsonElement listJsonElement = json.get("list");
		if (listJsonElement != null && !listJsonElement.isJsonNull()) {
			final JsonArray jsonArray = listJsonElement.getAsJsonArray();
			int length = jsonArray.size();
			entity.list = new ArrayList<>(length);
			Api_NodeNFT_GetNftEquityModuleInfo _result;
			for (int i = 0; i < length; i++) {
				JsonObject _jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
				// A module element that is {} deserializes to null and that null is still added,
				// so readers of list should expect null entries.
				if (_jsonObject != null && !_jsonObject.isJsonNull()) {
					_result = com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetNftEquityModuleInfo.deserialize(_jsonObject);
					entity.list.add(_result);
				}
			}
		}
		return entity;
	}
}

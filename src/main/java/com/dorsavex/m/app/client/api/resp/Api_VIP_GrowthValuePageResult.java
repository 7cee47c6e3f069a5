/*
 * Carries one page of Api_VIP_GrowthValue rows together with a total count and converts both to
 * and from a Gson JsonObject. rows is built entry by entry through Api_VIP_GrowthValue. total is
 * copied on its own and is never derived from the list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_VIP_GrowthValuePageResult implements JsonSerializable{
	/**
	 * Null when the rows key is absent or JSON null. An empty array gives an empty list.
	 */
	public List<Api_VIP_GrowthValue> rows;
	/**
	 * 总条数
	 */
	public int total;
	public static Api_VIP_GrowthValuePageResult deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		return deserialize(element.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		if(this.rows != null) {
			JsonArray _array = new JsonArray();
			object.add("rows", _array);
			for(Api_VIP_GrowthValue _value : rows) {
				// Null rows are skipped, so the written array can be shorter than the list.
				if(_value != null) {
					_array.add(_value.serialize());
				}
			}
		}
		// total does not depend on rows.size(): a page of 10 rows can carry a total of 57, and an
		// unset total is written as 0.
		object.addProperty("total", total);
		return object;
	}

	public static Api_VIP_GrowthValuePageResult deserialize(JsonObject object) {
		if (object == null || object.isJsonNull())
			return null;
		Api_VIP_GrowthValuePageResult instance = new Api_VIP_GrowthValuePageResult();
		{
			JsonElement element = object.get("rows");
			if(element != null && !element.isJsonNull()) {
				JsonArray _array = element.getAsJsonArray();
				final int size = _array.size();
				instance.rows = new ArrayList<Api_VIP_GrowthValue>(size);
				for(int _i = 0; _i < size; _i++) {
					JsonElement _element = _array.get(_i);
					// Each entry must be a JSON object. A primitive entry makes getAsJsonObject
					// throw, and the whole call fails rather than skipping that entry.
					JsonObject _object = _element.getAsJsonObject();
					if(_object != null && !_object.isJsonNull()) {
						instance.rows.add(Api_VIP_GrowthValue.deserialize(_object));
					}
				}
			}
		}
		{
			JsonElement element = object.get("total");
			if(element != null && !element.isJsonNull()) {
				instance.total = element.getAsInt();
			}
		}
		return instance;
	}

}

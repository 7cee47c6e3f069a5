/*
 * Wraps a list of Api_VIP_BossVipAdjustLog entries under the single key value. It converts the
 * list to and from a Gson JsonArray and hands each entry to that class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_VIP_BossVipAdjustLog_ArrayResp implements JsonSerializable{
	/**
	 * Null when the key is absent or JSON null. An empty array gives an empty list instead.
	 */
	public List<Api_VIP_BossVipAdjustLog> value;
	public static Api_VIP_BossVipAdjustLog_ArrayResp deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		return deserialize(element.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		if(this.value != null) {
			JsonArray _array = new JsonArray();
			// The array is attached before it is filled. The object holds this same array
			// instance, so entries added afterwards still appear in the output.
			object.add("value", _array);
			for(Api_VIP_BossVipAdjustLog _value : value) {
				// Null entries are dropped, so a list of three with one null serializes to an
				// array of two and reads back as a list of two.
				if(_value != null) {
					_array.add(_value.serialize());
				}
			}
		}
		return object;
	}

	public static Api_VIP_BossVipAdjustLog_ArrayResp deserialize(JsonObject object) {
		if (object == null || object.isJsonNull())
			return null;
		Api_VIP_BossVipAdjustLog_ArrayResp instance = new Api_VIP_BossVipAdjustLog_ArrayResp();
		{
			JsonElement element = object.get("value");
			if(element != null && !element.isJsonNull()) {
				JsonArray _array = element.getAsJsonArray();
				final int size = _array.size();
				// Capacity is preset to the array size, and entries are read in index order, so
				// the list keeps the array's order.
				instance.value = new ArrayList<Api_VIP_BossVipAdjustLog>(size);
				for(int _i = 0; _i < size; _i++) {
					JsonElement _element = _array.get(_i);
					JsonObject _object = _element.getAsJsonObject();
					if(_object != null && !_object.isJsonNull()) {
						instance.value.add(Api_VIP_BossVipAdjustLog.deserialize(_object));
					}
				}
			}
		}
		return instance;
	}

}

/*
 * Wraps a list of recipient records under a single "value" key and hands each element to the
 * recipient class's own serialize and deserialize. A null list writes no key at all, and an absent
 * or JSON-null key reads back as a null list, while an empty array reads back as an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERRMA_Receiver_ArrayResp implements JsonSerializable {
	public List<Api_SUPPLIERRMA_Receiver> value;
	public static Api_SUPPLIERRMA_Receiver_ArrayResp deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize() {
		JsonObject __jsonObject = new JsonObject();
		if (this.value != null) {
			JsonArray value_array = new JsonArray();
			for (Api_SUPPLIERRMA_Receiver value_item : this.value) {
				// Null entries are dropped, so a list of three with one null serializes to a
				// two-element array.
				if(value_item != null) value_array.add(value_item.serialize());
			}
			__jsonObject.add("value", value_array);
		}
		return __jsonObject;
	}
	public static Api_SUPPLIERRMA_Receiver_ArrayResp deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) return null;
		Api_SUPPLIERRMA_Receiver_ArrayResp object = new Api_SUPPLIERRMA_Receiver_ArrayResp();
		JsonElement __jsonValue = jsonObject.get("value");
		if (__jsonValue != null && __jsonValue.isJsonNull() == false) {
			JsonArray value_array = __jsonValue.getAsJsonArray();
			int value_size = value_array.size();
			object.value = new ArrayList<Api_SUPPLIERRMA_Receiver>(value_size);
			for (int i = 0; i < value_size; i++) {
				// Each array element must be a JSON object, because getAsJsonObject throws for any
				// other element; the list is presized to the array length and filled in array
				// order.
				JsonObject value_item = value_array.get(i).getAsJsonObject();
				if (value_item == null || value_item.isJsonNull()) continue;;
				object.value.add(Api_SUPPLIERRMA_Receiver.deserialize(value_item));
			}
		}
		return object;
	}
}

/*
 * Wraps a list of history entries under a "value" key and passes each element to the history
 * class's serialize or deserialize. A null list writes no key and reads back as null, while an
 * empty JSON array reads back as an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERRMA_SupplierRmaHistory_ArrayResp implements JsonSerializable {
	public List<Api_SUPPLIERRMA_SupplierRmaHistory> value;
	public static Api_SUPPLIERRMA_SupplierRmaHistory_ArrayResp deserialize(String json) {
		// Null or empty text yields null; other text must parse to a JSON object.
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize() {
		JsonObject __jsonObject = new JsonObject();
		if (this.value != null) {
			JsonArray value_array = new JsonArray();
			for (Api_SUPPLIERRMA_SupplierRmaHistory value_item : this.value) {
				// Null entries are dropped, so the written array may be shorter than the list.
				if(value_item != null) value_array.add(value_item.serialize());
			}
			__jsonObject.add("value", value_array);
		}
		return __jsonObject;
	}
	public static Api_SUPPLIERRMA_SupplierRmaHistory_ArrayResp deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) return null;
		Api_SUPPLIERRMA_SupplierRmaHistory_ArrayResp object = new Api_SUPPLIERRMA_SupplierRmaHistory_ArrayResp();
		JsonElement __jsonValue = jsonObject.get("value");
		if (__jsonValue != null && __jsonValue.isJsonNull() == false) {
			JsonArray value_array = __jsonValue.getAsJsonArray();
			int value_size = value_array.size();
			object.value = new ArrayList<Api_SUPPLIERRMA_SupplierRmaHistory>(value_size);
			for (int i = 0; i < value_size; i++) {
				// Every element must be a JSON object, because getAsJsonObject throws otherwise;
				// entries are added in array order into a list presized to the array length.
				JsonObject value_item = value_array.get(i).getAsJsonObject();
				if (value_item == null || value_item.isJsonNull()) continue;;
				object.value.add(Api_SUPPLIERRMA_SupplierRmaHistory.deserialize(value_item));
			}
		}
		return object;
	}
}

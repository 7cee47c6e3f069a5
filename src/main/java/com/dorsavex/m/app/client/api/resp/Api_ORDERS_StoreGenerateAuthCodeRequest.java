/*
 * Converts two operation strings, two int discount values, an int array of SKU ids and two more
 * strings to and from a Gson JsonObject with matching keys. Strings and the array are left out of
 * serialize output when null, while both ints are always written. deserialize returns null for a
 * null or empty object and otherwise sets only the keys that are present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_StoreGenerateAuthCodeRequest  implements JsonSerializable {
	public static Api_ORDERS_StoreGenerateAuthCodeRequest deserialize(String json) {
		if (json != null && json.length() != 0) {
			return deserialize(new JsonParser().parse(json)
					.getAsJsonObject());
		}
		return null;
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (operateType != null) {
			json.addProperty("operateType", operateType);
		}
		if (operateSubType != null) {
			json.addProperty("operateSubType", operateSubType);
		}
		json.addProperty("discountType", discountType);
		json.addProperty("discountValue", discountValue);
		if (skuIdList != null) {
			JsonArray array = new JsonArray();
			// Each int becomes its own JsonPrimitive in array order, so {3, 7} is written as
			// [3,7].
			for (int element : skuIdList) {
				array.add(new JsonPrimitive(element));
			}
			json.add("skuIdList", array);
		}
		if (operateBizKey != null) {
			json.addProperty("operateBizKey", operateBizKey);
		}
		if (operateReason != null) {
			json.addProperty("operateReason", operateReason);
		}
		return json;
	}

	public static Api_ORDERS_StoreGenerateAuthCodeRequest deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_ORDERS_StoreGenerateAuthCodeRequest obj = new Api_ORDERS_StoreGenerateAuthCodeRequest();
		JsonElement element;
		element = json.get("operateType");
		if (element != null && !element.isJsonNull()) {
			obj.operateType = element.getAsString();
		}

		element = json.get("operateSubType");
		if (element != null && !element.isJsonNull()) {
			obj.operateSubType = element.getAsString();
		}

		element = json.get("discountType");
		if (element != null && !element.isJsonNull()) {
			obj.discountType = element.getAsInt();
		}

		element = json.get("discountValue");
		if (element != null && !element.isJsonNull()) {
			obj.discountValue = element.getAsInt();
		}

		element = json.get("skuIdList");
		if (element != null && !element.isJsonNull()) {
			JsonArray array = element.getAsJsonArray();
			// Sized exactly from the JSON array, so an empty JSON array gives a zero-length int[].
			// A missing or null key leaves the field null.
			obj.skuIdList = new int[array.size()];
			for (int i = 0, c = array.size(); i < c; i++) {
				// There is no null branch here, unlike the String lists in the SKU class: an int[]
				// has no null slot, and getAsInt is called on every entry, so each element must be
				// numeric.
				obj.skuIdList[i] = array.get(i).getAsInt();
			}
		}

		element = json.get("operateBizKey");
		if (element != null && !element.isJsonNull()) {
			obj.operateBizKey = element.getAsString();
		}

		element = json.get("operateReason");
		if (element != null && !element.isJsonNull()) {
			obj.operateReason = element.getAsString();
		}

		return obj;
	}
        public String operateType;
        public String operateSubType;
        /** 优惠类型   */
        public int discountType;
        /** 优惠的百分比或价格   */
        public int discountValue;
        public int[] skuIdList;
        public String operateBizKey;
        public String operateReason;
}

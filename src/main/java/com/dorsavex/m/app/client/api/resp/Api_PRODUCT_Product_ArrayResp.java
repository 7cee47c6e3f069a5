/*
 * Wraps a list of Api_PRODUCT_Product records under the JSON key "value" and converts it to and
 * from a JsonObject. Each element is serialized and deserialized by the product type itself, and a
 * missing or JSON-null "value" leaves the list null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_Product_ArrayResp implements JsonSerializable {

	public List<Api_PRODUCT_Product> value;

	public static Api_PRODUCT_Product_ArrayResp deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		JsonObject obj = (new JsonParser()).parse(data).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		if (this.value != null) {
			JsonArray arr = new JsonArray();
			for (Api_PRODUCT_Product item : this.value) {
				// Null entries are dropped rather than written as JSON null, so the list size and
				// the array length can differ.
				if (item != null) {
					arr.add(item.serialize());
				}
			}
			obj.add("value", arr);
		}
		return obj;
	}

	public static Api_PRODUCT_Product_ArrayResp deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull()) {
			return null;
		}
		Api_PRODUCT_Product_ArrayResp instance = new Api_PRODUCT_Product_ArrayResp();
		JsonElement value = obj.get("value");
		if (value != null && !value.isJsonNull()) {
			JsonArray arr = value.getAsJsonArray();
			int len = arr.size();
			// Capacity comes from the JSON array length. An empty array gives an empty list, not
			// null, which serialize writes back as [].
			instance.value = new ArrayList<Api_PRODUCT_Product>(len);
			for (int i = 0; i < len; i++) {
				// Each element must be a JSON object, or getAsJsonObject throws and the whole list
				// fails.
				JsonObject itemObj = arr.get(i).getAsJsonObject();
				if (itemObj != null && !itemObj.isJsonNull()) {
					instance.value.add(Api_PRODUCT_Product.deserialize(itemObj));
				}
			}
		}
		return instance;
	}
}

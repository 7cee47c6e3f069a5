/*
 * Holds three optional text values for a SKU label and converts them to and from a Gson JsonObject
 * under the same key names. The String overload of deserialize parses the text and hands the
 * object to the JsonObject overload. Api_ORDERS_SkuResponse uses both directions for its
 * skuLabelList.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_SkuLabel  implements JsonSerializable {
	public static Api_ORDERS_SkuLabel deserialize(String json) {
		if (json != null && json.length() != 0) {
			return deserialize(new JsonParser().parse(json)
					.getAsJsonObject());
		}
		return null;
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (skuType != null) {
			json.addProperty("skuType", skuType);
		}
		if (skuTypeColor != null) {
			json.addProperty("skuTypeColor", skuTypeColor);
		}
		if (showType != null) {
			json.addProperty("showType", showType);
		}
		return json;
	}

	public static Api_ORDERS_SkuLabel deserialize(JsonObject json) {
		// An empty object yields null rather than an instance, so a label whose three fields are
		// all null serializes to {} and reads back as null, not as an empty label.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_ORDERS_SkuLabel obj = new Api_ORDERS_SkuLabel();
		JsonElement element;
		element = json.get("skuType");
		if (element != null && !element.isJsonNull()) {
			obj.skuType = element.getAsString();
		}

		element = json.get("skuTypeColor");
		if (element != null && !element.isJsonNull()) {
			obj.skuTypeColor = element.getAsString();
		}

		element = json.get("showType");
		if (element != null && !element.isJsonNull()) {
			obj.showType = element.getAsString();
		}

		return obj;
	}
	public String skuType;
	public String skuTypeColor;
	public String showType;
}

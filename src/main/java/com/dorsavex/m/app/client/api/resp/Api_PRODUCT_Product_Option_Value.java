/*
 * Holds one value of a product option (two ids, a position, a label, and optionImageSkuId and
 * optionImageUrl) and converts it to and from a Gson JsonObject. deserialize(String) parses text
 * and passes the object to deserialize(JsonObject); serialize writes back the same six keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_Product_Option_Value implements JsonSerializable {
	public int id;
	public int valueId;
	public int position;
	public String label;
	public int optionImageSkuId;
	public String optionImageUrl;

	/**
	 * Null or empty text gives null; text that is not a JSON object makes getAsJsonObject throw.
	 */
	public static Api_PRODUCT_Product_Option_Value deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// The four int fields are always written, while label and optionImageUrl are left out when
		// null, so an input missing optionImageSkuId serializes with "optionImageSkuId": 0.
		obj.addProperty("id", this.id);
		obj.addProperty("valueId", this.valueId);
		obj.addProperty("position", this.position);
		if (this.label != null) {
			obj.addProperty("label", this.label);
		}
		obj.addProperty("optionImageSkuId", this.optionImageSkuId);
		if (this.optionImageUrl != null) {
			obj.addProperty("optionImageUrl", this.optionImageUrl);
		}
		return obj;
	}

	public static Api_PRODUCT_Product_Option_Value deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_PRODUCT_Product_Option_Value obj = new Api_PRODUCT_Product_Option_Value();
		JsonElement jel;
		if ((jel = json.get("id")) != null && !jel.isJsonNull()) {
			obj.id = jel.getAsInt();
		}
		if ((jel = json.get("valueId")) != null && !jel.isJsonNull()) {
			obj.valueId = jel.getAsInt();
		}
		if ((jel = json.get("position")) != null && !jel.isJsonNull()) {
			obj.position = jel.getAsInt();
		}
		if ((jel = json.get("label")) != null && !jel.isJsonNull()) {
			obj.label = jel.getAsString();
		}
		if ((jel = json.get("optionImageSkuId")) != null && !jel.isJsonNull()) {
			obj.optionImageSkuId = jel.getAsInt();
		}
		if ((jel = json.get("optionImageUrl")) != null && !jel.isJsonNull()) {
			obj.optionImageUrl = jel.getAsString();
		}
		return obj;
	}
}

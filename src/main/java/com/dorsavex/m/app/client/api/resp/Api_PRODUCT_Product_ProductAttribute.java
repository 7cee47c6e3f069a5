/*
 * Holds a single product attribute as an id, name, value, selection item id and type string, and
 * converts it to and from a Gson JsonObject. deserialize(String) parses text and passes the object
 * to deserialize(JsonObject), which copies each key only when it is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_Product_ProductAttribute implements JsonSerializable {
	public int attributeId;
	public String attributeName;
	public String attributeValue;
	public int attributeSelectionItemId;
	public String type;

	public static Api_PRODUCT_Product_ProductAttribute deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// attributeId and attributeSelectionItemId are always written and default to 0 when never
		// set, while the three strings appear only when non-null.
		obj.addProperty("attributeId", this.attributeId);
		if (this.attributeName != null) {
			obj.addProperty("attributeName", this.attributeName);
		}
		if (this.attributeValue != null) {
			obj.addProperty("attributeValue", this.attributeValue);
		}
		obj.addProperty("attributeSelectionItemId", this.attributeSelectionItemId);
		if (this.type != null) {
			obj.addProperty("type", this.type);
		}
		return obj;
	}

	public static Api_PRODUCT_Product_ProductAttribute deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_PRODUCT_Product_ProductAttribute obj = new Api_PRODUCT_Product_ProductAttribute();
		JsonElement jel;
		if ((jel = json.get("attributeId")) != null && !jel.isJsonNull()) {
			obj.attributeId = jel.getAsInt();
		}
		if ((jel = json.get("attributeName")) != null && !jel.isJsonNull()) {
			obj.attributeName = jel.getAsString();
		}
		if ((jel = json.get("attributeValue")) != null && !jel.isJsonNull()) {
			obj.attributeValue = jel.getAsString();
		}
		// Gson's getAsInt also accepts a numeric string primitive, so "7" reads as 7; a
		// non-numeric string throws NumberFormatException.
		if ((jel = json.get("attributeSelectionItemId")) != null && !jel.isJsonNull()) {
			obj.attributeSelectionItemId = jel.getAsInt();
		}
		if ((jel = json.get("type")) != null && !jel.isJsonNull()) {
			obj.type = jel.getAsString();
		}
		return obj;
	}
}

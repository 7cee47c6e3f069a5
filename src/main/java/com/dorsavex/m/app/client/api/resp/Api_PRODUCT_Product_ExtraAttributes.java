/*
 * Wraps a list of attribute objects and maps it to and from a Gson JsonObject under the key
 * attributeList. Each element is handed to the attribute type's own serialize and deserialize.
 * deserialize(String) parses text and passes the resulting object to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_Product_ExtraAttributes implements JsonSerializable {
	public List<Api_PRODUCT_Attribute> attributeList;

	public static Api_PRODUCT_Product_ExtraAttributes deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// Null elements are skipped rather than written, so a list of three with one null
		// serializes as a two-element array; an empty list still writes [].
		if (this.attributeList != null) {
			JsonArray jarray = new JsonArray();
			for (Api_PRODUCT_Attribute el : this.attributeList) {
				if (el != null) {
					jarray.add(el.serialize());
				}
			}
			obj.add("attributeList", jarray);
		}
		return obj;
	}

	public static Api_PRODUCT_Product_ExtraAttributes deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_PRODUCT_Product_ExtraAttributes obj = new Api_PRODUCT_Product_ExtraAttributes();
		JsonElement jel;
		// A missing or JSON-null key leaves attributeList null, which differs from an empty array,
		// which yields an empty list.
		if ((jel = json.get("attributeList")) != null && !jel.isJsonNull()) {
			JsonArray jarray = jel.getAsJsonArray();
			int len = jarray.size();
			obj.attributeList = new ArrayList<Api_PRODUCT_Attribute>(len);
			for (int i = 0; i < len; i++) {
				JsonObject sub = jarray.get(i).getAsJsonObject();
				if (sub != null && !sub.isJsonNull()) {
					obj.attributeList.add(Api_PRODUCT_Attribute.deserialize(sub));
				}
			}
		}
		return obj;
	}
}

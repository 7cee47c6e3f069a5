/*
 * Describes one selectable product option (its attribute id, label, position, main flag and a list
 * of values) and converts it to and from a Gson JsonObject. Values are passed one by one to the
 * option-value type's serialize and deserialize, so the whole option with its values is built or
 * written in a single call. deserialize(String) parses text and forwards to
 * deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_Product_Option implements JsonSerializable {
	public int attributeId;
	public String label;
	public int position;
	public boolean isMain;
	public List<Api_PRODUCT_Product_Option_Value> values;

	public static Api_PRODUCT_Product_Option deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// attributeId, position and isMain are primitives and are always written, so a key that is
		// absent or null on input comes back as 0 or false.
		obj.addProperty("attributeId", this.attributeId);
		if (this.label != null) {
			obj.addProperty("label", this.label);
		}
		obj.addProperty("position", this.position);
		obj.addProperty("isMain", this.isMain);
		if (this.values != null) {
			JsonArray jarray = new JsonArray();
			// Null values are skipped, which shortens the written array.
			for (Api_PRODUCT_Product_Option_Value el : this.values) {
				if (el != null) {
					jarray.add(el.serialize());
				}
			}
			obj.add("values", jarray);
		}
		return obj;
	}

	public static Api_PRODUCT_Product_Option deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_PRODUCT_Product_Option obj = new Api_PRODUCT_Product_Option();
		JsonElement jel;
		if ((jel = json.get("attributeId")) != null && !jel.isJsonNull()) {
			obj.attributeId = jel.getAsInt();
		}
		if ((jel = json.get("label")) != null && !jel.isJsonNull()) {
			obj.label = jel.getAsString();
		}
		if ((jel = json.get("position")) != null && !jel.isJsonNull()) {
			obj.position = jel.getAsInt();
		}
		// For a string primitive, Gson's getAsBoolean goes through Boolean.parseBoolean, so only a
		// case-insensitive "true" yields true.
		if ((jel = json.get("isMain")) != null && !jel.isJsonNull()) {
			obj.isMain = jel.getAsBoolean();
		}
		if ((jel = json.get("values")) != null && !jel.isJsonNull()) {
			JsonArray jarray = jel.getAsJsonArray();
			int len = jarray.size();
			obj.values = new ArrayList<Api_PRODUCT_Product_Option_Value>(len);
			for (int i = 0; i < len; i++) {
				JsonObject sub = jarray.get(i).getAsJsonObject();
				if (sub != null && !sub.isJsonNull()) {
					obj.values.add(Api_PRODUCT_Product_Option_Value.deserialize(sub));
				}
			}
		}
		return obj;
	}
}

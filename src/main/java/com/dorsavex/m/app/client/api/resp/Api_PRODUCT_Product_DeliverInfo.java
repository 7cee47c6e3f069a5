/*
 * Carries delivery and description data for a product, two string lists plus six optional strings,
 * and converts it to and from a Gson JsonObject. deserialize(String) parses text and passes the
 * object to deserialize(JsonObject), which fills a new instance; serialize writes the same keys
 * back. Every field is a reference, so a key that is missing or JSON null stays null on input, and
 * a null field is left out on output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_Product_DeliverInfo implements JsonSerializable {
	public List<String> deliverFromList;
	public List<String> deliverWayList;
	public String origin;
	public String unit;
	public String texture;
	public String standard;
	public String level;
	public String specialTips;

	/**
	 * Null or empty text gives null without parsing; other text has to be a JSON object, or the
	 * getAsJsonObject call throws.
	 */
	public static Api_PRODUCT_Product_DeliverInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// A null list omits the key, while an empty list writes []; the two shapes stay distinct
		// after a round trip.
		if (this.deliverFromList != null) {
			JsonArray jarray = new JsonArray();
			for (String el : this.deliverFromList) {
				// A null element, as deserialize keeps it, is written as JSON null, because Gson's
				// JsonPrimitive does not accept a null string.
				jarray.add(el == null ? JsonNull.INSTANCE : new JsonPrimitive(el));
			}
			obj.add("deliverFromList", jarray);
		}
		if (this.deliverWayList != null) {
			JsonArray jarray = new JsonArray();
			for (String el : this.deliverWayList) {
				jarray.add(el == null ? JsonNull.INSTANCE : new JsonPrimitive(el));
			}
			obj.add("deliverWayList", jarray);
		}
		if (this.origin != null) {
			obj.addProperty("origin", this.origin);
		}
		if (this.unit != null) {
			obj.addProperty("unit", this.unit);
		}
		if (this.texture != null) {
			obj.addProperty("texture", this.texture);
		}
		if (this.standard != null) {
			obj.addProperty("standard", this.standard);
		}
		if (this.level != null) {
			obj.addProperty("level", this.level);
		}
		if (this.specialTips != null) {
			obj.addProperty("specialTips", this.specialTips);
		}
		return obj;
	}

	public static Api_PRODUCT_Product_DeliverInfo deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_PRODUCT_Product_DeliverInfo obj = new Api_PRODUCT_Product_DeliverInfo();
		JsonElement jel;
		// Each array slot is copied in order, so indexes line up with the JSON: ["A", null, "B"]
		// becomes a three-element list with null at index 1. add(i, null) appends, because the
		// list size equals i at that point.
		if ((jel = json.get("deliverFromList")) != null && !jel.isJsonNull()) {
			JsonArray jarray = jel.getAsJsonArray();
			int len = jarray.size();
			obj.deliverFromList = new ArrayList<String>(len);
			for (int i = 0; i < len; i++) {
				if (jarray.get(i) != null && !jarray.get(i).isJsonNull()) {
					obj.deliverFromList.add(jarray.get(i).getAsString());
				} else {
					obj.deliverFromList.add(i, null);
				}
			}
		}
		if ((jel = json.get("deliverWayList")) != null && !jel.isJsonNull()) {
			JsonArray jarray = jel.getAsJsonArray();
			int len = jarray.size();
			obj.deliverWayList = new ArrayList<String>(len);
			for (int i = 0; i < len; i++) {
				if (jarray.get(i) != null && !jarray.get(i).isJsonNull()) {
					obj.deliverWayList.add(jarray.get(i).getAsString());
				} else {
					obj.deliverWayList.add(i, null);
				}
			}
		}
		// Gson's getAsString also accepts a number or boolean primitive and returns its text, so
		// "unit": 5 reads as "5".
		if ((jel = json.get("origin")) != null && !jel.isJsonNull()) {
			obj.origin = jel.getAsString();
		}
		if ((jel = json.get("unit")) != null && !jel.isJsonNull()) {
			obj.unit = jel.getAsString();
		}
		if ((jel = json.get("texture")) != null && !jel.isJsonNull()) {
			obj.texture = jel.getAsString();
		}
		if ((jel = json.get("standard")) != null && !jel.isJsonNull()) {
			obj.standard = jel.getAsString();
		}
		if ((jel = json.get("level")) != null && !jel.isJsonNull()) {
			obj.level = jel.getAsString();
		}
		if ((jel = json.get("specialTips")) != null && !jel.isJsonNull()) {
			obj.specialTips = jel.getAsString();
		}
		return obj;
	}
}

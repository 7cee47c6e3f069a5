/*
 * Holds a product's code and four int ids and converts them to and from a Gson JsonObject.
 * deserialize(String) parses text and forwards the object to deserialize(JsonObject), which copies
 * each key only when it is present and not JSON null; serialize writes the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_Product_BasicInfo implements JsonSerializable {
	public String code;
	public int categoryId;
	public int brandId;
	public int channelId;
	public int trialFromSpuId;

	/**
	 * Null or empty text returns null without parsing; other text must parse to a JSON object, or
	 * getAsJsonObject throws.
	 */
	public static Api_PRODUCT_Product_BasicInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		if (this.code != null) {
			obj.addProperty("code", this.code);
		}
		// The int fields are always written, so a key missing on input comes back out as 0; only
		// code can be left out.
		obj.addProperty("categoryId", this.categoryId);
		obj.addProperty("brandId", this.brandId);
		obj.addProperty("channelId", this.channelId);
		obj.addProperty("trialFromSpuId", this.trialFromSpuId);
		return obj;
	}

	public static Api_PRODUCT_Product_BasicInfo deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_PRODUCT_Product_BasicInfo obj = new Api_PRODUCT_Product_BasicInfo();
		JsonElement jel;
		if ((jel = json.get("code")) != null && !jel.isJsonNull()) {
			obj.code = jel.getAsString();
		}
		if ((jel = json.get("categoryId")) != null && !jel.isJsonNull()) {
			obj.categoryId = jel.getAsInt();
		}
		if ((jel = json.get("brandId")) != null && !jel.isJsonNull()) {
			obj.brandId = jel.getAsInt();
		}
		if ((jel = json.get("channelId")) != null && !jel.isJsonNull()) {
			obj.channelId = jel.getAsInt();
		}
		if ((jel = json.get("trialFromSpuId")) != null && !jel.isJsonNull()) {
			obj.trialFromSpuId = jel.getAsInt();
		}
		return obj;
	}
}

/*
 * Holds the price figures of a brand activity deal, three as longs and the VIP discount as a
 * string, and converts them to and from Gson JSON. Deserialization leaves missing or JSON-null
 * keys at 0 or null. Serialization always writes the three longs and writes vipDiscountPrice only
 * when it is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_BrandActivityDeal_BrandActivityPrice implements JsonSerializable {
	/**
	 * 预计到手价
	 */
	public long expectPriceFen;
	public long returnPrice;
	/**
	 * 日常价
	 */
	public long dailyPrice;
	/**
	 * Kept as text rather than a number, so a JSON number such as 990 is read as the string "990"
	 * and serialized back as a string.
	 */
	public String vipDiscountPrice;

	public static Api_NodeCMS_BrandActivityDeal_BrandActivityPrice deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dst = new JsonObject();
		// A price that was never received is written as 0, so the output cannot tell a missing
		// price from a zero one.
		dst.addProperty("expectPriceFen", expectPriceFen);
		dst.addProperty("returnPrice", returnPrice);
		dst.addProperty("dailyPrice", dailyPrice);
		if (vipDiscountPrice != null) dst.addProperty("vipDiscountPrice", vipDiscountPrice);
		return dst;
	}

	public static Api_NodeCMS_BrandActivityDeal_BrandActivityPrice deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_BrandActivityDeal_BrandActivityPrice dst = new Api_NodeCMS_BrandActivityDeal_BrandActivityPrice();
		JsonElement jsonElement;
		jsonElement = json.get("expectPriceFen");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.expectPriceFen = jsonElement.getAsLong();
		}
		jsonElement = json.get("returnPrice");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.returnPrice = jsonElement.getAsLong();
		}
		jsonElement = json.get("dailyPrice");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.dailyPrice = jsonElement.getAsLong();
		}
		jsonElement = json.get("vipDiscountPrice");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.vipDiscountPrice = jsonElement.getAsString();
		}
		return dst;
	}
}

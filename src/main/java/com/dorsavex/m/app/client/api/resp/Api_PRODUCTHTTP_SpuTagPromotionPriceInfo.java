/*
 * Wraps two promotion prices, a regular one and a VIP one, as ints in a two-key JSON object, with
 * string and object deserializers and a matching serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTHTTP_SpuTagPromotionPriceInfo implements JsonSerializable {
	/**
	 * Both prices are plain ints with no unit recorded here. A missing key reads as 0, which
	 * serialize then writes out, so after a round trip 0 cannot be told apart from absent.
	 */
	public int promotionPrice;
	public int vipPromotionPrice;

	public static Api_PRODUCTHTTP_SpuTagPromotionPriceInfo deserialize(String json) {
		JsonObject object = null;
		if (json != null && json.length() != 0) {
			JsonParser parser = new JsonParser();
			JsonElement element = parser.parse(json);
			object = element.getAsJsonObject();
		}
		return deserialize(object);
	}

	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		object.addProperty("promotionPrice", promotionPrice);
		object.addProperty("vipPromotionPrice", vipPromotionPrice);

		return object;
	}

	/**
	 * Returns null only for a null object. Any other object gives an instance, and even {} yields
	 * one with both prices at 0.
	 */
	public static Api_PRODUCTHTTP_SpuTagPromotionPriceInfo deserialize(JsonObject object) {
		if (object == null || object.isJsonNull()) return null;
		Api_PRODUCTHTTP_SpuTagPromotionPriceInfo instance = new Api_PRODUCTHTTP_SpuTagPromotionPriceInfo();
		JsonElement promotionPrice = object.get("promotionPrice");
		if (promotionPrice != null && !promotionPrice.isJsonNull()) {
			instance.promotionPrice = promotionPrice.getAsInt();
		}
		JsonElement vipPromotionPrice = object.get("vipPromotionPrice");
		if (vipPromotionPrice != null && !vipPromotionPrice.isJsonNull()) {
			instance.vipPromotionPrice = vipPromotionPrice.getAsInt();
		}

		return instance;
	}

}

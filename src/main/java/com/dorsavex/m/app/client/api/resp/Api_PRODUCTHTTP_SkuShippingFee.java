/*
 * Carries one SKU's id and shipping fee as a flat JSON object that can be read from text or from a
 * parsed object, and written back with serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTHTTP_SkuShippingFee implements JsonSerializable {
	public int skuId;
	public double shippingFee;

	public static Api_PRODUCTHTTP_SkuShippingFee deserialize(String json) {
		JsonObject object = null;
		if (json != null && json.length() != 0) {
			JsonParser parser = new JsonParser();
			JsonElement element = parser.parse(json);
			object = element.getAsJsonObject();
		}
		return deserialize(object);
	}

	/**
	 * Both fields are primitives, so both keys are written every time. A fee missing from the
	 * input therefore goes back out as 0.0, and a missing skuId as 0.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		object.addProperty("skuId", skuId);
		object.addProperty("shippingFee", shippingFee);

		return object;
	}

	/**
	 * A missing or JSON-null key leaves its field at the Java default. A present value of the
	 * wrong kind, such as "abc" for shippingFee, makes the Gson getter throw.
	 */
	public static Api_PRODUCTHTTP_SkuShippingFee deserialize(JsonObject object) {
		if (object == null || object.isJsonNull()) return null;
		Api_PRODUCTHTTP_SkuShippingFee instance = new Api_PRODUCTHTTP_SkuShippingFee();
		JsonElement skuId = object.get("skuId");
		if (skuId != null && !skuId.isJsonNull()) {
			instance.skuId = skuId.getAsInt();
		}
		JsonElement shippingFee = object.get("shippingFee");
		if (shippingFee != null && !shippingFee.isJsonNull()) {
			instance.shippingFee = shippingFee.getAsDouble();
		}

		return instance;
	}

}

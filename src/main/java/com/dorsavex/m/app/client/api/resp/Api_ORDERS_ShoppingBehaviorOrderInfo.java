/*
 * Converts one purchase record of three string fields between Gson trees and public fields. The
 * string overload parses text and delegates to the JsonObject overload, and serialize writes back
 * only the non-null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 某次购买行为的信息 */
public class Api_ORDERS_ShoppingBehaviorOrderInfo implements JsonSerializable {
	/** 订单号 */
	public String orderNum;
	/** 购买sku */
	public String skuIds;
	/** 购买时间 */
	public String time;

	/**
	 * Null or empty text yields null. Anything other than a JSON object makes Gson throw.
	 */
	public static Api_ORDERS_ShoppingBehaviorOrderInfo deserialize(String paramString) {
		if (paramString == null) {
			return null;
		}

		if (paramString.length() == 0) {
			return null;
		}

		JsonParser jp = new JsonParser();
		JsonObject json = jp.parse(paramString).getAsJsonObject();

		return deserialize(json);
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();

		if (orderNum != null) {
			json.addProperty("orderNum", orderNum);
		}

		// skuIds is a single string copied as-is, and any list format inside it is not parsed
		// here.
		if (skuIds != null) {
			json.addProperty("skuIds", skuIds);
		}

		if (time != null) {
			json.addProperty("time", time);
		}

		return json;
	}

	public static Api_ORDERS_ShoppingBehaviorOrderInfo deserialize(JsonObject json) {
		if (json == null) {
			return null;
		}

		if (json.isJsonNull()) {
			return null;
		}

		// There is no empty-object check, so {} gives an instance with all fields null, which
		// serializes back to {}.
		Api_ORDERS_ShoppingBehaviorOrderInfo result = new Api_ORDERS_ShoppingBehaviorOrderInfo();
		JsonElement jsonElement;

		jsonElement = json.get("orderNum");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.orderNum = jsonElement.getAsString();
		}

		jsonElement = json.get("skuIds");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.skuIds = jsonElement.getAsString();
		}

		jsonElement = json.get("time");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.time = jsonElement.getAsString();
		}

		return result;
	}
}

/*
 * Carries a points maximum exchange rate and maximum amount, both kept as strings, to and from
 * JSON. deserialize(String) returns null for null or empty text and otherwise parses the text and
 * delegates. serialize omits null fields. deserialize(JsonObject) has no key-count check, so {}
 * yields an instance with both fields null instead of null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_PointsConfigExchangeRequest implements JsonSerializable {
	/**
	积分最大抵扣比例
	*/
	public String pointsMaxExchangeRate;
	/**
	积分最大抵扣金额
	*/
	public String pointsMaxExchangeAmount;

	
	public static Api_ORDERS_PointsConfigExchangeRequest deserialize(String text) {
		if (text != null && text.length() != 0)
			return deserialize(new JsonParser().parse(text).getAsJsonObject());
		return null;
	}
	@Override
	public JsonObject serialize() {
		JsonObject out = new JsonObject();
		if (pointsMaxExchangeRate!=null) {
			out.addProperty("pointsMaxExchangeRate", pointsMaxExchangeRate);
		}
		if (pointsMaxExchangeAmount!=null) {
			out.addProperty("pointsMaxExchangeAmount", pointsMaxExchangeAmount);
		}
		return out;
	}
	public static Api_ORDERS_PointsConfigExchangeRequest deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_ORDERS_PointsConfigExchangeRequest out = new Api_ORDERS_PointsConfigExchangeRequest();
		JsonElement e;
		// A numeric JSON value such as 0.5 is read through getAsString, so the field holds its
		// text form "0.5" and no number parsing happens here.
		e = json.get("pointsMaxExchangeRate");
		if (e != null && !e.isJsonNull()) {
			out.pointsMaxExchangeRate = e.getAsString();
		}
		e = json.get("pointsMaxExchangeAmount");
		if (e != null && !e.isJsonNull()) {
			out.pointsMaxExchangeAmount = e.getAsString();
		}
		return out;
	}
}

/*
 * Converts the points exchange limits, a maximum rate and a maximum amount held as strings,
 * between Java fields and a JSON object. serialize writes each field only when it is non-null.
 * deserialize returns null only for a null or JSON-null argument, so an empty object produces an
 * instance with both fields null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_PointsConfigExchangeResponse implements JsonSerializable {
	/**
	积分最大抵扣比例
	*/
	public String pointsMaxExchangeRate;
	/**
	积分最大抵扣金额
	*/
	public String pointsMaxExchangeAmount;

	
	public static Api_ORDERS_PointsConfigExchangeResponse deserialize(String text) {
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
	public static Api_ORDERS_PointsConfigExchangeResponse deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_ORDERS_PointsConfigExchangeResponse out = new Api_ORDERS_PointsConfigExchangeResponse();
		JsonElement e;
		// Each key is read independently. {"pointsMaxExchangeAmount":100} sets the amount to "100"
		// through getAsString and leaves the rate null.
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

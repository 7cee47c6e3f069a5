/*
 * Holds a payment response of six optional strings, with errorCode and errorMsg alongside url,
 * pbJson, qrcode and outTradeNo, and converts it to and from Gson objects. Text enters through
 * deserialize(String), which parses it and calls deserialize(JsonObject); serialize produces the
 * reverse mapping. pbJson is kept as a plain string value, so any JSON it contains is neither
 * parsed nor checked here.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PAYMENT_PaymentEntity implements JsonSerializable {
	public String url;
	public String pbJson;
	public String qrcode;
	public String errorCode;
	public String errorMsg;
	public String outTradeNo;

	/**
	 * Null or zero-length text returns null without parsing.
	 */
	public static Api_PAYMENT_PaymentEntity deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	/**
	 * Each null field is left out rather than written as JSON null, so the output has keys only
	 * for fields that were set.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (url != null) {
			jsonObject.addProperty("url", url);
		}
		if (pbJson != null) {
			jsonObject.addProperty("pbJson", pbJson);
		}
		if (qrcode != null) {
			jsonObject.addProperty("qrcode", qrcode);
		}
		if (errorCode != null) {
			jsonObject.addProperty("errorCode", errorCode);
		}
		if (errorMsg != null) {
			jsonObject.addProperty("errorMsg", errorMsg);
		}
		if (outTradeNo != null) {
			jsonObject.addProperty("outTradeNo", outTradeNo);
		}
		return jsonObject;
	}

	/**
	 * An empty object yields an instance with all six fields null.
	 */
	public static Api_PAYMENT_PaymentEntity deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}

		Api_PAYMENT_PaymentEntity object = new Api_PAYMENT_PaymentEntity();

		{
			JsonElement jsonElement = jsonObject.get("url");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.url = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("pbJson");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				// A pbJson sent as a nested JSON object rather than a string makes getAsString
				// throw, so the whole entity fails to load.
				object.pbJson = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("qrcode");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.qrcode = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("errorCode");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.errorCode = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("errorMsg");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.errorMsg = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("outTradeNo");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.outTradeNo = jsonElement.getAsString();
			}
		}
		return object;
	}
}

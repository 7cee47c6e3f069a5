/*
 * Maps a payment result with two string fields, incrementId and payStatus, to and from Gson
 * objects; deserialize(String) parses text and defers to deserialize(JsonObject), and serialize
 * writes only the fields that are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PAYMENT_BoingPayResult implements JsonSerializable {
	public String incrementId;
	public String payStatus;

	public static Api_PAYMENT_BoingPayResult deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	/**
	 * Null fields are omitted, so a result with both fields null serializes to {}, which
	 * deserialize(JsonObject) turns back into null rather than an empty object.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (incrementId != null) {
			jsonObject.addProperty("incrementId", incrementId);
		}
		if (payStatus != null) {
			jsonObject.addProperty("payStatus", payStatus);
		}
		return jsonObject;
	}

	public static Api_PAYMENT_BoingPayResult deserialize(JsonObject jsonObject) {
		// Unlike the other response classes here, an object with no keys also yields null, so
		// callers must null-check even after "{}" parses successfully.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}

		Api_PAYMENT_BoingPayResult object = new Api_PAYMENT_BoingPayResult();

		{
			JsonElement jsonElement = jsonObject.get("incrementId");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				// getAsString also accepts numeric or boolean primitives and returns their text
				// form, so a numeric value still loads as a string; a nested object value throws.
				object.incrementId = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("payStatus");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.payStatus = jsonElement.getAsString();
			}
		}
		return object;
	}
}

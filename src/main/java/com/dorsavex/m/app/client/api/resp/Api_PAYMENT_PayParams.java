/*
 * Carries payment parameters as five optional strings and converts them to and from Gson objects.
 * deserialize(String) parses text and passes the root object to deserialize(JsonObject), which
 * copies each present, non-null key; serialize writes each non-null field back under the same key,
 * so a round trip keeps the fields that were set and drops the null ones.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PAYMENT_PayParams implements JsonSerializable {
	public String alipayUrl;
	public String weipayBody;
	public String bizPayUrl;
	public String unionPayData;
	public String outTradeNo;

	/**
	 * Returns null for null or empty text; malformed JSON or a root that is not an object throws
	 * from Gson instead.
	 */
	public static Api_PAYMENT_PayParams deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}

		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	/**
	 * The keys written here match the keys read in deserialize, so a new field needs a matching
	 * block in both methods to survive a round trip.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (alipayUrl != null) {
			jsonObject.addProperty("alipayUrl", alipayUrl);
		}
		if (weipayBody != null) {
			jsonObject.addProperty("weipayBody", weipayBody);
		}
		if (bizPayUrl != null) {
			jsonObject.addProperty("bizPayUrl", bizPayUrl);
		}
		if (unionPayData != null) {
			jsonObject.addProperty("unionPayData", unionPayData);
		}
		if (outTradeNo != null) {
			jsonObject.addProperty("outTradeNo", outTradeNo);
		}
		return jsonObject;
	}

	/**
	 * Unlike the payment result class, an empty object still yields an instance, with every field
	 * null.
	 */
	public static Api_PAYMENT_PayParams deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) {
			return null;
		}

		Api_PAYMENT_PayParams object = new Api_PAYMENT_PayParams();

		{
			// Absent keys and JSON nulls are treated alike: the field keeps its default null, so
			// after loading the two cases can't be told apart.
			JsonElement jsonElement = jsonObject.get("alipayUrl");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.alipayUrl = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("weipayBody");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.weipayBody = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("bizPayUrl");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.bizPayUrl = jsonElement.getAsString();
			}
		}

		{
			JsonElement jsonElement = jsonObject.get("unionPayData");
			if (jsonElement != null && !jsonElement.isJsonNull()) {
				object.unionPayData = jsonElement.getAsString();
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

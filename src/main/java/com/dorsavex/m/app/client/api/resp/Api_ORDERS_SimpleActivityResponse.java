/*
 * Converts a short activity summary between Gson trees and public fields: a discount, a rule text,
 * a name and an id. The string overload parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 活动简要信息 */
public class Api_ORDERS_SimpleActivityResponse implements JsonSerializable {
	/** 商品折扣 */
	public double discount;
	/** 当前规则描述 */
	public String currentRuleDesc;
	/** 活动名称 */
	public String name;
	/** 活动ID */
	public long id;

	public static Api_ORDERS_SimpleActivityResponse deserialize(String paramString) {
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

		// discount and id are always written, even at 0, while the two strings are written only
		// when non-null.
		json.addProperty("discount", discount);

		if (currentRuleDesc != null) {
			json.addProperty("currentRuleDesc", currentRuleDesc);
		}

		if (name != null) {
			json.addProperty("name", name);
		}

		json.addProperty("id", id);

		return json;
	}

	public static Api_ORDERS_SimpleActivityResponse deserialize(JsonObject json) {
		if (json == null) {
			return null;
		}

		if (json.isJsonNull()) {
			return null;
		}

		// There is no empty-object check, so {} gives an instance with 0 discount, 0 id and null
		// strings rather than null.
		Api_ORDERS_SimpleActivityResponse result = new Api_ORDERS_SimpleActivityResponse();
		JsonElement jsonElement;

		// getAsDouble also accepts numeric strings. Any key that is absent or JSON null keeps the
		// Java default.
		jsonElement = json.get("discount");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.discount = jsonElement.getAsDouble();
		}

		jsonElement = json.get("currentRuleDesc");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.currentRuleDesc = jsonElement.getAsString();
		}

		jsonElement = json.get("name");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.name = jsonElement.getAsString();
		}

		jsonElement = json.get("id");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.id = jsonElement.getAsLong();
		}

		return result;
	}
}

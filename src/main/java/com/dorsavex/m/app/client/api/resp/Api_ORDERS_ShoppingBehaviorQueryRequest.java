/*
 * Holds paging and customer filters for a shopping-behaviour query and converts them to and from
 * Gson trees. The string overload parses text and delegates to the JsonObject overload, and
 * serialize writes the fields back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 查询用户的购物行为request */
public class Api_ORDERS_ShoppingBehaviorQueryRequest implements JsonSerializable {
	/** 第几页 */
	public int pageIndex;
	/** 每页多少条记录 */
	public int pageSize;
	/** 用户id */
	public String customerId;
	/** 用户手机号 */
	public String mobile;

	public static Api_ORDERS_ShoppingBehaviorQueryRequest deserialize(String paramString) {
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

		// Both paging ints are always written, so unset values go out as 0. No range is checked
		// here.
		json.addProperty("pageIndex", pageIndex);

		json.addProperty("pageSize", pageSize);

		// customerId and mobile are omitted when null, so either filter or both can be absent.
		if (customerId != null) {
			json.addProperty("customerId", customerId);
		}

		if (mobile != null) {
			json.addProperty("mobile", mobile);
		}

		return json;
	}

	public static Api_ORDERS_ShoppingBehaviorQueryRequest deserialize(JsonObject json) {
		if (json == null) {
			return null;
		}

		if (json.isJsonNull()) {
			return null;
		}

		// {} yields an instance with zero paging and null filters, not null.
		Api_ORDERS_ShoppingBehaviorQueryRequest result = new Api_ORDERS_ShoppingBehaviorQueryRequest();
		JsonElement jsonElement;

		// A missing or JSON null key leaves pageIndex or pageSize at 0.
		jsonElement = json.get("pageIndex");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.pageIndex = jsonElement.getAsInt();
		}

		jsonElement = json.get("pageSize");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.pageSize = jsonElement.getAsInt();
		}

		jsonElement = json.get("customerId");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.customerId = jsonElement.getAsString();
		}

		jsonElement = json.get("mobile");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.mobile = jsonElement.getAsString();
		}

		return result;
	}
}

/*
 * Maps an activity record between Gson trees and public fields. The string overload parses text
 * and delegates to the JsonObject overload, and serialize builds a fresh object from the fields.
 * Numbers and booleans are always written, while strings and the id list are written only when
 * non-null. On read, a missing or JSON null key leaves the Java default.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/** 活动 */
public class Api_ORDERS_SatisfyActivityResponse implements JsonSerializable {
	/** 活动ID */
	public long id;
	/** 活动URL */
	public String url;
	/** 活动名称 */
	public String name;
	/** 商品折扣 */
	public double discount;
	/** 活动类型 */
	public String activityType;
	/** 当前规则描述 */
	public String currentRuleDesc;
	/** 活动描述 */
	public String activityDescription;
	/** 活动描述文本颜色值 比如 #FFFFFF */
	public String activityDescriptionColor;
	/** 参加活动的商品id集合 */
	public List<String> skuIdSet;
	/** vip专属 */
	public boolean vipOnly;

	/**
	 * Null or empty text gives null. Other text must parse to a JSON object, or the Gson call
	 * throws.
	 */
	public static Api_ORDERS_SatisfyActivityResponse deserialize(String paramString) {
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

		// id and discount are written even when they are zero, so a reader cannot tell an unset
		// value from a real zero.
		json.addProperty("id", id);

		if (url != null) {
			json.addProperty("url", url);
		}

		if (name != null) {
			json.addProperty("name", name);
		}

		json.addProperty("discount", discount);

		if (activityType != null) {
			json.addProperty("activityType", activityType);
		}

		if (currentRuleDesc != null) {
			json.addProperty("currentRuleDesc", currentRuleDesc);
		}

		if (activityDescription != null) {
			json.addProperty("activityDescription", activityDescription);
		}

		if (activityDescriptionColor != null) {
			json.addProperty("activityDescriptionColor", activityDescriptionColor);
		}

		// Unlike object lists elsewhere, null ids are kept as JSON null, so each id keeps its
		// position through a round trip.
		if (skuIdSet != null) {
			JsonArray jsonArray = new JsonArray();
			for (String tempObject : skuIdSet) {
				jsonArray.add(tempObject == null ? JsonNull.INSTANCE : new JsonPrimitive(tempObject));
			}
			json.add("skuIdSet", jsonArray);
		}

		json.addProperty("vipOnly", vipOnly);

		return json;
	}

	public static Api_ORDERS_SatisfyActivityResponse deserialize(JsonObject json) {
		if (json == null) {
			return null;
		}

		if (json.isJsonNull()) {
			return null;
		}

		// An empty object returns null instead of an all-default instance.
		if (json.size() == 0) {
			return null;
		}

		Api_ORDERS_SatisfyActivityResponse result = new Api_ORDERS_SatisfyActivityResponse();
		JsonElement jsonElement;

		jsonElement = json.get("id");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.id = jsonElement.getAsLong();
		}

		jsonElement = json.get("url");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.url = jsonElement.getAsString();
		}

		jsonElement = json.get("name");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.name = jsonElement.getAsString();
		}

		jsonElement = json.get("discount");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.discount = jsonElement.getAsDouble();
		}

		jsonElement = json.get("activityType");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.activityType = jsonElement.getAsString();
		}

		jsonElement = json.get("currentRuleDesc");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.currentRuleDesc = jsonElement.getAsString();
		}

		jsonElement = json.get("activityDescription");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.activityDescription = jsonElement.getAsString();
		}

		jsonElement = json.get("activityDescriptionColor");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.activityDescriptionColor = jsonElement.getAsString();
		}

		jsonElement = json.get("skuIdSet");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			JsonArray jsonArray = jsonElement.getAsJsonArray();
			int jsonLength = jsonArray.size();
			result.skuIdSet = new ArrayList<String>(jsonLength);

			// Each pass adds exactly one element, so before the add the list size equals i. This
			// means add(i, null) appends at the end, just like add(value): for ["a", null, "b"]
			// the list becomes a, null, b. A number in the array is read as its string form
			// through getAsString.
			for (int i = 0; i < jsonLength; i++) {
				String value = null;
				if (!jsonArray.get(i).isJsonNull()) {
					value = jsonArray.get(i).getAsString();
				}

				if (value != null) {
					result.skuIdSet.add(value);
				} else {
					result.skuIdSet.add(i, null);
				}
			}
		}

		// vipOnly stays false when the key is absent or JSON null.
		jsonElement = json.get("vipOnly");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.vipOnly = jsonElement.getAsBoolean();
		}

		return result;
	}
}

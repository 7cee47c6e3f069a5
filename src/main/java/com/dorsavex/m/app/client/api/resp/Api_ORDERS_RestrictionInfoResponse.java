/*
 * Converts restriction data between Gson trees and public fields. The string overload parses text
 * and hands the object to the JsonObject overload, which copies each key it finds into a new
 * instance. serialize writes the fields back. The sku list is rebuilt entry by entry through the
 * deserialize and serialize methods of Api_ORDERS_SkuResponse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/** 限购信息 */
public class Api_ORDERS_RestrictionInfoResponse implements JsonSerializable {
	/**
	 * serialize always writes this field, even when it is false. On read it stays false when the
	 * key is missing or JSON null.
	 */
	public boolean isRestriction;
	/** 限购活动类型 */
	public String type;
	/** sku限购的信息 */
	public List<Api_ORDERS_SkuResponse> skuList;
	/** 限购错误文本提示 */
	public String limitErrorText;

	/**
	 * Returns null for null or empty text. Any other text must parse as a JSON object: the parser
	 * throws on malformed text, and getAsJsonObject throws for an array or a primitive.
	 */
	public static Api_ORDERS_RestrictionInfoResponse deserialize(String paramString) {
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

		json.addProperty("isRestriction", isRestriction);

		if (type != null) {
			json.addProperty("type", type);
		}

		// A null list omits the key, while an empty list writes an empty array. Null entries are
		// dropped, so a list of three with one null serializes to an array of two.
		if (skuList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_ORDERS_SkuResponse tempObject : skuList) {
				if (tempObject != null) {
					jsonArray.add(tempObject.serialize());
				}
			}

			json.add("skuList", jsonArray);
		}

		if (limitErrorText != null) {
			json.addProperty("limitErrorText", limitErrorText);
		}

		return json;
	}

	public static Api_ORDERS_RestrictionInfoResponse deserialize(JsonObject json) {
		if (json == null) {
			return null;
		}

		if (json.isJsonNull()) {
			return null;
		}

		// An object with no keys yields null rather than an instance with default fields.
		if (json.size() == 0) {
			return null;
		}

		Api_ORDERS_RestrictionInfoResponse result = new Api_ORDERS_RestrictionInfoResponse();
		JsonElement jsonElement;

		jsonElement = json.get("isRestriction");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.isRestriction = jsonElement.getAsBoolean();
		}

		jsonElement = json.get("type");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.type = jsonElement.getAsString();
		}

		jsonElement = json.get("skuList");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			JsonArray jsonArray = jsonElement.getAsJsonArray();
			int jsonLength = jsonArray.size();
			result.skuList = new ArrayList<Api_ORDERS_SkuResponse>(jsonLength);

			// JSON null entries are skipped, so skuList can be shorter than the array. An entry
			// that is not an object makes getAsJsonObject throw and aborts the whole read.
			for (int i = 0; i < jsonLength; i++) {
				JsonObject value = null;
				if (!jsonArray.get(i).isJsonNull()) {
					value = jsonArray.get(i).getAsJsonObject();
				}

				if (value == null) {
					continue;
				}

				if (value.isJsonNull()) {
					continue;
				}

				result.skuList.add(Api_ORDERS_SkuResponse.deserialize(value));
			}
		}

		jsonElement = json.get("limitErrorText");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			result.limitErrorText = jsonElement.getAsString();
		}

		return result;
	}
}

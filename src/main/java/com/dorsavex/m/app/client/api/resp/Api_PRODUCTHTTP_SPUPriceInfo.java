/*
 * Holds a pair of SKU price records, one minimum and one maximum, and converts them to and from
 * Gson JSON trees. The string overload parses text and passes the root object to the object
 * overload. That overload hands each nested record to the SKU price type's own deserializer, and
 * serialize calls that type's serialize in turn. A member that is absent or JSON null stays null
 * here and is left out again on output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTHTTP_SPUPriceInfo implements JsonSerializable {
	/**
	 * SKU的最小价格信息
	 */
	public Api_PRODUCTHTTP_SKUPriceInfo minPriceInfo;
	/**
	 * SKU的最大价格信息
	 */
	public Api_PRODUCTHTTP_SKUPriceInfo maxPriceInfo;

	/**
	 * A null or empty string skips parsing and returns null. Text whose root is not a JSON object
	 * makes getAsJsonObject throw.
	 */
	public static Api_PRODUCTHTTP_SPUPriceInfo deserialize(String json) {
		JsonObject object = null;
		if (json != null && json.length() != 0) {
			JsonParser parser = new JsonParser();
			JsonElement element = parser.parse(json);
			object = element.getAsJsonObject();
		}
		return deserialize(object);
	}

	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		if (minPriceInfo != null) {
			object.add("minPriceInfo", minPriceInfo.serialize());
		}
		if (maxPriceInfo != null) {
			object.add("maxPriceInfo", maxPriceInfo.serialize());
		}

		return object;
	}

	public static Api_PRODUCTHTTP_SPUPriceInfo deserialize(JsonObject object) {
		if (object == null || object.isJsonNull()) return null;
		Api_PRODUCTHTTP_SPUPriceInfo instance = new Api_PRODUCTHTTP_SPUPriceInfo();
		JsonElement minPriceInfo = object.get("minPriceInfo");
		if (minPriceInfo != null && !minPriceInfo.isJsonNull()) {
			JsonObject data = minPriceInfo.getAsJsonObject();
			instance.minPriceInfo = Api_PRODUCTHTTP_SKUPriceInfo.deserialize(data);
		}
		JsonElement maxPriceInfo = object.get("maxPriceInfo");
		if (maxPriceInfo != null && !maxPriceInfo.isJsonNull()) {
			JsonObject data = maxPriceInfo.getAsJsonObject();
			instance.maxPriceInfo = Api_PRODUCTHTTP_SKUPriceInfo.deserialize(data);
		}

		return instance;
	}

}

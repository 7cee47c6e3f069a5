/*
 * Maps one value of a facet attribute to and from a Gson JsonObject: its id, display text, product
 * count and two spm strings. The string overload parses and delegates. The JsonObject overload
 * returns null for a null or empty object and otherwise copies each key that is present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_FacetItemValue implements JsonSerializable {
	public int valueId;
	public String valueText;
	public int productCount;
	public String outSpm;
	public String sideSpm;
	public static Api_NodeSEARCH_FacetItemValue deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("valueId", valueId);
		if (valueText != null)
			jsonObject.addProperty("valueText", valueText);
		// productCount is a primitive and always written, so a value with no count set goes out as
		// 0.
		jsonObject.addProperty("productCount", productCount);
		if (outSpm != null)
			jsonObject.addProperty("outSpm", outSpm);
		if (sideSpm != null)
			jsonObject.addProperty("sideSpm", sideSpm);
		return jsonObject;
	}

	public static Api_NodeSEARCH_FacetItemValue deserialize(JsonObject jsonObject) {
		// serialize always writes valueId and productCount, so its output is never {} and feeding
		// it back here never yields null.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

		Api_NodeSEARCH_FacetItemValue result = new Api_NodeSEARCH_FacetItemValue();
		JsonElement $valueId = jsonObject.get("valueId");
		if ($valueId != null && !$valueId.isJsonNull()) {
			result.valueId = $valueId.getAsInt();
		}

		JsonElement $valueText = jsonObject.get("valueText");
		if ($valueText != null && !$valueText.isJsonNull()) {
			result.valueText = $valueText.getAsString();
		}

		JsonElement $productCount = jsonObject.get("productCount");
		if ($productCount != null && !$productCount.isJsonNull()) {
			// A missing or null productCount stays 0, and a numeric string such as "7" is parsed
			// to 7 by getAsInt.
			result.productCount = $productCount.getAsInt();
		}

		JsonElement $outSpm = jsonObject.get("outSpm");
		if ($outSpm != null && !$outSpm.isJsonNull()) {
			result.outSpm = $outSpm.getAsString();
		}

		JsonElement $sideSpm = jsonObject.get("sideSpm");
		if ($sideSpm != null && !$sideSpm.isJsonNull()) {
			result.sideSpm = $sideSpm.getAsString();
		}

		return result;
	}
}

/*
 * Converts one filter value (id, text, product count, outSpm and sideSpm) to and from a Gson
 * JsonObject. deserialize(String) parses the text and defers to deserialize(JsonObject), which
 * copies each key that is present and not JSON null; missing ints stay 0. serialize() always
 * writes both ints and writes the strings only when they are non-null.
 * Api_NodeSEARCHARTISAN_FacetItem calls both directions for each element of its attributeValues.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCHARTISAN_FacetItemValue implements JsonSerializable {

	// 属性值ID
	public int valueId;
	// 属性值名称
	public String valueText;
	// 匹配商品数
	public int productCount;
	public String outSpm;
	public String sideSpm;

	public static Api_NodeSEARCHARTISAN_FacetItemValue deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		int paramValueId = valueId;
		jsonObject.addProperty("valueId", paramValueId);
		String paramValueText = valueText;
		if (paramValueText != null) {
			jsonObject.addProperty("valueText", paramValueText);
		}
		int paramProductCount = productCount;
		jsonObject.addProperty("productCount", paramProductCount);
		String paramOutSpm = outSpm;
		if (paramOutSpm != null) {
			jsonObject.addProperty("outSpm", paramOutSpm);
		}
		String paramSideSpm = sideSpm;
		if (paramSideSpm != null) {
			jsonObject.addProperty("sideSpm", paramSideSpm);
		}
		return jsonObject;
	}

	public static Api_NodeSEARCHARTISAN_FacetItemValue deserialize(JsonObject jsonObject) {
		// Returns null for {}; when called from the parent's array loop, that null is added to the
		// list as is.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeSEARCHARTISAN_FacetItemValue result = new Api_NodeSEARCHARTISAN_FacetItemValue();
		JsonElement ele = jsonObject.get("valueId");
		if (ele != null && !ele.isJsonNull()) {
			// getAsInt also accepts a numeric string such as "12", but throws on other text.
			result.valueId = ele.getAsInt();
		}
		ele = jsonObject.get("valueText");
		if (ele != null && !ele.isJsonNull()) {
			result.valueText = ele.getAsString();
		}
		ele = jsonObject.get("productCount");
		if (ele != null && !ele.isJsonNull()) {
			result.productCount = ele.getAsInt();
		}
		ele = jsonObject.get("outSpm");
		if (ele != null && !ele.isJsonNull()) {
			result.outSpm = ele.getAsString();
		}
		ele = jsonObject.get("sideSpm");
		if (ele != null && !ele.isJsonNull()) {
			result.sideSpm = ele.getAsString();
		}
		return result;
	}
}

/*
 * Pairs an int spuId with resourceId and materialId strings, and converts them to and from a Gson
 * JsonObject. deserialize(String) parses the text and defers to deserialize(JsonObject).
 * serialize() always writes spuId and writes the strings only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/*
 
 资源商品信息
 @attr spuId SPU ID
 @attr resourceId 资源ID
 @attr materialId 物料ID

 */
public class Api_NodeSEARCHARTISAN_ResourceProduct implements JsonSerializable {

	public int spuId;
	/**
	 * Kept as strings, so a value such as "007" keeps its leading zeros; a JSON number here is
	 * read through getAsString.
	 */
	public String resourceId;
	public String materialId;

	public static Api_NodeSEARCHARTISAN_ResourceProduct deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		int paramSpuId = spuId;
		jsonObject.addProperty("spuId", paramSpuId);
		String paramResourceId = resourceId;
		if (paramResourceId != null) {
			jsonObject.addProperty("resourceId", paramResourceId);
		}
		String paramMaterialId = materialId;
		if (paramMaterialId != null) {
			jsonObject.addProperty("materialId", paramMaterialId);
		}
		return jsonObject;
	}

	public static Api_NodeSEARCHARTISAN_ResourceProduct deserialize(JsonObject jsonObject) {
		// Returns null for null input or {}; missing keys leave spuId 0 and the strings null.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeSEARCHARTISAN_ResourceProduct result = new Api_NodeSEARCHARTISAN_ResourceProduct();
		JsonElement ele = jsonObject.get("spuId");
		if (ele != null && !ele.isJsonNull()) {
			result.spuId = ele.getAsInt();
		}
		ele = jsonObject.get("resourceId");
		if (ele != null && !ele.isJsonNull()) {
			result.resourceId = ele.getAsString();
		}
		ele = jsonObject.get("materialId");
		if (ele != null && !ele.isJsonNull()) {
			result.materialId = ele.getAsString();
		}
		return result;
	}
}

/*
 * Wraps a single int spuId for conversion to and from a Gson JsonObject, with deserialize(String)
 * parsing the text and handing off to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/*
 
 产品信息
 @attr spuId SPU ID

 */
public class Api_NodeSEARCHARTISAN_Product implements JsonSerializable {

	public int spuId;

	public static Api_NodeSEARCHARTISAN_Product deserialize(String json) {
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
		// Always written, so an unset id is sent as 0.
		jsonObject.addProperty("spuId", paramSpuId);
		return jsonObject;
	}

	public static Api_NodeSEARCHARTISAN_Product deserialize(JsonObject jsonObject) {
		// Null input or {} yields null; an object without spuId yields an instance whose spuId is
		// 0.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeSEARCHARTISAN_Product result = new Api_NodeSEARCHARTISAN_Product();
		JsonElement ele = jsonObject.get("spuId");
		if (ele != null && !ele.isJsonNull()) {
			result.spuId = ele.getAsInt();
		}
		return result;
	}
}

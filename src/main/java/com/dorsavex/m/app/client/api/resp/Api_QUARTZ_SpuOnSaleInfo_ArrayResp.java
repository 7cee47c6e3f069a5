/*
 * Wraps a list of on-sale records under the key "value", so the list is read and written as a JSON
 * object. Each element goes through Api_QUARTZ_SpuOnSaleInfo's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_QUARTZ_SpuOnSaleInfo_ArrayResp implements JsonSerializable {
	
	public List<Api_QUARTZ_SpuOnSaleInfo> value;
	

	/**
	 * 从字符串反序列化
	 */
	public static Api_QUARTZ_SpuOnSaleInfo_ArrayResp deserialize(String json) {
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject object = parser.parse(json).getAsJsonObject();
		return deserialize(object);
	}

	/**
	 * 序列化为Json对象
	 */
	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();

		// A null list leaves out "value", while an empty list writes an empty array.
		if (this.value != null) {
			JsonArray array = new JsonArray();
			for (Api_QUARTZ_SpuOnSaleInfo item : this.value) {
				// Null elements are dropped, so a list of [a, null] serializes to a one-element
				// array.
				if (item != null) {
					array.add(item.serialize());
				}
			}
			object.add("value", array);
		}
		
		return object;
	}

	public static Api_QUARTZ_SpuOnSaleInfo_ArrayResp deserialize(JsonObject object) {
		if (object == null || object.isJsonNull()) return null;


		Api_QUARTZ_SpuOnSaleInfo_ArrayResp result = new Api_QUARTZ_SpuOnSaleInfo_ArrayResp(); 
		
		JsonElement objValueElement = object.get("value");
		if (objValueElement!= null && !objValueElement.isJsonNull()) {
			JsonArray array = objValueElement.getAsJsonArray();
			int length = array.size();
			// The list is sized to the array length, and order follows the JSON array.
			result.value = new ArrayList<Api_QUARTZ_SpuOnSaleInfo>(length);
			for (int index = 0; index < length; index++) {
				// JSON-null entries are mapped to null and skipped, so an array [obj, null, obj]
				// yields a list of two. Any other entry must still be a JSON object for
				// getAsJsonObject.
				JsonObject item = array.get(index).isJsonNull() ? null : array.get(index).getAsJsonObject();

				if (item == null || item.isJsonNull()) continue;

				result.value.add(Api_QUARTZ_SpuOnSaleInfo.deserialize(item));
			}
		}
		
		return result;
	}
}

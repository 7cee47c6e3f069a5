/*
 * Wraps a list of Api_STOCK_SkuStock under a single "value" key, so that an array of stock entries
 * can travel as a JSON object. Each element is converted by Api_STOCK_SkuStock itself.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_STOCK_SkuStock_ArrayResp implements JsonSerializable {
	/**
	 * value
	 */
	public List<Api_STOCK_SkuStock> value;

	public static Api_STOCK_SkuStock_ArrayResp deserialize(String s) {
		if(s == null || s.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject c = new JsonObject();
		// A null list writes {} and decodes back to a null list, whereas an empty list writes
		// "value": [] and decodes to an empty ArrayList.
		if(value != null) {
			JsonArray valueArr = new JsonArray();
			for(Api_STOCK_SkuStock valueItem : value) {
				if(valueItem != null)
					valueArr.add(valueItem.serialize());
			}
			c.add("value", valueArr);
		}
		return c;
	}

	public static Api_STOCK_SkuStock_ArrayResp deserialize(JsonObject c) {
		if(c == null || c.isJsonNull())
			return null;
		Api_STOCK_SkuStock_ArrayResp modelObj = new Api_STOCK_SkuStock_ArrayResp();
		JsonElement valueEle = c.get("value");
		if(valueEle != null && !valueEle.isJsonNull()) {
			JsonArray valueArr = valueEle.getAsJsonArray();
			int valueArrCount = valueArr.size();
			modelObj.value = new ArrayList<Api_STOCK_SkuStock>(valueArrCount);
			for(int valueArrIndex = 0; valueArrIndex < valueArrCount; valueArrIndex++) {
				// Each array element must be a JSON object, since getAsJsonObject throws on any
				// other element type.
				JsonObject valueArrItem = valueArr.get(valueArrIndex).getAsJsonObject();
				if(valueArrItem == null || valueArrItem.isJsonNull())
					continue;
				modelObj.value.add(Api_STOCK_SkuStock.deserialize(valueArrItem));
			}
		}
		return modelObj;
	}
}

/*
 * Wraps a list of SKU records under the single JSON key "value" and converts it to and from a
 * JsonObject, with Api_PRODUCT_ProductSkuInfo handling each element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_ProductSkuInfo_ArrayResp implements JsonSerializable {

	public List<Api_PRODUCT_ProductSkuInfo> value;

	public static Api_PRODUCT_ProductSkuInfo_ArrayResp deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		JsonObject obj = (new JsonParser()).parse(data).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		if (this.value != null) {
			JsonArray arr = new JsonArray();
			for (Api_PRODUCT_ProductSkuInfo item : this.value) {
				// Null list entries are skipped, so the array can be shorter than the list: three
				// entries with one null give two elements.
				if (item != null) {
					arr.add(item.serialize());
				}
			}
			obj.add("value", arr);
		}
		return obj;
	}

	public static Api_PRODUCT_ProductSkuInfo_ArrayResp deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull()) {
			return null;
		}
		Api_PRODUCT_ProductSkuInfo_ArrayResp instance = new Api_PRODUCT_ProductSkuInfo_ArrayResp();
		JsonElement value = obj.get("value");
		if (value != null && !value.isJsonNull()) {
			JsonArray arr = value.getAsJsonArray();
			int len = arr.size();
			instance.value = new ArrayList<Api_PRODUCT_ProductSkuInfo>(len);
			for (int i = 0; i < len; i++) {
				// Each element must be a JSON object, or getAsJsonObject throws.
				JsonObject itemObj = arr.get(i).getAsJsonObject();
				if (itemObj != null && !itemObj.isJsonNull()) {
					// The SKU deserializer returns null for {}, so [{}, {"id":5}] gives [null, SKU
					// 5]. Serializing that list again drops the null.
					instance.value.add(Api_PRODUCT_ProductSkuInfo.deserialize(itemObj));
				}
			}
		}
		return instance;
	}
}

/*
 * Wraps the product's list of extension attributes for JSON exchange. Parsing text goes through
 * the JsonObject deserialize, which builds the list one element at a time with
 * Api_FULLSPU_Attribute.deserialize. serialize does the reverse by calling each element's
 * serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Product扩展属性
 */
public class Api_FULLSPU_Product_ExtraAttributes implements JsonSerializable {
	/**
	 * 商品扩展属性配置
	 */
	public java.util.List<Api_FULLSPU_Attribute> attributeList;

	public static Api_FULLSPU_Product_ExtraAttributes deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0) {
			return null;
		}
		final JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
		final Api_FULLSPU_Product_ExtraAttributes model = deserialize(jsonObject);
		return model;
	}

	@Override
	public JsonObject serialize() {
		final JsonObject json = new JsonObject();

		// A null list leaves out the key entirely, while an empty list writes "attributeList": [].
		// Null entries are dropped, so a list of [a, null, b] is written as two elements.
		if(attributeList != null) {
			final JsonArray array = new JsonArray();
			for(Api_FULLSPU_Attribute value : attributeList) {
				if(value != null) {
					array.add(value.serialize());
				}
			}
			json.add("attributeList", array);
		}

		return json;
	}

	public static Api_FULLSPU_Product_ExtraAttributes deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) {
			return null;
		}
		final Api_FULLSPU_Product_ExtraAttributes model = new Api_FULLSPU_Product_ExtraAttributes();

		{
			final JsonElement value = json.get("attributeList");
			if(value != null && !value.isJsonNull()) {
				final JsonArray array = value.getAsJsonArray();
				final int size = array.size();
				// The list is sized to the JSON array and is created whenever the key holds an
				// array, so an empty array gives an empty list rather than null.
				model.attributeList = new java.util.ArrayList<Api_FULLSPU_Attribute>(size);
				for(int i = 0; i < size; i++) {
					final JsonObject item = array.get(i).getAsJsonObject();
					if(item != null && !item.isJsonNull()) {
						model.attributeList.add(Api_FULLSPU_Attribute.deserialize(item));
					}
				}
			}
		}

		return model;
	}
}

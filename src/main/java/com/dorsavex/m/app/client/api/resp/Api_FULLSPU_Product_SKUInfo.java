/*
 * Groups an SPU's options with its SKUs, the two lists whose value ids link option values to
 * concrete SKUs. deserialize builds both lists by calling Api_FULLSPU_Product_Option.deserialize
 * and Api_FULLSPU_Product_SKU.deserialize for each element. serialize calls each element's
 * serialize, so one call converts the whole nested tree. The string deserialize parses the text
 * and delegates to the JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * SPU@option@sku的关联
 */
public class Api_FULLSPU_Product_SKUInfo implements JsonSerializable {
	/**
	 * Null when the options key was absent or JSON null, and the same holds for skus below.
	 */
	public java.util.List<Api_FULLSPU_Product_Option> options;
	public java.util.List<Api_FULLSPU_Product_SKU> skus;

	public static Api_FULLSPU_Product_SKUInfo deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0) {
			return null;
		}
		final JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
		final Api_FULLSPU_Product_SKUInfo model = deserialize(jsonObject);
		return model;
	}

	@Override
	public JsonObject serialize() {
		final JsonObject json = new JsonObject();

		// The two lists are handled independently, so either one may be null while the other is
		// written. Null entries are dropped from the output arrays.
		if(options != null) {
			final JsonArray array = new JsonArray();
			for(Api_FULLSPU_Product_Option value : options) {
				if(value != null) {
					array.add(value.serialize());
				}
			}
			json.add("options", array);
		}

		if(skus != null) {
			final JsonArray array = new JsonArray();
			for(Api_FULLSPU_Product_SKU value : skus) {
				if(value != null) {
					array.add(value.serialize());
				}
			}
			json.add("skus", array);
		}

		return json;
	}

	public static Api_FULLSPU_Product_SKUInfo deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) {
			return null;
		}
		final Api_FULLSPU_Product_SKUInfo model = new Api_FULLSPU_Product_SKUInfo();

		{
			final JsonElement value = json.get("options");
			if(value != null && !value.isJsonNull()) {
				final JsonArray array = value.getAsJsonArray();
				final int size = array.size();
				model.options = new java.util.ArrayList<Api_FULLSPU_Product_Option>(size);
				for(int i = 0; i < size; i++) {
					final JsonObject item = array.get(i).getAsJsonObject();
					if(item != null && !item.isJsonNull()) {
						model.options.add(Api_FULLSPU_Product_Option.deserialize(item));
					}
				}
			}
		}

		{
			final JsonElement value = json.get("skus");
			if(value != null && !value.isJsonNull()) {
				final JsonArray array = value.getAsJsonArray();
				final int size = array.size();
				// Entries keep the order of the JSON array, and each element must be an object for
				// getAsJsonObject to succeed.
				model.skus = new java.util.ArrayList<Api_FULLSPU_Product_SKU>(size);
				for(int i = 0; i < size; i++) {
					final JsonObject item = array.get(i).getAsJsonObject();
					if(item != null && !item.isJsonNull()) {
						model.skus.add(Api_FULLSPU_Product_SKU.deserialize(item));
					}
				}
			}
		}

		return model;
	}
}

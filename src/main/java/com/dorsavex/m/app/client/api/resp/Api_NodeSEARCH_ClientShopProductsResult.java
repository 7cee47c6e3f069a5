/*
 * Holds one page of shop products along with a total count, converts it to and from a Gson
 * JsonObject, and delegates each list element to Api_NodeSEARCH_ClientShopProduct.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSEARCH_ClientShopProductsResult implements JsonSerializable {
	public int total;
	public List<Api_NodeSEARCH_ClientShopProduct> products;
	public static Api_NodeSEARCH_ClientShopProductsResult deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// total is written even when 0, so serialize always emits at least one key.
		jsonObject.addProperty("total", total);
		// Null entries are skipped, so a list of three products with one null serializes to a
		// two-element array while total is written unchanged.
		if (products != null) {
			JsonArray array = new JsonArray();
			for (Api_NodeSEARCH_ClientShopProduct item : products) {
				if (item != null) {
					array.add(item.serialize());
				}
			}
			jsonObject.add("products", array);
		}
		return jsonObject;
	}

	public static Api_NodeSEARCH_ClientShopProductsResult deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

		Api_NodeSEARCH_ClientShopProductsResult result = new Api_NodeSEARCH_ClientShopProductsResult();
		JsonElement $total = jsonObject.get("total");
		if ($total != null && !$total.isJsonNull()) {
			result.total = $total.getAsInt();
		}

		JsonElement $products = jsonObject.get("products");
		if ($products != null && !$products.isJsonNull()) {
			JsonArray array = $products.getAsJsonArray();
			int size = array.size();

			result.products = new ArrayList<Api_NodeSEARCH_ClientShopProduct>(size);
			for (int i = 0; i < size; i++) {
				// JSON null elements are skipped. An empty object element is added as a null
				// entry, because the nested deserialize returns null for {}, so products.size()
				// can differ from both the array length and total.
				JsonObject obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (obj == null || obj.isJsonNull())
					continue;

				result.products.add(Api_NodeSEARCH_ClientShopProduct.deserialize(obj));
			}
		}

		return result;
	}
}

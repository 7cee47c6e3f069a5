/*
 * Converts a brand flash-sale response (a title, an image URL and a list of brand entries) to and
 * from Gson JSON trees. Each brand entry is handled by
 * Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts, whose serialize and deserialize this class
 * calls once per list item. Null entries are dropped in both directions, so the list length can
 * shrink across a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_FlashSaleForBrand implements JsonSerializable {
	public String title;
	public String imgUrl;
	public List<Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts> brandInfoWithProductsList;
	
	public static Api_NodeCMS_FlashSaleForBrand deserialize(final String json) {
		if (json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		if (title != null)
			result.addProperty("title", title);
		if (imgUrl != null)
			result.addProperty("imgUrl", imgUrl);
		if (brandInfoWithProductsList != null) {
			JsonArray brandInfoWithProductsListArray = new JsonArray();
			// Null list items are skipped rather than written as JSON null, so a list [a, null, b]
			// serializes to a two-element array.
			for (Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts brandInfoWithProductsListItem : brandInfoWithProductsList)
				if (brandInfoWithProductsListItem != null)
					brandInfoWithProductsListArray.add(brandInfoWithProductsListItem.serialize());
			result.add("brandInfoWithProductsList", brandInfoWithProductsListArray);
		}
		return result;
	}
	
	public static Api_NodeCMS_FlashSaleForBrand deserialize(final JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeCMS_FlashSaleForBrand result = new Api_NodeCMS_FlashSaleForBrand();
		JsonElement titleMayNull = jsonObject.get("title");
		if (titleMayNull != null && !titleMayNull.isJsonNull())
			result.title = (titleMayNull.getAsString());
		JsonElement imgUrlMayNull = jsonObject.get("imgUrl");
		if (imgUrlMayNull != null && !imgUrlMayNull.isJsonNull())
			result.imgUrl = (imgUrlMayNull.getAsString());
		JsonElement brandInfoWithProductsListMayNull = jsonObject.get("brandInfoWithProductsList");
		if (brandInfoWithProductsListMayNull != null && !brandInfoWithProductsListMayNull.isJsonNull()) {
			JsonArray brandInfoWithProductsListJsonArray = brandInfoWithProductsListMayNull.getAsJsonArray();
			int len = brandInfoWithProductsListJsonArray.size();
			result.brandInfoWithProductsList = new ArrayList<Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts>(len);
			for (int i = 0; i < len; i++) {
				// A JSON-null element is skipped, while a non-object element such as a string
				// makes getAsJsonObject throw IllegalStateException.
				JsonObject jsonObjectTmp = (brandInfoWithProductsListJsonArray.get(i).isJsonNull() ? null : brandInfoWithProductsListJsonArray.get(i).getAsJsonObject());
				// An empty object {} still reaches the list as a null element, because the nested
				// deserialize returns null for an object with no keys. The list can therefore
				// contain nulls even though JSON nulls are skipped.
				if (jsonObjectTmp != null && !jsonObjectTmp.isJsonNull())
					result.brandInfoWithProductsList.add(Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts.deserialize(jsonObjectTmp));
			}
		}
		return result;
	}
}

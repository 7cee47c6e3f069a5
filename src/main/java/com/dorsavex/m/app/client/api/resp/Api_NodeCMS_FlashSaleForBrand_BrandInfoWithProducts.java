/*
 * Converts one brand entry (its name, image, link fields and product list) to and from Gson JSON
 * trees; it is the element type of the brand flash-sale list. Strings are copied only when present
 * and not JSON null. Products are delegated to the serialize and deserialize methods of
 * Api_NodeCMS_Product. An object with no keys deserializes to null rather than to an empty entry.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts implements JsonSerializable {
	public String brandName;
	public String brandImg;
	public String h5link;
	public String _vid;
	public List<Api_NodeCMS_Product> productList;
	
	/**
	 * Null or empty text returns null. Text that parses to anything other than a JSON object makes
	 * getAsJsonObject throw IllegalStateException.
	 */
	public static Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts deserialize(final String json) {
		if (json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		if (brandName != null)
			result.addProperty("brandName", brandName);
		if (brandImg != null)
			result.addProperty("brandImg", brandImg);
		if (h5link != null)
			result.addProperty("h5link", h5link);
		if (_vid != null)
			result.addProperty("_vid", _vid);
		if (productList != null) {
			JsonArray productListArray = new JsonArray();
			// Null products are left out, so the written array can be shorter than productList.
			for (Api_NodeCMS_Product productListItem : productList)
				if (productListItem != null)
					productListArray.add(productListItem.serialize());
			result.add("productList", productListArray);
		}
		return result;
	}
	
	public static Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts deserialize(final JsonObject jsonObject) {
		// Because of the size check, {} returns null, and the enclosing brand list then stores
		// that null as an element.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts result = new Api_NodeCMS_FlashSaleForBrand_BrandInfoWithProducts();
		JsonElement brandNameMayNull = jsonObject.get("brandName");
		if (brandNameMayNull != null && !brandNameMayNull.isJsonNull())
			result.brandName = (brandNameMayNull.getAsString());
		JsonElement brandImgMayNull = jsonObject.get("brandImg");
		if (brandImgMayNull != null && !brandImgMayNull.isJsonNull())
			result.brandImg = (brandImgMayNull.getAsString());
		JsonElement h5linkMayNull = jsonObject.get("h5link");
		if (h5linkMayNull != null && !h5linkMayNull.isJsonNull())
			result.h5link = (h5linkMayNull.getAsString());
		JsonElement _vidMayNull = jsonObject.get("_vid");
		if (_vidMayNull != null && !_vidMayNull.isJsonNull())
			result._vid = (_vidMayNull.getAsString());
		JsonElement productListMayNull = jsonObject.get("productList");
		if (productListMayNull != null && !productListMayNull.isJsonNull()) {
			JsonArray productListJsonArray = productListMayNull.getAsJsonArray();
			int len = productListJsonArray.size();
			result.productList = new ArrayList<Api_NodeCMS_Product>(len);
			for (int i = 0; i < len; i++) {
				// JSON-null elements are skipped before delegation, so productList can be shorter
				// than the source array; an element that is not an object throws
				// IllegalStateException.
				JsonObject jsonObjectTmp = (productListJsonArray.get(i).isJsonNull() ? null : productListJsonArray.get(i).getAsJsonObject());
				if (jsonObjectTmp != null && !jsonObjectTmp.isJsonNull())
					result.productList.add(Api_NodeCMS_Product.deserialize(jsonObjectTmp));
			}
		}
		return result;
	}
}

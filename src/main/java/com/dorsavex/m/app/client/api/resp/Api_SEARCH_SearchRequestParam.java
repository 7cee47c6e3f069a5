/*
 * Holds the parameters of a product search request and converts them to and from a Gson JsonObject
 * under keys equal to the field names. serialize always writes the int and boolean fields, and
 * writes strings, the category id array and the nested page only when they are non-null.
 * deserialize copies each key that is present and not JSON null, and leaves Java defaults for the
 * rest. The page object is handled by the serialize and deserialize methods of
 * Api_SEARCH_PageParameter. The String overload of deserialize parses text before delegating to
 * the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_SearchRequestParam implements JsonSerializable {
	public String scene;
	public boolean retSocialProduct;
	public boolean retAuctionProduct;
	public int topSpuId;
	public String q;
	public int hasActivity;
	/**
	 * minPrice and maxPrice are plain ints with no unset state: an absent key reads as 0, and 0 is
	 * written back. No code here compares the two.
	 */
	public int minPrice;
	public int maxPrice;
	/**
	 * Null means the key is omitted; an empty array is written as [] and read back as a
	 * zero-length array.
	 */
	public int[] l3CategoryIds;
	public String sortType;
	public boolean sortAsc;
	public String provinceId;
	public String cityId;
	public String regionId;
	public Api_SEARCH_PageParameter page;
	
	public Api_SEARCH_SearchRequestParam() {
	}
	
	/**
	 * Null or zero-length text returns null; any other text must parse to a JSON object or Gson
	 * throws.
	 */
	public static Api_SEARCH_SearchRequestParam deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject ret = new JsonObject();
		
		if (scene != null) {
			ret.addProperty("scene", scene);
		}
		
		// Written unconditionally, so serialize never returns an empty object, and its output
		// always deserializes to a non-null instance.
		ret.addProperty("retSocialProduct", retSocialProduct);
		
		ret.addProperty("retAuctionProduct", retAuctionProduct);
		
		ret.addProperty("topSpuId", topSpuId);
		
		if (q != null) {
			ret.addProperty("q", q);
		}
		
		ret.addProperty("hasActivity", hasActivity);
		
		ret.addProperty("minPrice", minPrice);
		
		ret.addProperty("maxPrice", maxPrice);
		
		if (l3CategoryIds != null) {
			JsonArray jsonArray = new JsonArray();
			// Each int becomes a JSON number; for example {3, 17} becomes [3,17].
			for (int item : l3CategoryIds) {
				jsonArray.add(new JsonPrimitive(item));
			}
			ret.add("l3CategoryIds", jsonArray);
		}
		
		if (sortType != null) {
			ret.addProperty("sortType", sortType);
		}
		
		ret.addProperty("sortAsc", sortAsc);
		
		if (provinceId != null) {
			ret.addProperty("provinceId", provinceId);
		}
		
		if (cityId != null) {
			ret.addProperty("cityId", cityId);
		}
		
		if (regionId != null) {
			ret.addProperty("regionId", regionId);
		}
		
		if (page != null) {
			ret.add("page", page.serialize());
		}
		
		return ret;
	}
	
	/**
	 * An empty object returns null rather than a default instance. Missing keys, JSON null keys
	 * and unknown keys are skipped.
	 */
	public static Api_SEARCH_SearchRequestParam deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		
		Api_SEARCH_SearchRequestParam ret = new Api_SEARCH_SearchRequestParam();
		
		JsonElement fieldScene = jsonObject.get("scene");
		if (fieldScene != null && !fieldScene.isJsonNull()) {
			ret.scene = fieldScene.getAsString();
		}
		
		JsonElement fieldRetSocialProduct = jsonObject.get("retSocialProduct");
		if (fieldRetSocialProduct != null && !fieldRetSocialProduct.isJsonNull()) {
			ret.retSocialProduct = fieldRetSocialProduct.getAsBoolean();
		}
		
		JsonElement fieldRetAuctionProduct = jsonObject.get("retAuctionProduct");
		if (fieldRetAuctionProduct != null && !fieldRetAuctionProduct.isJsonNull()) {
			ret.retAuctionProduct = fieldRetAuctionProduct.getAsBoolean();
		}
		
		JsonElement fieldTopSpuId = jsonObject.get("topSpuId");
		if (fieldTopSpuId != null && !fieldTopSpuId.isJsonNull()) {
			ret.topSpuId = fieldTopSpuId.getAsInt();
		}
		
		JsonElement fieldQ = jsonObject.get("q");
		if (fieldQ != null && !fieldQ.isJsonNull()) {
			ret.q = fieldQ.getAsString();
		}
		
		JsonElement fieldHasActivity = jsonObject.get("hasActivity");
		if (fieldHasActivity != null && !fieldHasActivity.isJsonNull()) {
			ret.hasActivity = fieldHasActivity.getAsInt();
		}
		
		JsonElement fieldMinPrice = jsonObject.get("minPrice");
		if (fieldMinPrice != null && !fieldMinPrice.isJsonNull()) {
			ret.minPrice = fieldMinPrice.getAsInt();
		}
		
		JsonElement fieldMaxPrice = jsonObject.get("maxPrice");
		if (fieldMaxPrice != null && !fieldMaxPrice.isJsonNull()) {
			ret.maxPrice = fieldMaxPrice.getAsInt();
		}
		
		JsonElement fieldL3CategoryIds = jsonObject.get("l3CategoryIds");
		if (fieldL3CategoryIds != null && !fieldL3CategoryIds.isJsonNull()) {
			JsonArray jsonArray = fieldL3CategoryIds.getAsJsonArray();
			int length = jsonArray.size();
			int[] array = new int[length];
			for (int i = 0; i < length; i++) {
				// Entries get no per-item null check: a JSON null entry makes getAsInt throw
				// UnsupportedOperationException, and the whole call fails.
				array[i] = jsonArray.get(i).getAsInt();
			}
			ret.l3CategoryIds = array;
		}
		
		JsonElement fieldSortType = jsonObject.get("sortType");
		if (fieldSortType != null && !fieldSortType.isJsonNull()) {
			ret.sortType = fieldSortType.getAsString();
		}
		
		JsonElement fieldSortAsc = jsonObject.get("sortAsc");
		if (fieldSortAsc != null && !fieldSortAsc.isJsonNull()) {
			ret.sortAsc = fieldSortAsc.getAsBoolean();
		}
		
		JsonElement fieldProvinceId = jsonObject.get("provinceId");
		if (fieldProvinceId != null && !fieldProvinceId.isJsonNull()) {
			ret.provinceId = fieldProvinceId.getAsString();
		}
		
		JsonElement fieldCityId = jsonObject.get("cityId");
		if (fieldCityId != null && !fieldCityId.isJsonNull()) {
			ret.cityId = fieldCityId.getAsString();
		}
		
		JsonElement fieldRegionId = jsonObject.get("regionId");
		if (fieldRegionId != null && !fieldRegionId.isJsonNull()) {
			ret.regionId = fieldRegionId.getAsString();
		}
		
		JsonElement fieldPage = jsonObject.get("page");
		if (fieldPage != null && !fieldPage.isJsonNull()) {
			// A page value that is not a JSON object makes getAsJsonObject throw; otherwise
			// parsing is left to Api_SEARCH_PageParameter.deserialize.
			ret.page = Api_SEARCH_PageParameter.deserialize(fieldPage.getAsJsonObject());
		}
		
		return ret;
	}
}

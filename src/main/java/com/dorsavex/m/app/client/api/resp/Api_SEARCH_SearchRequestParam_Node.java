/*
 * Holds a smaller set of search request parameters than Api_SEARCH_SearchRequestParam, without
 * scene, the social and auction flags, topSpuId or regionId, and with a page of type
 * Api_SEARCH_PageParameter_Node. It converts to and from a Gson JsonObject by the same rules. Int
 * and boolean fields are always written, while strings, the id array and page are written only
 * when they are non-null. On reading, absent or JSON null keys keep their Java defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_SearchRequestParam_Node implements JsonSerializable {
	public String q;
	public int hasActivity;
	public int minPrice;
	public int maxPrice;
	/**
	 * Null omits the key; an empty array is written as [] and read back as a zero-length array,
	 * not as null.
	 */
	public int[] l3CategoryIds;
	public String sortType;
	public boolean sortAsc;
	public String provinceId;
	public String cityId;
	public Api_SEARCH_PageParameter_Node page;
	
	public Api_SEARCH_SearchRequestParam_Node() {
	}
	
	public static Api_SEARCH_SearchRequestParam_Node deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject ret = new JsonObject();
		
		if (q != null) {
			ret.addProperty("q", q);
		}
		
		// Written even when 0, so the output always has keys and never deserializes to null.
		ret.addProperty("hasActivity", hasActivity);
		
		ret.addProperty("minPrice", minPrice);
		
		ret.addProperty("maxPrice", maxPrice);
		
		if (l3CategoryIds != null) {
			JsonArray jsonArray = new JsonArray();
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
		
		if (page != null) {
			ret.add("page", page.serialize());
		}
		
		return ret;
	}
	
	/**
	 * An empty object, like a null one, returns null. Each other key is read only when it is
	 * present and not JSON null.
	 */
	public static Api_SEARCH_SearchRequestParam_Node deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		
		Api_SEARCH_SearchRequestParam_Node ret = new Api_SEARCH_SearchRequestParam_Node();
		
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
				// A JSON null entry has no int value, so getAsInt throws and the whole call fails.
				// A numeric string such as "5" is accepted and becomes 5.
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
		
		JsonElement fieldPage = jsonObject.get("page");
		if (fieldPage != null && !fieldPage.isJsonNull()) {
			// The nested page must be a JSON object; its contents are parsed by
			// Api_SEARCH_PageParameter_Node.deserialize.
			ret.page = Api_SEARCH_PageParameter_Node.deserialize(fieldPage.getAsJsonObject());
		}
		
		return ret;
	}
}

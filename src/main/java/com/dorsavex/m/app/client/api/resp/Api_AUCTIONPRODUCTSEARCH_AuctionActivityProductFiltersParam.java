/*
 * Builds and reads the query for a product filter on an auction activity: an activity id, a flag
 * for returning filter options, and a list of category filter strings. The list is written as a
 * JSON array of string primitives. It is read back into an ArrayList sized to the array, with JSON
 * nulls kept as null entries.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersParam implements JsonSerializable{
	/** 专场Id */
	public int activityId;
	/** 是否返回筛选条件参数，默认false */
	public boolean returnFilters;
	/** 要筛选的分类 */
	public List<String> catFilterValues;
	public static Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersParam deserialize(String json) {
		if(json == null || json.length() == 0){
			return null;
		}else{
			JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
			return deserialize(jsonObject);
		}
	}
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("activityId",activityId);
		jsonObject.addProperty("returnFilters",returnFilters);
		// A null list is left out entirely, whereas an empty list is written as [].
		if(null == catFilterValues){
		}else{
		JsonArray array = new JsonArray();
		for(String sss : catFilterValues){
			array.add(new JsonPrimitive(sss));
		}
		jsonObject.add("catFilterValues",array);
		}
		return jsonObject;
	}
	public static Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersParam deserialize(JsonObject	jsonObject) {
		if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
		Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersParam model = new Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersParam();
		if(null !=  jsonObject.get("activityId") && !jsonObject.get("activityId").isJsonNull()){
			model.activityId = jsonObject.get("activityId").getAsInt();
		}
		if(null !=  jsonObject.get("returnFilters") && !jsonObject.get("returnFilters").isJsonNull()){
			model.returnFilters = jsonObject.get("returnFilters").getAsBoolean();
		}
		if(null !=  jsonObject.get("catFilterValues") && !jsonObject.get("catFilterValues").isJsonNull()){
			JsonArray __catFilterValuesJsonArray = jsonObject.get("catFilterValues").getAsJsonArray();
			// An empty array gives an empty list, not null, so readers can tell [] apart from a
			// missing key.
			model.catFilterValues = new ArrayList<String>(__catFilterValuesJsonArray.size());
			for(int i = 0, end = __catFilterValuesJsonArray.size();i<end;i++){
				if(!__catFilterValuesJsonArray.get(i).isJsonNull()){
					model.catFilterValues.add(__catFilterValuesJsonArray.get(i).getAsString());
				}else{
					// Adding at index i is the same as appending here, because one element is
					// added per pass and the list size stays equal to i; for [a, null] the list
					// becomes a, then null.
					model.catFilterValues.add(i,null);
				}
			}
		}
		return model;
	}
}

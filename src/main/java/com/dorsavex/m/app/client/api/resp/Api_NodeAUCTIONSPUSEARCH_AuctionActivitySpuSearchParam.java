/*
 * Holds the query parameters of an activity product search and converts them to and from a
 * JsonObject. Numeric and boolean fields are always written, so sortAsc false and subscribe 0
 * appear explicitly. Strings and the three collections are written only when non-null. Unlike the
 * object lists in the sibling types, the two String lists keep null entries as JSON null in both
 * directions, so positions survive a round trip. The int array holds primitives, so it has no null
 * entries on output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchParam implements JsonSerializable{
	
	
	public int activityId ;
	
	public int subscribe ;
	
	public int[] topSkuIds ;
	
	public int leakage ;
	
	public String sortType ;
	
	public String activeTagName ;
	
	public boolean sortAsc ;
	
	public List<String> filterValues ;
	
	public List<String> catFilterValues ;
	
	
	public static Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchParam deserialize(String jsonString){
		// Null or empty text returns null. Other text must be a JSON object, or getAsJsonObject
		// throws.
		if(jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());	
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("activityId", activityId);
		json.addProperty("subscribe", subscribe);
		if(topSkuIds != null){
			JsonArray jsonTopSkuIds = new JsonArray();
			// Each int becomes a JsonPrimitive in the same order, so {5, 9} is written as [5,9].
			for(int item : topSkuIds){
				jsonTopSkuIds.add(new JsonPrimitive(item));
			}
			json.add("topSkuIds", jsonTopSkuIds);
		}
		json.addProperty("leakage", leakage);
		if(sortType != null){
			json.addProperty("sortType", sortType);
		}
		if(activeTagName != null){
			json.addProperty("activeTagName", activeTagName);
		}
		json.addProperty("sortAsc", sortAsc);
		if(filterValues != null){
			JsonArray jsonFilterValues = new JsonArray();
			for(String item : filterValues){
				// A null String is written as JSON null rather than dropped, so ["a", null]
				// serializes to ["a",null].
				jsonFilterValues.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			json.add("filterValues", jsonFilterValues);
		}
		if(catFilterValues != null){
			JsonArray jsonCatFilterValues = new JsonArray();
			for(String item : catFilterValues){
				jsonCatFilterValues.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			json.add("catFilterValues", jsonCatFilterValues);
		}		
		return json;
	}
	
	public static Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchParam deserialize(JsonObject json){
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchParam data = new Api_NodeAUCTIONSPUSEARCH_AuctionActivitySpuSearchParam();
		JsonElement activityIdElem = json.get("activityId");
		if(activityIdElem != null && !activityIdElem.isJsonNull()){
			data.activityId = activityIdElem.getAsInt();
		}
		JsonElement subscribeElem = json.get("subscribe");
		if(subscribeElem != null && !subscribeElem.isJsonNull()){
			data.subscribe = subscribeElem.getAsInt();
		}
		JsonElement topSkuIdsElem = json.get("topSkuIds");
		if(topSkuIdsElem != null && !topSkuIdsElem.isJsonNull()){
			JsonArray arr = topSkuIdsElem.getAsJsonArray();
			// The array is sized from the JSON array and each element is read with getAsInt with
			// no null check. A JSON null element therefore throws instead of being skipped, while
			// [3,7] gives {3,7}.
			data.topSkuIds = new int[arr.size()];
			for(int i=0;i<arr.size();i++){
				data.topSkuIds[i] = arr.get(i).getAsInt();
			}
		}
		JsonElement leakageElem = json.get("leakage");
		if(leakageElem != null && !leakageElem.isJsonNull()){
			data.leakage = leakageElem.getAsInt();
		}
		JsonElement sortTypeElem = json.get("sortType");
		if(sortTypeElem != null && !sortTypeElem.isJsonNull()){
			data.sortType = sortTypeElem.getAsString();
		}
		JsonElement activeTagNameElem = json.get("activeTagName");
		if(activeTagNameElem != null && !activeTagNameElem.isJsonNull()){
			data.activeTagName = activeTagNameElem.getAsString();
		}
		JsonElement sortAscElem = json.get("sortAsc");
		// An absent or null sortAsc stays false, which matches what serialize writes for an unset
		// field.
		if(sortAscElem != null && !sortAscElem.isJsonNull()){
			data.sortAsc = sortAscElem.getAsBoolean();
		}
		JsonElement filterValuesElem = json.get("filterValues");
		if(filterValuesElem != null && !filterValuesElem.isJsonNull()){
			JsonArray arr = filterValuesElem.getAsJsonArray();
			data.filterValues = new ArrayList<>(arr.size());
			for(int i=0;i<arr.size();i++){
				if(!arr.get(i).isJsonNull()){
					data.filterValues.add(arr.get(i).getAsString());
				}
				else{
					// Every iteration adds exactly one entry, so i always equals the list's
					// current size and add(i, null) appends. ["x", null, "y"] therefore rebuilds
					// as x, null, y at indexes 0, 1 and 2.
					data.filterValues.add(i, null);
				}
			}
		}
		JsonElement catFilterValuesElem = json.get("catFilterValues");
		if(catFilterValuesElem != null && !catFilterValuesElem.isJsonNull()){
			JsonArray arr = catFilterValuesElem.getAsJsonArray();
			data.catFilterValues = new ArrayList<>(arr.size());
			for(int i=0;i<arr.size();i++){
				if(!arr.get(i).isJsonNull()){
					data.catFilterValues.add(arr.get(i).getAsString());
				}
				else{
					data.catFilterValues.add(i, null);
				}
			}
		}		
		return data;
	}
}

/*
 * Holds a set of query parameters (category id, channel, price bounds, level-three category ids,
 * region strings, sort settings and a nested page) and converts them to and from Gson JSON.
 * serialize writes every int and boolean member unconditionally, and writes each String, the array
 * and the page only when non-null, so defaults such as 0 and false always reach the output.
 * deserialize returns null for an empty object, then fills only the members that are present and
 * non-null, delegating the page to the page class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCHARTISAN_FCatV4ArtisanProductSearchParam implements JsonSerializable {
	public int fCatV4Id;
	public String channelType;
	public int topSpuId;
	public int hasActivity;
	public int minPrice;
	public int maxPrice;
	public int[] l3CategoryIds;
	public String provinceId;
	public String cityId;
	public String regionId;
	public String sortType;
	public boolean sortAsc;
	public Api_SEARCHARTISAN_PageParameter page;
	public static Api_SEARCHARTISAN_FCatV4ArtisanProductSearchParam deserialize(String jsontext) {
		if (jsontext == null || jsontext.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(jsontext).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsobj = new JsonObject();
		
		jsobj.addProperty("fCatV4Id", this.fCatV4Id);
		if (this.channelType != null) {
			
			jsobj.addProperty("channelType", this.channelType);
		}
		
		jsobj.addProperty("topSpuId", this.topSpuId);
		
		jsobj.addProperty("hasActivity", this.hasActivity);
		
		// Both bounds are sent even when unset, so a fresh instance sends minPrice 0 and maxPrice
		// 0.
		jsobj.addProperty("minPrice", this.minPrice);
		
		jsobj.addProperty("maxPrice", this.maxPrice);
		if (this.l3CategoryIds != null) {
			
			JsonArray jsplst = new JsonArray();
			// Each int becomes a numeric primitive in the same order. An empty array writes [],
			// while a null array omits the member.
			for (int oaplst : this.l3CategoryIds) {
			
				jsplst.add(new JsonPrimitive(oaplst));
			}
			jsobj.add("l3CategoryIds", jsplst);
		}
		if (this.provinceId != null) {
			
			jsobj.addProperty("provinceId", this.provinceId);
		}
		if (this.cityId != null) {
			
			jsobj.addProperty("cityId", this.cityId);
		}
		if (this.regionId != null) {
			
			jsobj.addProperty("regionId", this.regionId);
		}
		if (this.sortType != null) {
			
			jsobj.addProperty("sortType", this.sortType);
		}
		
		jsobj.addProperty("sortAsc", this.sortAsc);
		// A null page omits the member. PageParameter serialize always emits offset and limit, so
		// a non-null page is never written as {}.
		if (this.page != null) {
			
			jsobj.add("page", this.page.serialize());
		}
		return jsobj;
	}

	public static Api_SEARCHARTISAN_FCatV4ArtisanProductSearchParam deserialize(JsonObject jsobj) {
		// Unlike the product and category classes, an empty object {} returns null here rather
		// than an instance of defaults, so callers must null-check even after a successful parse.
		if (jsobj == null || jsobj.isJsonNull() || jsobj.size() == 0) {
			return null;
		}
		Api_SEARCHARTISAN_FCatV4ArtisanProductSearchParam ret=new Api_SEARCHARTISAN_FCatV4ArtisanProductSearchParam();
		
		JsonElement fCatV4IdJsEle = jsobj.get("fCatV4Id");
		
		if (fCatV4IdJsEle != null && !fCatV4IdJsEle.isJsonNull()) {
			ret.fCatV4Id = fCatV4IdJsEle.getAsInt();
		}
		
		JsonElement channelTypeJsEle = jsobj.get("channelType");
		
		if (channelTypeJsEle != null && !channelTypeJsEle.isJsonNull()) {
			ret.channelType = channelTypeJsEle.getAsString();
		}
		
		JsonElement topSpuIdJsEle = jsobj.get("topSpuId");
		
		if (topSpuIdJsEle != null && !topSpuIdJsEle.isJsonNull()) {
			ret.topSpuId = topSpuIdJsEle.getAsInt();
		}
		
		JsonElement hasActivityJsEle = jsobj.get("hasActivity");
		
		if (hasActivityJsEle != null && !hasActivityJsEle.isJsonNull()) {
			ret.hasActivity = hasActivityJsEle.getAsInt();
		}
		
		JsonElement minPriceJsEle = jsobj.get("minPrice");
		
		if (minPriceJsEle != null && !minPriceJsEle.isJsonNull()) {
			ret.minPrice = minPriceJsEle.getAsInt();
		}
		
		JsonElement maxPriceJsEle = jsobj.get("maxPrice");
		
		if (maxPriceJsEle != null && !maxPriceJsEle.isJsonNull()) {
			ret.maxPrice = maxPriceJsEle.getAsInt();
		}
		
		JsonElement l3CategoryIdsJsEle = jsobj.get("l3CategoryIds");
		
		if (l3CategoryIdsJsEle != null && !l3CategoryIdsJsEle.isJsonNull()) {
			JsonArray a_l3CategoryIdsJsEle = l3CategoryIdsJsEle.getAsJsonArray();
			int size = a_l3CategoryIdsJsEle.size();
			// The int array gets exactly the JSON array's length, and each entry goes through
			// getAsInt: [3, "7"] gives {3, 7}. A non-numeric or null entry throws, and the
			// exception leaves the method without returning the partly filled object.
			ret.l3CategoryIds=new int[size];
			for (int i = 0; i < size; i++) {
				
				ret.l3CategoryIds[i]=a_l3CategoryIdsJsEle.get(i).getAsInt();
				
			}
		}
		
		JsonElement provinceIdJsEle = jsobj.get("provinceId");
		
		if (provinceIdJsEle != null && !provinceIdJsEle.isJsonNull()) {
			ret.provinceId = provinceIdJsEle.getAsString();
		}
		
		JsonElement cityIdJsEle = jsobj.get("cityId");
		
		if (cityIdJsEle != null && !cityIdJsEle.isJsonNull()) {
			ret.cityId = cityIdJsEle.getAsString();
		}
		
		JsonElement regionIdJsEle = jsobj.get("regionId");
		
		if (regionIdJsEle != null && !regionIdJsEle.isJsonNull()) {
			ret.regionId = regionIdJsEle.getAsString();
		}
		
		JsonElement sortTypeJsEle = jsobj.get("sortType");
		
		if (sortTypeJsEle != null && !sortTypeJsEle.isJsonNull()) {
			ret.sortType = sortTypeJsEle.getAsString();
		}
		
		JsonElement sortAscJsEle = jsobj.get("sortAsc");
		
		if (sortAscJsEle != null && !sortAscJsEle.isJsonNull()) {
			// A missing sortAsc stays false, the same as an explicit false.
			ret.sortAsc = sortAscJsEle.getAsBoolean();
		}
		
		JsonElement pageJsEle = jsobj.get("page");
		
		if (pageJsEle != null && !pageJsEle.isJsonNull()) {
			
			// page must be a JSON object. An empty {} comes back as a null page because
			// PageParameter.deserialize rejects empty objects.
			JsonObject joinpage = pageJsEle.getAsJsonObject();
			ret.page = Api_SEARCHARTISAN_PageParameter.deserialize(joinpage);
		}
		return ret;
	}
}

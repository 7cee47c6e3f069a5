/*
 * Pairs an integer categoryId with an optional categoryName and converts the pair to and from Gson
 * JSON.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCHART_ArtFacetItem implements JsonSerializable {
	public int categoryId;
	public String categoryName;
	public static Api_SEARCHART_ArtFacetItem deserialize(String jsontext) {
		if (jsontext == null || jsontext.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(jsontext).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsobj = new JsonObject();
		
		// Always written, so even an instance with no name serializes to a non-empty object that
		// deserialize accepts.
		jsobj.addProperty("categoryId", this.categoryId);
		if (this.categoryName != null) {
			
			jsobj.addProperty("categoryName", this.categoryName);
		}
		return jsobj;
	}

	public static Api_SEARCHART_ArtFacetItem deserialize(JsonObject jsobj) {
		// An empty object returns null, but {"categoryName":"x"} yields an instance with
		// categoryId 0, the same as an explicit 0.
		if (jsobj == null || jsobj.isJsonNull() || jsobj.size() == 0) {
			return null;
		}
		Api_SEARCHART_ArtFacetItem ret=new Api_SEARCHART_ArtFacetItem();
		
		JsonElement categoryIdJsEle = jsobj.get("categoryId");
		
		if (categoryIdJsEle != null && !categoryIdJsEle.isJsonNull()) {
			// A string id such as "15" is parsed by getAsInt, and text that is not an integer
			// throws NumberFormatException.
			ret.categoryId = categoryIdJsEle.getAsInt();
		}
		
		JsonElement categoryNameJsEle = jsobj.get("categoryName");
		
		if (categoryNameJsEle != null && !categoryNameJsEle.isJsonNull()) {
			ret.categoryName = categoryNameJsEle.getAsString();
		}
		return ret;
	}
}

/*
 * Pairs an optional nested price range object with an optional name string and converts both to
 * and from Gson JSON, delegating the range to its own class's serialize and static deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCHART_ArtPriceItem implements JsonSerializable {
	public Api_SEARCHART_ArtPriceItemRange priceRange;
	public String name;
	public static Api_SEARCHART_ArtPriceItem deserialize(String jsontext) {
		if (jsontext == null || jsontext.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(jsontext).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsobj = new JsonObject();
		if (this.priceRange != null) {
			
			jsobj.add("priceRange", this.priceRange.serialize());
		}
		if (this.name != null) {
			
			jsobj.addProperty("name", this.name);
		}
		// When both members are null the result is {}, which deserialize here reads back as null.
		return jsobj;
	}

	public static Api_SEARCHART_ArtPriceItem deserialize(JsonObject jsobj) {
		if (jsobj == null || jsobj.isJsonNull() || jsobj.size() == 0) {
			return null;
		}
		Api_SEARCHART_ArtPriceItem ret=new Api_SEARCHART_ArtPriceItem();
		
		JsonElement priceRangeJsEle = jsobj.get("priceRange");
		
		if (priceRangeJsEle != null && !priceRangeJsEle.isJsonNull()) {
			
			// priceRange must be a JSON object, because a string or number here makes
			// getAsJsonObject throw.
			JsonObject joinpriceRange = priceRangeJsEle.getAsJsonObject();
			ret.priceRange = Api_SEARCHART_ArtPriceItemRange.deserialize(joinpriceRange);
		}
		
		JsonElement nameJsEle = jsobj.get("name");
		
		if (nameJsEle != null && !nameJsEle.isJsonNull()) {
			// name may still be set when priceRange was absent, so a non-null result can have a
			// null range.
			ret.name = nameJsEle.getAsString();
		}
		return ret;
	}
}

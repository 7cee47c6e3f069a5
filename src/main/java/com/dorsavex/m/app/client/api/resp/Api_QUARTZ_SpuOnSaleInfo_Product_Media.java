/*
 * Wraps a single url string in a JSON object with one optional key. serialize writes url only when
 * it is non-null, and deserialize leaves it null when the key is missing or JSON null, so an empty
 * instance becomes {} and reads back the same.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 媒体信息
 */
public class Api_QUARTZ_SpuOnSaleInfo_Product_Media implements JsonSerializable {
	public String url;

	public static Api_QUARTZ_SpuOnSaleInfo_Product_Media deserialize(String json) {
		if(json==null||json.length()==0 ) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if(url != null) json.addProperty("url",url);
		return json;
	}

	public static Api_QUARTZ_SpuOnSaleInfo_Product_Media deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()) return null;
		Api_QUARTZ_SpuOnSaleInfo_Product_Media pojo = new Api_QUARTZ_SpuOnSaleInfo_Product_Media();
		JsonElement element;
		// A numeric or boolean JSON value is accepted and stored as its text, so 5 becomes "5".
		element = json.get("url"); if(element != null && !element.isJsonNull()) { pojo.url = element.getAsString();};

		return pojo;
	}
}

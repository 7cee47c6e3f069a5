/*
 * Holds two nested media objects and converts them to and from JSON by handing each to the media
 * type's own serialize and deserialize. A null member is left out of the output, and an absent or
 * JSON-null key leaves it null on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_QUARTZ_SpuOnSaleInfo_Product_ImageInfo implements JsonSerializable {
	public Api_QUARTZ_SpuOnSaleInfo_Product_Media mainImage;

	public Api_QUARTZ_SpuOnSaleInfo_Product_Media thumbnail;

	/**
	 * Null or empty text yields null; anything else must parse as a JSON object or Gson throws.
	 */
	public static Api_QUARTZ_SpuOnSaleInfo_Product_ImageInfo deserialize(String json) {
		if(json==null||json.length()==0 ) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if(mainImage != null) json.add("mainImage", mainImage.serialize());
		if(thumbnail != null) json.add("thumbnail", thumbnail.serialize());
		return json;
	}

	public static Api_QUARTZ_SpuOnSaleInfo_Product_ImageInfo deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()) return null;
		Api_QUARTZ_SpuOnSaleInfo_Product_ImageInfo pojo = new Api_QUARTZ_SpuOnSaleInfo_Product_ImageInfo();
		JsonElement element;
		// getAsJsonObject throws if mainImage holds a string or an array instead of an object.
		element = json.get("mainImage"); if(element != null && !element.isJsonNull()) { pojo.mainImage = Api_QUARTZ_SpuOnSaleInfo_Product_Media.deserialize(element.getAsJsonObject());};
		element = json.get("thumbnail"); if(element != null && !element.isJsonNull()) { pojo.thumbnail = Api_QUARTZ_SpuOnSaleInfo_Product_Media.deserialize(element.getAsJsonObject());};

		return pojo;
	}
}

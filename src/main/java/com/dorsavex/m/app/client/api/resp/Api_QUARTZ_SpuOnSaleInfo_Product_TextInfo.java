/*
 * Carries four optional strings mapped one-to-one onto JSON keys of the same names. serialize
 * skips null fields, and deserialize sets only keys that are present and not JSON null, so a
 * partial object leaves the other fields null rather than empty.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 文本信息
 */
public class Api_QUARTZ_SpuOnSaleInfo_Product_TextInfo implements JsonSerializable {
	/**
	 * 商品原名
	 */
	public String originalName;

	/**
	 * 商品名称
	 */
	public String name;

	public String name2;

	/**
	 * 副标题
	 */
	public String secondTitle;

	public static Api_QUARTZ_SpuOnSaleInfo_Product_TextInfo deserialize(String json) {
		if(json==null||json.length()==0 ) return null;
		// Null or empty text returns null; text that is not a JSON object makes Gson throw.
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if(originalName != null) json.addProperty("originalName",originalName);
		if(name != null) json.addProperty("name",name);
		if(name2 != null) json.addProperty("name2",name2);
		if(secondTitle != null) json.addProperty("secondTitle",secondTitle);
		return json;
	}

	public static Api_QUARTZ_SpuOnSaleInfo_Product_TextInfo deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()) return null;
		Api_QUARTZ_SpuOnSaleInfo_Product_TextInfo pojo = new Api_QUARTZ_SpuOnSaleInfo_Product_TextInfo();
		JsonElement element;
		// getAsString turns a JSON number or boolean into its text, but an object or array value
		// throws.
		element = json.get("originalName"); if(element != null && !element.isJsonNull()) { pojo.originalName = element.getAsString();};
		element = json.get("name"); if(element != null && !element.isJsonNull()) { pojo.name = element.getAsString();};
		element = json.get("name2"); if(element != null && !element.isJsonNull()) { pojo.name2 = element.getAsString();};
		element = json.get("secondTitle"); if(element != null && !element.isJsonNull()) { pojo.secondTitle = element.getAsString();};

		return pojo;
	}
}

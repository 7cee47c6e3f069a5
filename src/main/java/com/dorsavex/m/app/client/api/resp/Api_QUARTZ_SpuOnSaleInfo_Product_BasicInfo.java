/*
 * Maps a product's basic-info JSON object to public fields and back with Gson, using the same four
 * keys in both directions. The string overload parses the text and passes the tree to the
 * JsonObject overload. That overload copies each key that is present and not JSON null. serialize
 * can omit only code; the three ints are always written, so a missing categoryId reads back as 0,
 * the same as an explicit 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 商品基本信息
 */
public class Api_QUARTZ_SpuOnSaleInfo_Product_BasicInfo implements JsonSerializable {
	/**
	 * 商品编码
	 */
	public String code;

	/**
	 * 品类
	 */
	public int categoryId;

	/**
	 * 品牌id
	 */
	public int brandId;

	public int channelId;

	public static Api_QUARTZ_SpuOnSaleInfo_Product_BasicInfo deserialize(String json) {
		// Null or empty text yields null rather than an empty instance; malformed text or a
		// top-level array makes Gson throw.
		if(json==null||json.length()==0 ) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if(code != null) json.addProperty("code",code);
		json.addProperty("categoryId",categoryId);
		json.addProperty("brandId",brandId);
		json.addProperty("channelId",channelId);
		return json;
	}

	public static Api_QUARTZ_SpuOnSaleInfo_Product_BasicInfo deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()) return null;
		Api_QUARTZ_SpuOnSaleInfo_Product_BasicInfo pojo = new Api_QUARTZ_SpuOnSaleInfo_Product_BasicInfo();
		JsonElement element;
		element = json.get("code"); if(element != null && !element.isJsonNull()) { pojo.code = element.getAsString();};
		// getAsInt also accepts a numeric string, so "12" reads as 12, while "abc" throws
		// NumberFormatException.
		element = json.get("categoryId"); if(element != null && !element.isJsonNull()) { pojo.categoryId = element.getAsInt();};
		element = json.get("brandId"); if(element != null && !element.isJsonNull()) { pojo.brandId = element.getAsInt();};
		element = json.get("channelId"); if(element != null && !element.isJsonNull()) { pojo.channelId = element.getAsInt();};

		return pojo;
	}
}

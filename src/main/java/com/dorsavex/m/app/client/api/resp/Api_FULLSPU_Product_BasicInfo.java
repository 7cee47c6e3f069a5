/*
 * Holds an SPU's code and its category, brand and channel ids, and converts them to and from a
 * Gson JsonObject. The string deserialize parses the text and passes the object to the JsonObject
 * deserialize. That method copies each key that is present and non-null onto a new model.
 * serialize writes the fields back and skips code when it is null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * SPU基本信息
 */
public class Api_FULLSPU_Product_BasicInfo implements JsonSerializable {
	/**
	 * 商品编码
	 */
	public String code;

	/**
	 * 商品所属品类
	 */
	public int categoryId;

	/**
	 * 品牌id
	 */
	public int brandId;

	/**
	 * 频道id
	 */
	public int channelId;

	/**
	 * Null or empty text returns null. Any other text must parse to a JSON object, because
	 * getAsJsonObject throws on an array or a primitive.
	 */
	public static Api_FULLSPU_Product_BasicInfo deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0) {
			return null;
		}
		final JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
		final Api_FULLSPU_Product_BasicInfo model = deserialize(jsonObject);
		return model;
	}

	@Override
	public JsonObject serialize() {
		final JsonObject json = new JsonObject();

		if(code != null) {
			json.addProperty("code", code);
		}

		// The int fields are written even when they were absent on input, so {"code":"A1"} read
		// and written back also carries categoryId, brandId and channelId as 0.
		json.addProperty("categoryId", Integer.valueOf(categoryId));

		json.addProperty("brandId", Integer.valueOf(brandId));

		json.addProperty("channelId", Integer.valueOf(channelId));

		return json;
	}

	public static Api_FULLSPU_Product_BasicInfo deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) {
			return null;
		}
		final Api_FULLSPU_Product_BasicInfo model = new Api_FULLSPU_Product_BasicInfo();

		{
			final JsonElement value = json.get("code");
			if(value != null && !value.isJsonNull()) {
				model.code = value.getAsString();
			}
		}

		{
			final JsonElement value = json.get("categoryId");
			if(value != null && !value.isJsonNull()) {
				model.categoryId = value.getAsInt();
			}
		}

		{
			final JsonElement value = json.get("brandId");
			if(value != null && !value.isJsonNull()) {
				model.brandId = value.getAsInt();
			}
		}

		{
			final JsonElement value = json.get("channelId");
			if(value != null && !value.isJsonNull()) {
				model.channelId = value.getAsInt();
			}
		}

		return model;
	}
}

/*
 * Describes one SKU of an SPU: its id, the option value ids that select it, a thumbnail, three
 * code strings, its sale data and an option text. The nested thumbnail and saleInfo go through
 * Api_FULLSPU_Media and Api_FULLSPU_Product_SKUSaleInfo, and each of those does its own key
 * mapping. valueIds is a plain int array written as JSON numbers. The string deserialize parses
 * the text and hands the object to the JsonObject deserialize, which sets only the keys that are
 * present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * SPU所属的SKU信息
 */
public class Api_FULLSPU_Product_SKU implements JsonSerializable {
	/**
	 * SkuId
	 */
	public int id;

	/**
	 * 属性选项值id集合
	 */
	public int[] valueIds;

	/**
	 * 缩略图
	 */
	public Api_FULLSPU_Media thumbnail;

	/**
	 * 商品编号
	 */
	public String code;

	/**
	 * 追溯码
	 */
	public String tracking_code;

	/**
	 * 供应商商品编号
	 */
	public String vendorSkuCode;

	/**
	 * 售卖数据
	 */
	public Api_FULLSPU_Product_SKUSaleInfo saleInfo;

	/**
	 * 当前属性选项值描述
	 */
	public String optionText;

	public static Api_FULLSPU_Product_SKU deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0) {
			return null;
		}
		final JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
		final Api_FULLSPU_Product_SKU model = deserialize(jsonObject);
		return model;
	}

	@Override
	public JsonObject serialize() {
		final JsonObject json = new JsonObject();

		// id is always written, so a SKU read without an id serializes with "id": 0.
		json.addProperty("id", Integer.valueOf(id));

		// Each int is boxed into a JsonPrimitive, so {4, 9} becomes [4,9]. A null array leaves out
		// the key, and an empty array writes [].
		if(valueIds != null) {
			final JsonArray array = new JsonArray();
			for(int value : valueIds) {
				array.add(new JsonPrimitive(Integer.valueOf(value)));
			}
			json.add("valueIds", array);
		}

		if(thumbnail != null) {
			json.add("thumbnail", thumbnail.serialize());
		}

		if(code != null) {
			json.addProperty("code", code);
		}

		// The key keeps its underscore form, tracking_code, unlike the camelCase keys around it,
		// and deserialize reads the same name.
		if(tracking_code != null) {
			json.addProperty("tracking_code", tracking_code);
		}

		if(vendorSkuCode != null) {
			json.addProperty("vendorSkuCode", vendorSkuCode);
		}

		if(saleInfo != null) {
			json.add("saleInfo", saleInfo.serialize());
		}

		if(optionText != null) {
			json.addProperty("optionText", optionText);
		}

		return json;
	}

	public static Api_FULLSPU_Product_SKU deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) {
			return null;
		}
		final Api_FULLSPU_Product_SKU model = new Api_FULLSPU_Product_SKU();

		{
			final JsonElement value = json.get("id");
			if(value != null && !value.isJsonNull()) {
				model.id = value.getAsInt();
			}
		}

		{
			final JsonElement value = json.get("valueIds");
			if(value != null && !value.isJsonNull()) {
				final JsonArray array = value.getAsJsonArray();
				final int size = array.size();
				// The array length equals the size of the JSON array. Each element is read with
				// getAsInt, so every entry must be a number or a numeric string.
				model.valueIds = new int[size];
				for(int i = 0; i < size; i++) {
					model.valueIds[i] = array.get(i).getAsInt();
				}
			}
		}

		{
			final JsonElement value = json.get("thumbnail");
			if(value != null && !value.isJsonNull()) {
				model.thumbnail = Api_FULLSPU_Media.deserialize(value.getAsJsonObject());
			}
		}

		{
			final JsonElement value = json.get("code");
			if(value != null && !value.isJsonNull()) {
				model.code = value.getAsString();
			}
		}

		{
			final JsonElement value = json.get("tracking_code");
			if(value != null && !value.isJsonNull()) {
				model.tracking_code = value.getAsString();
			}
		}

		{
			final JsonElement value = json.get("vendorSkuCode");
			if(value != null && !value.isJsonNull()) {
				model.vendorSkuCode = value.getAsString();
			}
		}

		{
			final JsonElement value = json.get("saleInfo");
			if(value != null && !value.isJsonNull()) {
				model.saleInfo = Api_FULLSPU_Product_SKUSaleInfo.deserialize(value.getAsJsonObject());
			}
		}

		{
			final JsonElement value = json.get("optionText");
			if(value != null && !value.isJsonNull()) {
				model.optionText = value.getAsString();
			}
		}

		return model;
	}
}

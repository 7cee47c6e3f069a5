/*
 * Holds a SKU's sale data: five prices as doubles plus two flags, one for on sale and one for
 * customized. serialize writes all seven keys every time, since none of these fields can be null.
 * The JsonObject deserialize overwrites only the keys that are present and non-null and leaves 0.0
 * or false for the rest. The string deserialize parses the text and delegates to the JsonObject
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * SKU售卖数据
 */
public class Api_FULLSPU_Product_SKUSaleInfo implements JsonSerializable {
	/**
	 * 售价
	 */
	public double price;

	/**
	 * 市场价
	 */
	public double marketPrice;

	/**
	 * vip价格
	 */
	public double vipPrice;

	/**
	 * svip价格
	 */
	public double svipPrice;

	public double dailyPrice;

	/**
	 * 是否上架
	 */
	public boolean onSale;

	/**
	 * 是否定制品
	 */
	public boolean isCustomized;

	public static Api_FULLSPU_Product_SKUSaleInfo deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0) {
			return null;
		}
		final JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
		final Api_FULLSPU_Product_SKUSaleInfo model = deserialize(jsonObject);
		return model;
	}

	@Override
	public JsonObject serialize() {
		final JsonObject json = new JsonObject();

		// A price read as 19.9 is written back as 19.9 through Double.valueOf. A missing price
		// reads back as 0.0, which looks the same as a real zero price once serialized.
		json.addProperty("price", Double.valueOf(price));

		json.addProperty("marketPrice", Double.valueOf(marketPrice));

		json.addProperty("vipPrice", Double.valueOf(vipPrice));

		json.addProperty("svipPrice", Double.valueOf(svipPrice));

		json.addProperty("dailyPrice", Double.valueOf(dailyPrice));

		// The flags are always written, so a missing onSale comes out as "onSale": false after a
		// round trip.
		json.addProperty("onSale", Boolean.valueOf(onSale));

		json.addProperty("isCustomized", Boolean.valueOf(isCustomized));

		return json;
	}

	public static Api_FULLSPU_Product_SKUSaleInfo deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) {
			return null;
		}
		final Api_FULLSPU_Product_SKUSaleInfo model = new Api_FULLSPU_Product_SKUSaleInfo();

		{
			final JsonElement value = json.get("price");
			if(value != null && !value.isJsonNull()) {
				model.price = value.getAsDouble();
			}
		}

		{
			final JsonElement value = json.get("marketPrice");
			if(value != null && !value.isJsonNull()) {
				model.marketPrice = value.getAsDouble();
			}
		}

		{
			final JsonElement value = json.get("vipPrice");
			if(value != null && !value.isJsonNull()) {
				model.vipPrice = value.getAsDouble();
			}
		}

		{
			final JsonElement value = json.get("svipPrice");
			if(value != null && !value.isJsonNull()) {
				model.svipPrice = value.getAsDouble();
			}
		}

		{
			final JsonElement value = json.get("dailyPrice");
			if(value != null && !value.isJsonNull()) {
				model.dailyPrice = value.getAsDouble();
			}
		}

		{
			final JsonElement value = json.get("onSale");
			if(value != null && !value.isJsonNull()) {
				// Gson's getAsBoolean parses a non-boolean primitive from its text, so "true"
				// reads as true while 1 or "yes" read as false.
				model.onSale = value.getAsBoolean();
			}
		}

		{
			final JsonElement value = json.get("isCustomized");
			if(value != null && !value.isJsonNull()) {
				model.isCustomized = value.getAsBoolean();
			}
		}

		return model;
	}
}

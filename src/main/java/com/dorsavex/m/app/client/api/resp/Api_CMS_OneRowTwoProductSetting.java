/*
 * Holds three optional strings, a show type, a product text colour and a price colour, and
 * converts them to and from a Gson JsonObject. Only non-null fields are written, and only keys
 * that are present and not null are read.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_OneRowTwoProductSetting implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	/**
	 * 展示效果
	 */
	public String showType;
	/**
	 * 产品文字颜色
	 */
	public String productTxtColor;
	/**
	 * 产品价格颜色
	 */
	public String priceColor;

	public static Api_CMS_OneRowTwoProductSetting deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) {
			return null;
		}
		return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
	}

	/**
	 * With all three fields null the result is {}, and deserialize turns that back into null, not
	 * an empty settings object.
	 */
	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject jObject = new com.google.gson.JsonObject();
		if (showType != null) {
			jObject.addProperty("showType", showType);
		}

		if (productTxtColor != null) {
			jObject.addProperty("productTxtColor", productTxtColor);
		}

		if (priceColor != null) {
			jObject.addProperty("priceColor", priceColor);
		}

		return jObject;
	}

	/**
	 * A key that holds a number or boolean is read as its text by getAsString, so 12 becomes "12".
	 * An object value throws.
	 */
	public static Api_CMS_OneRowTwoProductSetting deserialize(com.google.gson.JsonObject jObject) {
		if (jObject == null || jObject.isJsonNull() || jObject.size() == 0) {
			return null;
		}
		Api_CMS_OneRowTwoProductSetting object = new Api_CMS_OneRowTwoProductSetting();
		com.google.gson.JsonElement jShowType = jObject.get("showType");
		if (jShowType != null && !jShowType.isJsonNull()) {
			object.showType = jShowType.getAsString();
		}

		com.google.gson.JsonElement jProductTxtColor = jObject.get("productTxtColor");
		if (jProductTxtColor != null && !jProductTxtColor.isJsonNull()) {
			object.productTxtColor = jProductTxtColor.getAsString();
		}

		com.google.gson.JsonElement jPriceColor = jObject.get("priceColor");
		if (jPriceColor != null && !jPriceColor.isJsonNull()) {
			object.priceColor = jPriceColor.getAsString();
		}

		return object;
	}
}

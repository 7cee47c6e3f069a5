/*
 * Maps a prize response between Gson JSON and public fields. The string deserialize parses text
 * and hands the result to the JsonObject overload, which reads each present, non-null key into a
 * fresh instance, and serialize writes the fields back. The two ids, price and prizeUseProduct are
 * primitives and are always written, while the six string fields appear only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LUCKYDRAW_PrizeResp implements JsonSerializable{
	public int spuId;
	public int skuId;
	public String name;
	public String secondTitle;
	/**商品主图*/
	public String mainImgUrl;
	/**抽奖奖品的价格*/
	public double price;
	/**奖品的规格*/
	public String option;
	/**奖品是否是商品*/
	public boolean prizeUseProduct;
	public String prizeHtmlInfo;
	public String linkUrl;

	public Api_LUCKYDRAW_PrizeResp() {
		super();
	}

	public static Api_LUCKYDRAW_PrizeResp deserialize(String src) {
		if(src == null || src.length() == 0)return null;
		JsonParser parser = new JsonParser();
		// Null or empty text gives null, while text that is not a JSON object throws from
		// getAsJsonObject.
		return deserialize(parser.parse(src).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dest = new JsonObject();
		dest.addProperty("spuId", this.spuId);
		dest.addProperty("skuId", this.skuId);
		if(this.name != null)dest.addProperty("name", this.name);
		if(this.secondTitle != null)dest.addProperty("secondTitle", this.secondTitle);
		if(this.mainImgUrl != null)dest.addProperty("mainImgUrl", this.mainImgUrl);
		// price is always written, so a response with no price key reads back as 0.0 and then
		// serializes as "price": 0.0.
		dest.addProperty("price", this.price);
		if(this.option != null)dest.addProperty("option", this.option);
		dest.addProperty("prizeUseProduct", this.prizeUseProduct);
		if(this.prizeHtmlInfo != null)dest.addProperty("prizeHtmlInfo", this.prizeHtmlInfo);
		if(this.linkUrl != null)dest.addProperty("linkUrl", this.linkUrl);
		return dest;
	}

	public static Api_LUCKYDRAW_PrizeResp deserialize(JsonObject src) {
		if(src == null || src.isJsonNull())return null;
		Api_LUCKYDRAW_PrizeResp dest = new Api_LUCKYDRAW_PrizeResp();
		{
			JsonElement element = src.get("spuId");
			if(element != null && !element.isJsonNull()) {
				dest.spuId = element.getAsInt();
			}
		}
		{
			JsonElement element = src.get("skuId");
			if(element != null && !element.isJsonNull()) {
				dest.skuId = element.getAsInt();
			}
		}
		{
			JsonElement element = src.get("name");
			if(element != null && !element.isJsonNull()) {
				dest.name = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("secondTitle");
			if(element != null && !element.isJsonNull()) {
				dest.secondTitle = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("mainImgUrl");
			if(element != null && !element.isJsonNull()) {
				dest.mainImgUrl = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("price");
			if(element != null && !element.isJsonNull()) {
				// getAsDouble also accepts a string that parses as a number, such as "12.5"; any
				// other text throws NumberFormatException.
				dest.price = element.getAsDouble();
			}
		}
		{
			JsonElement element = src.get("option");
			if(element != null && !element.isJsonNull()) {
				dest.option = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("prizeUseProduct");
			if(element != null && !element.isJsonNull()) {
				// getAsBoolean also accepts the string "true", while any other text, including
				// "1", reads as false instead of throwing.
				dest.prizeUseProduct = element.getAsBoolean();
			}
		}
		{
			JsonElement element = src.get("prizeHtmlInfo");
			if(element != null && !element.isJsonNull()) {
				dest.prizeHtmlInfo = element.getAsString();
			}
		}
		{
			JsonElement element = src.get("linkUrl");
			if(element != null && !element.isJsonNull()) {
				dest.linkUrl = element.getAsString();
			}
		}
		return dest;
	}
}

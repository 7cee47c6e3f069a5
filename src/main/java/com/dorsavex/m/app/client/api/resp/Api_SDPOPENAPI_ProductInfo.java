/*
 * Converts a single product record between public fields and a Gson JsonObject, and serves as the
 * element type of both sync list classes. serialize always writes the three primitive members and
 * writes each of the four strings only when non-null. deserialize starts from default values and
 * overwrites only the members present and non-null in the input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SDPOPENAPI_ProductInfo implements JsonSerializable {
	public int spuId;
	public String productName;
	public String subTitle;
	public String imgUrl;
	public int price;
	public String linkUrl;
	public boolean onSale;
	public static Api_SDPOPENAPI_ProductInfo deserialize(String jsontext) {
		if (jsontext == null || jsontext.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		// Empty text returns null before parsing, and a JSON root that is not an object throws.
		return deserialize(parser.parse(jsontext).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsobj = new JsonObject();
		
		jsobj.addProperty("spuId", this.spuId);
		if (this.productName != null) {
			
			jsobj.addProperty("productName", this.productName);
		}
		if (this.subTitle != null) {
			
			jsobj.addProperty("subTitle", this.subTitle);
		}
		if (this.imgUrl != null) {
			
			jsobj.addProperty("imgUrl", this.imgUrl);
		}
		
		// price is a plain int with no conversion here, so whatever integer was read is written
		// back unchanged.
		jsobj.addProperty("price", this.price);
		if (this.linkUrl != null) {
			
			jsobj.addProperty("linkUrl", this.linkUrl);
		}
		
		// Because onSale is always written, an input with no onSale member reads as false and then
		// serializes explicitly as false.
		jsobj.addProperty("onSale", this.onSale);
		return jsobj;
	}

	public static Api_SDPOPENAPI_ProductInfo deserialize(JsonObject jsobj) {
		if (jsobj == null || jsobj.isJsonNull()) {
			return null;
		}
		Api_SDPOPENAPI_ProductInfo ret=new Api_SDPOPENAPI_ProductInfo();
		
		JsonElement spuIdJsEle = jsobj.get("spuId");
		
		if (spuIdJsEle != null && !spuIdJsEle.isJsonNull()) {
			ret.spuId = spuIdJsEle.getAsInt();
		}
		
		JsonElement productNameJsEle = jsobj.get("productName");
		
		if (productNameJsEle != null && !productNameJsEle.isJsonNull()) {
			ret.productName = productNameJsEle.getAsString();
		}
		
		JsonElement subTitleJsEle = jsobj.get("subTitle");
		
		if (subTitleJsEle != null && !subTitleJsEle.isJsonNull()) {
			ret.subTitle = subTitleJsEle.getAsString();
		}
		
		JsonElement imgUrlJsEle = jsobj.get("imgUrl");
		
		if (imgUrlJsEle != null && !imgUrlJsEle.isJsonNull()) {
			ret.imgUrl = imgUrlJsEle.getAsString();
		}
		
		JsonElement priceJsEle = jsobj.get("price");
		
		// A missing price leaves 0, which after reading cannot be told apart from an explicit 0.
		if (priceJsEle != null && !priceJsEle.isJsonNull()) {
			ret.price = priceJsEle.getAsInt();
		}
		
		JsonElement linkUrlJsEle = jsobj.get("linkUrl");
		
		if (linkUrlJsEle != null && !linkUrlJsEle.isJsonNull()) {
			ret.linkUrl = linkUrlJsEle.getAsString();
		}
		
		JsonElement onSaleJsEle = jsobj.get("onSale");
		
		if (onSaleJsEle != null && !onSaleJsEle.isJsonNull()) {
			ret.onSale = onSaleJsEle.getAsBoolean();
		}
		return ret;
	}
}

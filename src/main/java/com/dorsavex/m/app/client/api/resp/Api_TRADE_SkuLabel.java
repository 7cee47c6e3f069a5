/*
 * Holds three text fields for a SKU label and converts them to and from Gson trees.
 * deserialize(String) parses text and passes it to deserialize(JsonObject), while serialize builds
 * a new JsonObject and leaves out any field that is null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Sku标签
 */
public class Api_TRADE_SkuLabel implements JsonSerializable {
	public String showType;		//显示方式
	public String skuType;		//标签内容
	public String skuTypeColor;		//标签颜色


	    //从json字符解析
	public static Api_TRADE_SkuLabel deserialize(String response) {
		// Null or zero-length text returns null; any other text must parse as a JSON object, or
		// Gson throws.
		if (response != null && response.length() != 0) {
			return deserialize(new JsonParser().parse(response).getAsJsonObject());
		}
		return null;
	}


	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
	if (skuType!= null) { //not null
			json.addProperty("skuType", skuType);
		}
	if (skuTypeColor!= null) { //not null
			json.addProperty("skuTypeColor", skuTypeColor);
		}
	if (showType!= null) { //not null
			json.addProperty("showType", showType);
		}
		return json;
	}


	public static Api_TRADE_SkuLabel deserialize(JsonObject json) {
		// An empty object {} yields null rather than a label with null fields, so lists built from
		// these labels may hold null entries.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}  else {
			Api_TRADE_SkuLabel model = new Api_TRADE_SkuLabel();
			{// skuType
				JsonElement propJsonElement = json.get("skuType");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					// getAsString also turns a number or boolean primitive into its text, but an
					// object value makes it throw.
					model.skuType = propJsonElement.getAsString(); 
				}
			}
			
			{// skuTypeColor
				JsonElement propJsonElement = json.get("skuTypeColor");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.skuTypeColor = propJsonElement.getAsString(); 
				}
			}
			
			{// showType
				JsonElement propJsonElement = json.get("showType");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.showType = propJsonElement.getAsString(); 
				}
			}
			
			return model;
		}
	}
	 

}

/*
 * Holds one SKU's pricing within a combo: SKU and SPU ids, the combo price, the VIP combo price
 * and a customizing-type string. Instances move to and from Gson JSON through serialize and a
 * two-step deserialize, where text is parsed first and the resulting object is then read key by
 * key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MIXER_ComboSkuInfo implements JsonSerializable {
	public int skuId;
	
	public int spuId;
	
	public int skuComboPrice;
	
	public int skuVipComboPrice;
	
	public String skuCustomizingType;
	
	public static Api_MIXER_ComboSkuInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// The four int fields are always written, so keys absent from the source come back as 0.
		obj.addProperty("skuId", skuId);
		obj.addProperty("spuId", spuId);
		obj.addProperty("skuComboPrice", skuComboPrice);
		obj.addProperty("skuVipComboPrice", skuVipComboPrice);
		
		if (skuCustomizingType != null) obj.addProperty("skuCustomizingType", skuCustomizingType);
		
		return obj;
	}
	
	public static Api_MIXER_ComboSkuInfo deserialize(JsonObject obj) {
		// An empty object yields an instance with ids and prices 0 and skuCustomizingType null.
		if (obj == null || obj.isJsonNull()) return null;
		Api_MIXER_ComboSkuInfo optinal = new Api_MIXER_ComboSkuInfo();
		JsonElement e;
		
		e = obj.get("skuId");
		
		if (e != null && !e.isJsonNull())
			optinal.skuId = e.getAsInt();
		
		e = obj.get("spuId");
		
		if (e != null && !e.isJsonNull())
			optinal.spuId = e.getAsInt();
		
		e = obj.get("skuComboPrice");
		
		if (e != null && !e.isJsonNull())
			optinal.skuComboPrice = e.getAsInt();
		
		e = obj.get("skuVipComboPrice");
		
		if (e != null && !e.isJsonNull())
			optinal.skuVipComboPrice = e.getAsInt();
		
		e = obj.get("skuCustomizingType");
		
		// getAsString also accepts a numeric JSON value, so 3 becomes the string "3".
		if (e != null && !e.isJsonNull())
			optinal.skuCustomizingType = e.getAsString();
		
		return optinal;
	}
}

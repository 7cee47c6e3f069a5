/*
 * Carries one product entry made of several strings, an int spuId, a boolean hasDetailVideo and a
 * nested priceObj, and converts it to and from a Gson JsonObject. serialize skips null strings and
 * a null priceObj but writes the two primitives every time. deserialize reads each key on its own,
 * so a missing or JSON-null key leaves that field at its default. The price object is built and
 * read by Api_Node_skuPriceInfo's own serialize and JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_ProductList implements JsonSerializable {
	public String thumbnailUrl;
	public String linkUrl;
	public int spuId;//商品spuId
	public String relativeLinkUrl;
	public String productName;//商品名称
	public Api_Node_skuPriceInfo priceObj;//价格信息对象
	public String spm345;
	public String spm;
	public boolean hasDetailVideo;
	public String productDescribeText;//	商品描述文案

	public static Api_Node_ProductList deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		if (thumbnailUrl != null) jsonObj.addProperty("thumbnailUrl", thumbnailUrl);
		if (linkUrl != null) jsonObj.addProperty("linkUrl", linkUrl);
		// The primitives are written unconditionally, so even a new instance serializes to spuId 0
		// and hasDetailVideo false, and the output is never empty.
		jsonObj.addProperty("spuId", spuId);
		if (relativeLinkUrl != null)
			jsonObj.addProperty("relativeLinkUrl", relativeLinkUrl);
		if (productName != null) jsonObj.addProperty("productName", productName);
		if (priceObj != null) jsonObj.add("priceObj", priceObj.serialize());
		if (spm345 != null) jsonObj.addProperty("spm345", spm345);
		if (spm != null) jsonObj.addProperty("spm", spm);
		jsonObj.addProperty("hasDetailVideo", hasDetailVideo);
		if (productDescribeText != null) jsonObj.addProperty("productDescribeText", productDescribeText);
		return jsonObj;
	}

	public static Api_Node_ProductList deserialize(JsonObject jsonObj) {
		if (jsonObj == null || jsonObj.isJsonNull()) return null;
		// serialize always writes at least two keys, so only JSON from elsewhere can reach this
		// empty-object null return.
		if (jsonObj.size() == 0) return null;
		Api_Node_ProductList obj = new Api_Node_ProductList();
		JsonElement elemthumbnailUrl = jsonObj.get("thumbnailUrl");
		if (elemthumbnailUrl != null && !elemthumbnailUrl.isJsonNull())
			obj.thumbnailUrl = elemthumbnailUrl.getAsString();
		JsonElement elemlinkUrl = jsonObj.get("linkUrl");
		if (elemlinkUrl != null && !elemlinkUrl.isJsonNull())
			obj.linkUrl = elemlinkUrl.getAsString();
		JsonElement elemspuId = jsonObj.get("spuId");
		if (elemspuId != null && !elemspuId.isJsonNull())
			obj.spuId = elemspuId.getAsInt();
		JsonElement elemrelativeLinkUrl = jsonObj.get("relativeLinkUrl");
		if (elemrelativeLinkUrl != null && !elemrelativeLinkUrl.isJsonNull())
			obj.relativeLinkUrl = elemrelativeLinkUrl.getAsString();
		JsonElement elemproductName = jsonObj.get("productName");
		if (elemproductName != null && !elemproductName.isJsonNull())
			obj.productName = elemproductName.getAsString();
		JsonElement elempriceObj = jsonObj.get("priceObj");
		// priceObj must be a JSON object, or getAsJsonObject throws and the whole deserialize
		// fails. Whatever Api_Node_skuPriceInfo.deserialize returns is stored.
		if (elempriceObj != null && !elempriceObj.isJsonNull())
			obj.priceObj = Api_Node_skuPriceInfo
					.deserialize(elempriceObj.getAsJsonObject());
		JsonElement elemspm345 = jsonObj.get("spm345");
		if (elemspm345 != null && !elemspm345.isJsonNull())
			obj.spm345 = elemspm345.getAsString();
		JsonElement elemspm = jsonObj.get("spm");
		if (elemspm != null && !elemspm.isJsonNull()) obj.spm = elemspm.getAsString();
		JsonElement elemhasDetailVideo = jsonObj.get("hasDetailVideo");
		if (elemhasDetailVideo != null && !elemhasDetailVideo.isJsonNull())
			obj.hasDetailVideo = elemhasDetailVideo.getAsBoolean();
		JsonElement elemproductDescribeText = jsonObj.get("productDescribeText");
		if (elemproductDescribeText != null && !elemproductDescribeText.isJsonNull())
			obj.productDescribeText = elemproductDescribeText.getAsString();
		return obj;
	}
}

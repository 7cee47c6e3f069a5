/*
 * Maps one SKU record between Gson JSON trees and public fields, including flat SPU, brand,
 * channel and three category-level names plus two nested child objects. deserialize(String) parses
 * text and hands the resulting object to deserialize(JsonObject), which copies each present,
 * non-null key onto a fresh instance. serialize goes the other way and nests the two children
 * through their own serialize methods. Numeric and boolean fields are always written, while
 * strings and nested objects are written only when non-null, so absent keys come back as 0, false
 * or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Instances are mutable holders with no validation, so a negative stock or price is kept and
 * written back exactly as assigned.
 */
public class Api_STOCK_SkuInfo implements JsonSerializable {
	/**
	 * id
	 */
	public int id;
	/**
	 * skuCode
	 */
	public String skuCode;
	/**
	 * vendorSku
	 */
	public String vendorSku;
	/**
	 * options
	 */
	public String options;
	/**
	 * price
	 */
	public double price;
	/**
	 * marketPrice
	 */
	public double marketPrice;
	/**
	 * thumbnailUrl
	 */
	public String thumbnailUrl;
	/**
	 * onSale
	 */
	public boolean onSale;
	/**
	 * stock
	 */
	public int stock;
	/**
	 * spuId
	 */
	public int spuId;
	/**
	 * spuName
	 */
	public String spuName;
	/**
	 * spuCode
	 */
	public String spuCode;
	/**
	 * spuMainImage
	 */
	public String spuMainImage;
	/**
	 * brandName
	 */
	public String brandName;
	/**
	 * channelName
	 */
	public String channelName;
	/**
	 * 一级品类名
	 */
	public String categoryLevel1;
	/**
	 * 二级品类名
	 */
	public String categoryLevel2;
	/**
	 * 三级品类名
	 */
	public String categoryLevel3;
	/**
	 * spuInfo
	 */
	public Api_STOCK_SpuInfo spuInfo;
	/**
	 * stockInfo
	 */
	public Api_STOCK_SkuStock stockInfo;

	/**
	 * A null or zero-length string returns null without parsing. Other text goes to Gson's
	 * JsonParser, and getAsJsonObject throws unless the parsed top level is a JSON object, so
	 * arrays and primitives never reach the field mapping.
	 */
	public static Api_STOCK_SkuInfo deserialize(String s) {
		if(s == null || s.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	/**
	 * Builds a new JsonObject on each call. Primitive fields have no null state, so id, price,
	 * marketPrice, onSale, stock and spuId are always emitted; for example, an instance decoded
	 * from {} serializes to an object with id 0, price 0.0, onSale false and no string keys.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject c = new JsonObject();
		c.addProperty("id", id);
		// Null strings are left out entirely rather than written as JSON null, which matches
		// deserialize treating a missing key and a null value the same way.
		if(skuCode != null)
			c.addProperty("skuCode", skuCode);
		if(vendorSku != null)
			c.addProperty("vendorSku", vendorSku);
		if(options != null)
			c.addProperty("options", options);
		c.addProperty("price", price);
		c.addProperty("marketPrice", marketPrice);
		if(thumbnailUrl != null)
			c.addProperty("thumbnailUrl", thumbnailUrl);
		c.addProperty("onSale", onSale);
		c.addProperty("stock", stock);
		c.addProperty("spuId", spuId);
		if(spuName != null)
			c.addProperty("spuName", spuName);
		if(spuCode != null)
			c.addProperty("spuCode", spuCode);
		if(spuMainImage != null)
			c.addProperty("spuMainImage", spuMainImage);
		if(brandName != null)
			c.addProperty("brandName", brandName);
		if(channelName != null)
			c.addProperty("channelName", channelName);
		if(categoryLevel1 != null)
			c.addProperty("categoryLevel1", categoryLevel1);
		if(categoryLevel2 != null)
			c.addProperty("categoryLevel2", categoryLevel2);
		if(categoryLevel3 != null)
			c.addProperty("categoryLevel3", categoryLevel3);
		// The nested objects delegate to their own serialize, so their key rules apply inside
		// spuInfo and stockInfo.
		if(spuInfo != null)
			c.add("spuInfo", spuInfo.serialize());
		if(stockInfo != null)
			c.add("stockInfo", stockInfo.serialize());
		return c;
	}

	/**
	 * Starts from a default instance and fills only keys that are present and not JSON null. A
	 * value Gson cannot convert to the field's type makes the matching getAs call throw, which
	 * aborts the whole decode.
	 */
	public static Api_STOCK_SkuInfo deserialize(JsonObject c) {
		if(c == null || c.isJsonNull())
			return null;
		Api_STOCK_SkuInfo modelObj = new Api_STOCK_SkuInfo();
		JsonElement idEle = c.get("id");
		if(idEle != null && !idEle.isJsonNull())
			modelObj.id = idEle.getAsInt();
		JsonElement skuCodeEle = c.get("skuCode");
		if(skuCodeEle != null && !skuCodeEle.isJsonNull())
			modelObj.skuCode = skuCodeEle.getAsString();
		JsonElement vendorSkuEle = c.get("vendorSku");
		if(vendorSkuEle != null && !vendorSkuEle.isJsonNull())
			modelObj.vendorSku = vendorSkuEle.getAsString();
		JsonElement optionsEle = c.get("options");
		if(optionsEle != null && !optionsEle.isJsonNull())
			modelObj.options = optionsEle.getAsString();
		// Prices are read as doubles, so a value such as 19.9 is held as the nearest double rather
		// than as an exact decimal.
		JsonElement priceEle = c.get("price");
		if(priceEle != null && !priceEle.isJsonNull())
			modelObj.price = priceEle.getAsDouble();
		JsonElement marketPriceEle = c.get("marketPrice");
		if(marketPriceEle != null && !marketPriceEle.isJsonNull())
			modelObj.marketPrice = marketPriceEle.getAsDouble();
		JsonElement thumbnailUrlEle = c.get("thumbnailUrl");
		if(thumbnailUrlEle != null && !thumbnailUrlEle.isJsonNull())
			modelObj.thumbnailUrl = thumbnailUrlEle.getAsString();
		JsonElement onSaleEle = c.get("onSale");
		if(onSaleEle != null && !onSaleEle.isJsonNull())
			modelObj.onSale = onSaleEle.getAsBoolean();
		JsonElement stockEle = c.get("stock");
		if(stockEle != null && !stockEle.isJsonNull())
			modelObj.stock = stockEle.getAsInt();
		JsonElement spuIdEle = c.get("spuId");
		if(spuIdEle != null && !spuIdEle.isJsonNull())
			modelObj.spuId = spuIdEle.getAsInt();
		JsonElement spuNameEle = c.get("spuName");
		if(spuNameEle != null && !spuNameEle.isJsonNull())
			modelObj.spuName = spuNameEle.getAsString();
		JsonElement spuCodeEle = c.get("spuCode");
		if(spuCodeEle != null && !spuCodeEle.isJsonNull())
			modelObj.spuCode = spuCodeEle.getAsString();
		JsonElement spuMainImageEle = c.get("spuMainImage");
		if(spuMainImageEle != null && !spuMainImageEle.isJsonNull())
			modelObj.spuMainImage = spuMainImageEle.getAsString();
		JsonElement brandNameEle = c.get("brandName");
		if(brandNameEle != null && !brandNameEle.isJsonNull())
			modelObj.brandName = brandNameEle.getAsString();
		JsonElement channelNameEle = c.get("channelName");
		if(channelNameEle != null && !channelNameEle.isJsonNull())
			modelObj.channelName = channelNameEle.getAsString();
		JsonElement categoryLevel1Ele = c.get("categoryLevel1");
		if(categoryLevel1Ele != null && !categoryLevel1Ele.isJsonNull())
			modelObj.categoryLevel1 = categoryLevel1Ele.getAsString();
		JsonElement categoryLevel2Ele = c.get("categoryLevel2");
		if(categoryLevel2Ele != null && !categoryLevel2Ele.isJsonNull())
			modelObj.categoryLevel2 = categoryLevel2Ele.getAsString();
		JsonElement categoryLevel3Ele = c.get("categoryLevel3");
		if(categoryLevel3Ele != null && !categoryLevel3Ele.isJsonNull())
			modelObj.categoryLevel3 = categoryLevel3Ele.getAsString();
		// The nested values must be JSON objects, because getAsJsonObject throws on arrays or
		// primitives; each is then decoded by the child class's own deserialize.
		JsonElement spuInfoEle = c.get("spuInfo");
		if(spuInfoEle != null && !spuInfoEle.isJsonNull())
			modelObj.spuInfo = Api_STOCK_SpuInfo.deserialize(spuInfoEle.getAsJsonObject());
		JsonElement stockInfoEle = c.get("stockInfo");
		if(stockInfoEle != null && !stockInfoEle.isJsonNull())
			modelObj.stockInfo = Api_STOCK_SkuStock.deserialize(stockInfoEle.getAsJsonObject());
		return modelObj;
	}
}

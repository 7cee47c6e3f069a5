/*
 * Carries one submitted SKU row, with its SKU id, vendor code, prices, initial stock, option text
 * and supplier, brand and product names, and converts it to and from a Gson JsonObject.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject), which reads each
 * key independently. serialize writes the same keys, so a round trip keeps every field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTSUBMIT_ProductSkuSubmissionEntity implements JsonSerializable {

	/**
	 * SKU编号
	 */
	public long skuId;

	/**
	 * 商家SKU编码
	 */
	public String vendorSkuCode;

	/**
	 * 市场价
	 */
	public int marketPrice;

	/**
	 * 常规销售价
	 */
	public int regularSalesPrice;

	/**
	 * 初始库存
	 */
	public int initialInventory;

	/**
	 * sku选项值 多个选项值使用“，”隔开
	 */
	public String optionText;

	/**
	 * 供应商编码
	 */
	public String supplierCode;

	/**
	 * 供应商名称
	 */
	public String supplierName;

	/**
	 * 品牌
	 */
	public String productBrand;

	/**
	 * 商品名称
	 */
	public String productName;

    /**
     * Returns null for null or empty text. Malformed text, or JSON that is not an object, makes
     * the parser or getAsJsonObject throw.
     */
    public static Api_PRODUCTSUBMIT_ProductSkuSubmissionEntity deserialize(String jsonString) {
        if(jsonString != null && jsonString.length() != 0) {
			return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
		} else {
			return null;
		}
    }

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		
		// The four numeric fields, skuId, marketPrice, regularSalesPrice and initialInventory, are
		// written on every call, so an unset value goes out as 0.
		json.addProperty("skuId", this.skuId);
		
		// Each of the six string fields is written only when non-null, so an object with only
		// skuId, the prices and the stock set serializes to four keys.
		if(this.vendorSkuCode != null) {
			json.addProperty("vendorSkuCode", this.vendorSkuCode);
		}
		
		json.addProperty("marketPrice", this.marketPrice);
		
		json.addProperty("regularSalesPrice", this.regularSalesPrice);
		
		json.addProperty("initialInventory", this.initialInventory);
		
		if(this.optionText != null) {
			json.addProperty("optionText", this.optionText);
		}
		
		if(this.supplierCode != null) {
			json.addProperty("supplierCode", this.supplierCode);
		}
		
		if(this.supplierName != null) {
			json.addProperty("supplierName", this.supplierName);
		}
		
		if(this.productBrand != null) {
			json.addProperty("productBrand", this.productBrand);
		}
		
		if(this.productName != null) {
			json.addProperty("productName", this.productName);
		}
		
		return json;
	}
	
	public static Api_PRODUCTSUBMIT_ProductSkuSubmissionEntity deserialize(JsonObject json) {
	
		// A missing or JSON-null key leaves its field at 0 or null rather than failing the parse.
		if(json == null || json.isJsonNull()) { return null; }
	
		Api_PRODUCTSUBMIT_ProductSkuSubmissionEntity entity = new Api_PRODUCTSUBMIT_ProductSkuSubmissionEntity();
		
		JsonElement skuIdJsonElem = json.get("skuId");
		if(skuIdJsonElem != null && !skuIdJsonElem.isJsonNull()) {
			entity.skuId = skuIdJsonElem.getAsLong();
		}
		
		JsonElement vendorSkuCodeJsonElem = json.get("vendorSkuCode");
		if(vendorSkuCodeJsonElem != null && !vendorSkuCodeJsonElem.isJsonNull()) {
			entity.vendorSkuCode = vendorSkuCodeJsonElem.getAsString();
		}
		
		JsonElement marketPriceJsonElem = json.get("marketPrice");
		if(marketPriceJsonElem != null && !marketPriceJsonElem.isJsonNull()) {
			// getAsInt truncates a fractional JSON number, so a marketPrice of 19.9 is stored as
			// 19.
			entity.marketPrice = marketPriceJsonElem.getAsInt();
		}
		
		JsonElement regularSalesPriceJsonElem = json.get("regularSalesPrice");
		if(regularSalesPriceJsonElem != null && !regularSalesPriceJsonElem.isJsonNull()) {
			entity.regularSalesPrice = regularSalesPriceJsonElem.getAsInt();
		}
		
		JsonElement initialInventoryJsonElem = json.get("initialInventory");
		if(initialInventoryJsonElem != null && !initialInventoryJsonElem.isJsonNull()) {
			entity.initialInventory = initialInventoryJsonElem.getAsInt();
		}
		
		JsonElement optionTextJsonElem = json.get("optionText");
		if(optionTextJsonElem != null && !optionTextJsonElem.isJsonNull()) {
			// optionText is stored as one string and is not split here.
			entity.optionText = optionTextJsonElem.getAsString();
		}
		
		JsonElement supplierCodeJsonElem = json.get("supplierCode");
		if(supplierCodeJsonElem != null && !supplierCodeJsonElem.isJsonNull()) {
			// getAsString also accepts a JSON number and stores its text, so a supplierCode of
			// 1001 becomes "1001". A nested object or array makes it throw.
			entity.supplierCode = supplierCodeJsonElem.getAsString();
		}
		
		JsonElement supplierNameJsonElem = json.get("supplierName");
		if(supplierNameJsonElem != null && !supplierNameJsonElem.isJsonNull()) {
			entity.supplierName = supplierNameJsonElem.getAsString();
		}
		
		JsonElement productBrandJsonElem = json.get("productBrand");
		if(productBrandJsonElem != null && !productBrandJsonElem.isJsonNull()) {
			entity.productBrand = productBrandJsonElem.getAsString();
		}
		
		JsonElement productNameJsonElem = json.get("productName");
		if(productNameJsonElem != null && !productNameJsonElem.isJsonNull()) {
			entity.productName = productNameJsonElem.getAsString();
		}
		
		return entity;
	}
}

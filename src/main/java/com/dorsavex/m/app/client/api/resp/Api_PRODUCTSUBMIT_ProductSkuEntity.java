/*
 * Carries one SKU's ids, vendor code, price and stock integers, and option text and ids, and
 * converts it to and from a Gson JsonObject. deserialize(String) parses the text and hands the
 * object to deserialize(JsonObject), which reads each key on its own. serialize writes the same
 * keys, so a value set on a field comes back under the same name after a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTSUBMIT_ProductSkuEntity implements JsonSerializable {

	/**
	 * SKU编号
	 */
	public long skuId;

	/**
	 * SPU编号
	 */
	public long spuId;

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
	 * 补货数量
	 */
	public int replenishmentNumber;

	/**
	 * sku选项值 多个选项值使用“，”隔开
	 */
	public String optionText;

	/**
	 * sku选项值id 多个选型值id使用“，”隔开
	 */
	public String optionIds;

    /**
     * Null or empty text returns null. Any other text must be a JSON object, or the parser or
     * getAsJsonObject throws.
     */
    public static Api_PRODUCTSUBMIT_ProductSkuEntity deserialize(String jsonString) {
        if(jsonString != null && jsonString.length() != 0) {
			return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
		} else {
			return null;
		}
    }

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		
		// Numeric fields go out on every call, including 0, and string fields only when non-null,
		// so reading the result back restores the same values field for field.
		json.addProperty("skuId", this.skuId);
		
		json.addProperty("spuId", this.spuId);
		
		if(this.vendorSkuCode != null) {
			json.addProperty("vendorSkuCode", this.vendorSkuCode);
		}
		
		json.addProperty("marketPrice", this.marketPrice);
		
		json.addProperty("regularSalesPrice", this.regularSalesPrice);
		
		json.addProperty("initialInventory", this.initialInventory);
		
		json.addProperty("replenishmentNumber", this.replenishmentNumber);
		
		if(this.optionText != null) {
			json.addProperty("optionText", this.optionText);
		}
		
		// optionIds is kept as one string; neither method splits its parts or checks them against
		// optionText.
		if(this.optionIds != null) {
			json.addProperty("optionIds", this.optionIds);
		}
		
		return json;
	}
	
	public static Api_PRODUCTSUBMIT_ProductSkuEntity deserialize(JsonObject json) {
	
		if(json == null || json.isJsonNull()) { return null; }
	
		Api_PRODUCTSUBMIT_ProductSkuEntity entity = new Api_PRODUCTSUBMIT_ProductSkuEntity();
		
		// Missing or JSON-null keys leave 0 or null. Each key is read on its own, so one
		// unreadable value stops the parse with an exception even if the other keys are valid.
		JsonElement skuIdJsonElem = json.get("skuId");
		if(skuIdJsonElem != null && !skuIdJsonElem.isJsonNull()) {
			entity.skuId = skuIdJsonElem.getAsLong();
		}
		
		JsonElement spuIdJsonElem = json.get("spuId");
		if(spuIdJsonElem != null && !spuIdJsonElem.isJsonNull()) {
			entity.spuId = spuIdJsonElem.getAsLong();
		}
		
		JsonElement vendorSkuCodeJsonElem = json.get("vendorSkuCode");
		if(vendorSkuCodeJsonElem != null && !vendorSkuCodeJsonElem.isJsonNull()) {
			entity.vendorSkuCode = vendorSkuCodeJsonElem.getAsString();
		}
		
		JsonElement marketPriceJsonElem = json.get("marketPrice");
		if(marketPriceJsonElem != null && !marketPriceJsonElem.isJsonNull()) {
			// The price and stock fields are read with getAsInt, which truncates a fractional JSON
			// number, so 19.9 is read as 19.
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
		
		JsonElement replenishmentNumberJsonElem = json.get("replenishmentNumber");
		if(replenishmentNumberJsonElem != null && !replenishmentNumberJsonElem.isJsonNull()) {
			entity.replenishmentNumber = replenishmentNumberJsonElem.getAsInt();
		}
		
		JsonElement optionTextJsonElem = json.get("optionText");
		if(optionTextJsonElem != null && !optionTextJsonElem.isJsonNull()) {
			entity.optionText = optionTextJsonElem.getAsString();
		}
		
		JsonElement optionIdsJsonElem = json.get("optionIds");
		if(optionIdsJsonElem != null && !optionIdsJsonElem.isJsonNull()) {
			entity.optionIds = optionIdsJsonElem.getAsString();
		}
		
		return entity;
	}
}

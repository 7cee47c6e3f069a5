/*
 * Carries the filters for a product lookup as public fields, with Gson conversion both ways. The
 * filters are a name, spu and sku ids, a brand, a barcode, a store id and an optional paging
 * window. The paging window is a nested Api_RETAILSTOREPRODUCT_PageParameter that is read and
 * written through its own methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RETAILSTOREPRODUCT_RetailStoreProductQueryForPDARequest implements JsonSerializable
{
	public String productName;
	public int spuId;
	public int skuId;
	public String brandName;
	/**
	 * 商品条码
	 */
	public String barcode;
	/**
	 * 仓库ID
	 */
	public int storeId;
	public Api_RETAILSTOREPRODUCT_PageParameter pageParameter;
	
	public static Api_RETAILSTOREPRODUCT_RetailStoreProductQueryForPDARequest deserialize(JsonObject json) {
		// An empty object returns null. Otherwise each missing or null key leaves its field at the
		// default: null for strings and 0 for ids.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_RETAILSTOREPRODUCT_RetailStoreProductQueryForPDARequest instance = new Api_RETAILSTOREPRODUCT_RetailStoreProductQueryForPDARequest();
     	JsonElement je = json.get("productName");
		if (je != null && !je.isJsonNull()) {
			instance.productName = je.getAsString();
		}
    	je = json.get("spuId");
		if (je != null && !je.isJsonNull()) {
			instance.spuId = je.getAsInt();
		}
    	je = json.get("skuId");
		if (je != null && !je.isJsonNull()) {
			instance.skuId = je.getAsInt();
		}
    	je = json.get("brandName");
		if (je != null && !je.isJsonNull()) {
			instance.brandName = je.getAsString();
		}
    	je = json.get("barcode");
		if (je != null && !je.isJsonNull()) {
			instance.barcode = je.getAsString();
		}
    	je = json.get("storeId");
		if (je != null && !je.isJsonNull()) {
			instance.storeId = je.getAsInt();
		}
    	je = json.get("pageParameter");
		if (je != null && !je.isJsonNull()) {
			// A present but empty object here gives a null pageParameter, because the nested
			// deserializer returns null for {}.
			instance.pageParameter = Api_RETAILSTOREPRODUCT_PageParameter.deserialize(je.getAsJsonObject());
		}
  		return instance;
	}
	public static Api_RETAILSTOREPRODUCT_RetailStoreProductQueryForPDARequest deserialize(String jsonInput) {
		if (jsonInput == null || jsonInput.length() == 0) {
			return null;
		}
		final JsonElement je = new JsonParser().parse(jsonInput);
		return deserialize(je.getAsJsonObject());
	}
		
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (this.productName != null) {
			json.addProperty("productName", this.productName);
		}
		// The three int ids are always sent, so an id that was never set goes out as 0, and
		// callers cannot leave them out of the JSON.
		json.addProperty("spuId", this.spuId);
		json.addProperty("skuId", this.skuId);
		if (this.brandName != null) {
			json.addProperty("brandName", this.brandName);
		}
		if (this.barcode != null) {
			json.addProperty("barcode", this.barcode);
		}
		json.addProperty("storeId", this.storeId);
		// Omitted when null, so reading and then writing {"pageParameter":{}} drops the key.
		if (this.pageParameter != null) {
			json.add("pageParameter", this.pageParameter.serialize());
		}
    	return json;
	}
}

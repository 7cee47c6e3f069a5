/*
 * Maps one product row of a store query to and from Gson objects. The row holds ids and names for
 * the product, brand, three category levels, supplier and store, plus barcodes, a list of
 * indicator records, a price and sale status. Reading takes each key that is present and not JSON
 * null and leaves the rest at Java defaults, so absent ints read 0, onSale reads false and strings
 * stay null. Writing always emits primitive fields, and emits strings and lists only when they are
 * non-null. Indicator entries go through
 * Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse_Indicator's own deserialize and
 * serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse implements JsonSerializable
{
	public String imgUrl;
	public int spuId;
	public int skuId;
	public String originalName;
	public int brandId;
	public String brandName;
	public int categoryLevel1Id;
	/**
	 * 条码
	 */
	public List<String> barcodes;
	public String categoryLevel1Name;
	public int categoryLevel2Id;
	public String categoryLevel2Name;
	public int categoryLevel3Id;
	public String categoryLevel3Name;
	public String options;
	public List<Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse_Indicator> indicatorList;
	/**
	 * Held as a long and read with getAsLong; no scaling or unit conversion is applied in either
	 * direction.
	 */
	public long price;
	public String supplierName;
	public int supplierId;
	public int storeId;
	public String storeName;
	/**
	 * 商品状态：在售（true） 下架（false）
	 */
	public boolean onSale;
	/**
	 * 下架原因
	 */
	public String offSaleReason;
	/**
	 * 下架原因明细
	 */
	public String offSaleReasonDetail;
	
	public static Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse deserialize(JsonObject json) {
		// An empty object {} returns null, which is why a {} row inside a page response becomes a
		// null list entry.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse instance = new Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse();
     	// Each string field is read with getAsString, which throws if the value is an object or
     	// array rather than a primitive.
     	JsonElement je = json.get("imgUrl");
		if (je != null && !je.isJsonNull()) {
			instance.imgUrl = je.getAsString();
		}
    	je = json.get("spuId");
		if (je != null && !je.isJsonNull()) {
			instance.spuId = je.getAsInt();
		}
    	je = json.get("skuId");
		if (je != null && !je.isJsonNull()) {
			instance.skuId = je.getAsInt();
		}
    	je = json.get("originalName");
		if (je != null && !je.isJsonNull()) {
			instance.originalName = je.getAsString();
		}
    	je = json.get("brandId");
		if (je != null && !je.isJsonNull()) {
			instance.brandId = je.getAsInt();
		}
    	je = json.get("brandName");
		if (je != null && !je.isJsonNull()) {
			instance.brandName = je.getAsString();
		}
    	je = json.get("categoryLevel1Id");
		if (je != null && !je.isJsonNull()) {
			instance.categoryLevel1Id = je.getAsInt();
		}
		// Barcodes keeps JSON null entries in place, so the list length always equals the array
		// length.
		je = json.get("barcodes");
		if (je != null && !je.isJsonNull()) {
			JsonArray jsonArray = je.getAsJsonArray();
			int size = jsonArray.size();
			// Presized to the array length, so a present but empty array gives an empty list, not
			// null.
			instance.barcodes = new ArrayList<String>(size);
			for (int i = 0; i < size; i++) {
				if (!jsonArray.get(i).isJsonNull()) {
					instance.barcodes.add(jsonArray.get(i).getAsString());
				}
				else {
					// Every earlier index is already filled, so i equals the current size and this
					// inserts at the end. For example, ["a", null, "b"] reads back as ["a", null,
					// "b"].
					instance.barcodes.add(i, null);
				}
			}
		}
    	je = json.get("categoryLevel1Name");
		if (je != null && !je.isJsonNull()) {
			instance.categoryLevel1Name = je.getAsString();
		}
    	je = json.get("categoryLevel2Id");
		if (je != null && !je.isJsonNull()) {
			instance.categoryLevel2Id = je.getAsInt();
		}
    	je = json.get("categoryLevel2Name");
		if (je != null && !je.isJsonNull()) {
			instance.categoryLevel2Name = je.getAsString();
		}
    	je = json.get("categoryLevel3Id");
		if (je != null && !je.isJsonNull()) {
			instance.categoryLevel3Id = je.getAsInt();
		}
    	je = json.get("categoryLevel3Name");
		if (je != null && !je.isJsonNull()) {
			instance.categoryLevel3Name = je.getAsString();
		}
    	je = json.get("options");
		if (je != null && !je.isJsonNull()) {
			instance.options = je.getAsString();
		}
		je = json.get("indicatorList");
		if (je != null && !je.isJsonNull()) {
			JsonArray jsonArray = je.getAsJsonArray();
			int size = jsonArray.size();
			instance.indicatorList = new ArrayList<Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse_Indicator>(size);
			for (int i = 0; i < size; i++) {
				// JSON null entries are skipped here, so positions shift: [x, null, y] becomes a
				// two-entry list.
				JsonObject obj = (jsonArray.get(i).isJsonNull()) ? null : jsonArray.get(i).getAsJsonObject();
				if (obj == null || obj.isJsonNull()) {
					continue;
				}
				instance.indicatorList.add(Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse_Indicator.deserialize(obj));
			}
		}
    	je = json.get("price");
		if (je != null && !je.isJsonNull()) {
			instance.price = je.getAsLong();
		}
    	je = json.get("supplierName");
		if (je != null && !je.isJsonNull()) {
			instance.supplierName = je.getAsString();
		}
    	je = json.get("supplierId");
		if (je != null && !je.isJsonNull()) {
			instance.supplierId = je.getAsInt();
		}
    	je = json.get("storeId");
		if (je != null && !je.isJsonNull()) {
			instance.storeId = je.getAsInt();
		}
    	je = json.get("storeName");
		if (je != null && !je.isJsonNull()) {
			instance.storeName = je.getAsString();
		}
    	// A missing or null onSale leaves the field false, so such a row reads as off sale, and
    	// serialize then writes "onSale": false.
    	je = json.get("onSale");
		if (je != null && !je.isJsonNull()) {
			instance.onSale = je.getAsBoolean();
		}
    	je = json.get("offSaleReason");
		if (je != null && !je.isJsonNull()) {
			instance.offSaleReason = je.getAsString();
		}
    	je = json.get("offSaleReasonDetail");
		if (je != null && !je.isJsonNull()) {
			instance.offSaleReasonDetail = je.getAsString();
		}
  		return instance;
	}
	public static Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse deserialize(String jsonInput) {
		// Null or empty text returns null; any other text must parse to a JSON object, or the call
		// throws.
		if (jsonInput == null || jsonInput.length() == 0) {
			return null;
		}
		final JsonElement je = new JsonParser().parse(jsonInput);
		return deserialize(je.getAsJsonObject());
	}
		
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (this.imgUrl != null) {
			json.addProperty("imgUrl", this.imgUrl);
		}
		json.addProperty("spuId", this.spuId);
		json.addProperty("skuId", this.skuId);
		if (this.originalName != null) {
			json.addProperty("originalName", this.originalName);
		}
		json.addProperty("brandId", this.brandId);
		if (this.brandName != null) {
			json.addProperty("brandName", this.brandName);
		}
		json.addProperty("categoryLevel1Id", this.categoryLevel1Id);
		// Null barcodes are written back as JSON null, so the list round-trips with its gaps.
		if (this.barcodes != null) {
			JsonArray jsonArray = new JsonArray();
			for (String value : this.barcodes) {
				jsonArray.add(value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
			}
			json.add("barcodes", jsonArray);
		}
		if (this.categoryLevel1Name != null) {
			json.addProperty("categoryLevel1Name", this.categoryLevel1Name);
		}
		json.addProperty("categoryLevel2Id", this.categoryLevel2Id);
		if (this.categoryLevel2Name != null) {
			json.addProperty("categoryLevel2Name", this.categoryLevel2Name);
		}
		json.addProperty("categoryLevel3Id", this.categoryLevel3Id);
		if (this.categoryLevel3Name != null) {
			json.addProperty("categoryLevel3Name", this.categoryLevel3Name);
		}
		if (this.options != null) {
			json.addProperty("options", this.options);
		}
		// Entries that are null in the Java list are skipped, so a list built as [a, null] is
		// written as one element.
		if (this.indicatorList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_RETAILSTOREPRODUCT_RetailStoreProductQueryResponse_Indicator obj : this.indicatorList) {
				if (obj != null){
					jsonArray.add(obj.serialize());
				}
			}
			json.add("indicatorList", jsonArray);
		}
		// price is written unchanged as a long number, so 1999 read in is 1999 written out.
		json.addProperty("price", this.price);
		if (this.supplierName != null) {
			json.addProperty("supplierName", this.supplierName);
		}
		json.addProperty("supplierId", this.supplierId);
		json.addProperty("storeId", this.storeId);
		if (this.storeName != null) {
			json.addProperty("storeName", this.storeName);
		}
		// Always written, so the output does not distinguish a row that reported false from one
		// that sent no onSale key.
		json.addProperty("onSale", this.onSale);
		if (this.offSaleReason != null) {
			json.addProperty("offSaleReason", this.offSaleReason);
		}
		if (this.offSaleReasonDetail != null) {
			json.addProperty("offSaleReasonDetail", this.offSaleReasonDetail);
		}
    	return json;
	}
}

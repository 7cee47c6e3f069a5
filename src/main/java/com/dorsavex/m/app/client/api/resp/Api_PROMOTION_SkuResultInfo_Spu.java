/*
 * Carries one product record with its supplier and a nested list of SKU entries, and converts it
 * to and from a Gson JSON tree. Text enters through deserialize(String), which parses it and
 * passes the root object to deserialize(JsonObject). That method fills each field whose key is
 * present and not JSON null, and builds the SKU list by handing each array entry to the SKU type's
 * own deserialize. serialize() walks the same fields in reverse and calls each SKU's serialize()
 * to build the nested array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PROMOTION_SkuResultInfo_Spu implements JsonSerializable {
	
	public int id;/* 
	商品Id */
	
	public String spuCode;/* 
	商品编码 */
	
	public String spuName;/* 
	商品名 */
	
	public String spuOriginalName;/* 
	商品原名 */
	
	public String supplierName;/* 
	供应商名 */
	
	public int supplierId;/* 
	供应商Id */
	
	public List<Api_PROMOTION_SkuResultInfo_Sku> skuList;/* 
	Sku列表 */
	

	/**
	 * 从字符串反序列化
	 */
	public static Api_PROMOTION_SkuResultInfo_Spu deserialize(String json) {
		// Null or zero-length input returns null without parsing. Any other text must have a JSON
		// object at its root, because getAsJsonObject throws for an array or primitive root.
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject object = parser.parse(json).getAsJsonObject();
		return deserialize(object);
	}

	/**
	 * 序列化为Json对象
	 */
	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();

		// Primitive ints are always written, so an id that was missing on input and left at 0
		// comes back out as "id": 0.
		object.addProperty("id", this.id);
	
		// String fields are emitted only when non-null, so to a reader a null value and an absent
		// key look the same.
		if (this.spuCode != null) {
			object.addProperty("spuCode", this.spuCode);
		}
		
		if (this.spuName != null) {
			object.addProperty("spuName", this.spuName);
		}
		
		if (this.spuOriginalName != null) {
			object.addProperty("spuOriginalName", this.spuOriginalName);
		}
		
		if (this.supplierName != null) {
			object.addProperty("supplierName", this.supplierName);
		}
		
		// supplierId follows the same rule as id: it is always present and defaults to 0.
		object.addProperty("supplierId", this.supplierId);
	
		if (this.skuList != null) {
			JsonArray array = new JsonArray();
			for (Api_PROMOTION_SkuResultInfo_Sku item : this.skuList) {
				// Null list elements are dropped, so a list of three with one null serializes to
				// an array of two. An empty list still yields an empty "skuList" array.
				if (item != null) {
					array.add(item.serialize());
				}
			}
			object.add("skuList", array);
		}
		
		return object;
	}

	public static Api_PROMOTION_SkuResultInfo_Spu deserialize(JsonObject object) {
		if (object == null || object.isJsonNull()) return null;


		Api_PROMOTION_SkuResultInfo_Spu result = new Api_PROMOTION_SkuResultInfo_Spu(); 
		
		JsonElement objIdElement = object.get("id");
		if (objIdElement!= null && !objIdElement.isJsonNull()) {
			// An absent or JSON-null id leaves the field at 0, the same as an explicit 0.
			result.id = objIdElement.getAsInt();
		}
		
		JsonElement objSpuCodeElement = object.get("spuCode");
		if (objSpuCodeElement!= null && !objSpuCodeElement.isJsonNull()) {
			result.spuCode = objSpuCodeElement.getAsString();
		}
		
		JsonElement objSpuNameElement = object.get("spuName");
		if (objSpuNameElement!= null && !objSpuNameElement.isJsonNull()) {
			result.spuName = objSpuNameElement.getAsString();
		}
		
		JsonElement objSpuOriginalNameElement = object.get("spuOriginalName");
		if (objSpuOriginalNameElement!= null && !objSpuOriginalNameElement.isJsonNull()) {
			result.spuOriginalName = objSpuOriginalNameElement.getAsString();
		}
		
		JsonElement objSupplierNameElement = object.get("supplierName");
		if (objSupplierNameElement!= null && !objSupplierNameElement.isJsonNull()) {
			result.supplierName = objSupplierNameElement.getAsString();
		}
		
		JsonElement objSupplierIdElement = object.get("supplierId");
		if (objSupplierIdElement!= null && !objSupplierIdElement.isJsonNull()) {
			result.supplierId = objSupplierIdElement.getAsInt();
		}
		
		JsonElement objSkuListElement = object.get("skuList");
		if (objSkuListElement!= null && !objSkuListElement.isJsonNull()) {
			JsonArray array = objSkuListElement.getAsJsonArray();
			int length = array.size();
			// The list is sized to the JSON array length, and entries are added in array order.
			result.skuList = new ArrayList<Api_PROMOTION_SkuResultInfo_Sku>(length);
			for (int index = 0; index < length; index++) {
				JsonObject item = array.get(index).getAsJsonObject();

				if (item == null || item.isJsonNull()) continue;

				result.skuList.add(Api_PROMOTION_SkuResultInfo_Sku.deserialize(item));
			}
		}
		
		return result;
	}
}

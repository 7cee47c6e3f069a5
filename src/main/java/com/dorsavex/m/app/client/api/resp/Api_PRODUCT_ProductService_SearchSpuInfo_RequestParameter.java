/*
 * Holds the filters and paging for an SPU search request and converts them to and from a Gson
 * JsonObject. serialize writes each reference field only when it is non-null, turns int arrays
 * into JSON number arrays and lets the page object serialize itself. haveVIPProduct is always
 * written. The String form of deserialize parses text into an object and hands it to the
 * JsonObject form. That form copies back each key that is present and not JSON null and leaves the
 * rest at their Java defaults. Keys are matched by exact name, so renaming a field means changing
 * both directions.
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

/**
 * All fields are public and unchecked. Callers set only the filters they need and leave the rest
 * null, and serialize then keeps those keys out of the JSON.
 */
public class Api_PRODUCT_ProductService_SearchSpuInfo_RequestParameter implements JsonSerializable {
	public int[] categoryIds;
	public int[] promotionIds;
	public String queryType;
	public int[] spuIds;
	public int[] channelIds;
	public int[] brandIds;
	public Api_PRODUCT_PageParameter page;
	public String barcode;
	public String spuCode;
	public String name;
	public String supplierName;
	public String status;
	public String brandName;
	public int[] bdIds;
	public String giftType;
	public int[] supplierId;
	public int[] excludeSpuIds;
	public List<String> bdProductCodes;
	/**
	 * This is a primitive, so it can't be absent. It defaults to false and is emitted even when no
	 * caller set it.
	 */
	public boolean haveVIPProduct;

	/**
	 * Null or empty text returns null without parsing. Any other text must have a JSON object at
	 * the top level, or getAsJsonObject throws instead of returning null.
	 */
	public static Api_PRODUCT_ProductService_SearchSpuInfo_RequestParameter deserialize(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		JsonObject obj = (new JsonParser()).parse(data).getAsJsonObject();
		return deserialize(obj);
	}

	@Override
	public JsonObject serialize() {
		// Keys are added in this fixed order, not in field order, and Gson's JsonObject keeps
		// insertion order, so the output text follows this sequence.
		JsonObject obj = new JsonObject();
		if (this.queryType != null) {
			obj.addProperty("queryType", this.queryType);
		}
		if (this.spuIds != null) {
			JsonArray arr = new JsonArray();
			// The loop boxes each int to Integer for JsonPrimitive. An empty array still produces
			// a key, so spuIds = {} gives "spuIds":[] rather than leaving the key out.
			for (Integer i : this.spuIds) {
				arr.add(new JsonPrimitive(i));
			}
			obj.add("spuIds", arr);
		}
		if (this.spuCode != null) {
			obj.addProperty("spuCode", this.spuCode);
		}
		if (this.categoryIds != null) {
			JsonArray arr = new JsonArray();
			for (Integer i : this.categoryIds) {
				arr.add(new JsonPrimitive(i));
			}
			obj.add("categoryIds", arr);
		}
		if (this.brandIds != null) {
			JsonArray arr = new JsonArray();
			for (Integer i : this.brandIds) {
				arr.add(new JsonPrimitive(i));
			}
			obj.add("brandIds", arr);
		}
		if (this.brandName != null) {
			obj.addProperty("brandName", this.brandName);
		}
		if (this.promotionIds != null) {
			JsonArray arr = new JsonArray();
			for (Integer i : this.promotionIds) {
				arr.add(new JsonPrimitive(i));
			}
			obj.add("promotionIds", arr);
		}
		if (this.name != null) {
			obj.addProperty("name", this.name);
		}
		if (this.channelIds != null) {
			JsonArray arr = new JsonArray();
			for (Integer i : this.channelIds) {
				arr.add(new JsonPrimitive(i));
			}
			obj.add("channelIds", arr);
		}
		if (this.barcode != null) {
			obj.addProperty("barcode", this.barcode);
		}
		if (this.supplierName != null) {
			obj.addProperty("supplierName", this.supplierName);
		}
		if (this.status != null) {
			obj.addProperty("status", this.status);
		}
		if (this.bdIds != null) {
			JsonArray arr = new JsonArray();
			for (Integer i : this.bdIds) {
				arr.add(new JsonPrimitive(i));
			}
			obj.add("bdIds", arr);
		}
		if (this.page != null) {
			obj.add("page", this.page.serialize());
		}
		if (this.giftType != null) {
			obj.addProperty("giftType", this.giftType);
		}
		if (this.supplierId != null) {
			JsonArray arr = new JsonArray();
			for (Integer i : this.supplierId) {
				arr.add(new JsonPrimitive(i));
			}
			obj.add("supplierId", arr);
		}
		if (this.excludeSpuIds != null) {
			JsonArray arr = new JsonArray();
			for (Integer i : this.excludeSpuIds) {
				arr.add(new JsonPrimitive(i));
			}
			obj.add("excludeSpuIds", arr);
		}
		if (this.bdProductCodes != null) {
			JsonArray arr = new JsonArray();
			for (String item : this.bdProductCodes) {
				// Null entries are kept as JSON null so positions survive the round trip: {"A",
				// null} becomes ["A",null].
				arr.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			obj.add("bdProductCodes", arr);
		}
		obj.addProperty("haveVIPProduct", this.haveVIPProduct);
		return obj;
	}

	/**
	 * Each key is looked up on its own. Unknown keys are ignored, and missing or JSON-null ones
	 * leave the field null, or false for haveVIPProduct. A present value of the wrong JSON type
	 * makes its getAs call throw, which aborts the whole call.
	 */
	public static Api_PRODUCT_ProductService_SearchSpuInfo_RequestParameter deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull()) {
			return null;
		}
		Api_PRODUCT_ProductService_SearchSpuInfo_RequestParameter instance = new Api_PRODUCT_ProductService_SearchSpuInfo_RequestParameter();
		JsonElement queryType = obj.get("queryType");
		if (queryType != null && !queryType.isJsonNull()) {
			instance.queryType = queryType.getAsString();
		}
		JsonElement spuIds = obj.get("spuIds");
		if (spuIds != null && !spuIds.isJsonNull()) {
			JsonArray arr = spuIds.getAsJsonArray();
			int len = arr.size();
			// The int array is sized from the JSON array, so [] gives a zero-length array, not
			// null. This keeps the difference serialize made between an empty filter and an absent
			// one.
			instance.spuIds = new int[len];
			for (int i = 0; i < len; i++) {
				// A JSON null or non-numeric element makes getAsInt throw here.
				instance.spuIds[i] = arr.get(i).getAsInt();
			}
		}
		JsonElement spuCode = obj.get("spuCode");
		if (spuCode != null && !spuCode.isJsonNull()) {
			instance.spuCode = spuCode.getAsString();
		}
		JsonElement categoryIds = obj.get("categoryIds");
		if (categoryIds != null && !categoryIds.isJsonNull()) {
			JsonArray arr = categoryIds.getAsJsonArray();
			int len = arr.size();
			instance.categoryIds = new int[len];
			for (int i = 0; i < len; i++) {
				instance.categoryIds[i] = arr.get(i).getAsInt();
			}
		}
		JsonElement brandIds = obj.get("brandIds");
		if (brandIds != null && !brandIds.isJsonNull()) {
			JsonArray arr = brandIds.getAsJsonArray();
			int len = arr.size();
			instance.brandIds = new int[len];
			for (int i = 0; i < len; i++) {
				instance.brandIds[i] = arr.get(i).getAsInt();
			}
		}
		JsonElement brandName = obj.get("brandName");
		if (brandName != null && !brandName.isJsonNull()) {
			instance.brandName = brandName.getAsString();
		}
		JsonElement promotionIds = obj.get("promotionIds");
		if (promotionIds != null && !promotionIds.isJsonNull()) {
			JsonArray arr = promotionIds.getAsJsonArray();
			int len = arr.size();
			instance.promotionIds = new int[len];
			for (int i = 0; i < len; i++) {
				instance.promotionIds[i] = arr.get(i).getAsInt();
			}
		}
		JsonElement name = obj.get("name");
		if (name != null && !name.isJsonNull()) {
			instance.name = name.getAsString();
		}
		JsonElement channelIds = obj.get("channelIds");
		if (channelIds != null && !channelIds.isJsonNull()) {
			JsonArray arr = channelIds.getAsJsonArray();
			int len = arr.size();
			instance.channelIds = new int[len];
			for (int i = 0; i < len; i++) {
				instance.channelIds[i] = arr.get(i).getAsInt();
			}
		}
		JsonElement barcode = obj.get("barcode");
		if (barcode != null && !barcode.isJsonNull()) {
			instance.barcode = barcode.getAsString();
		}
		JsonElement supplierName = obj.get("supplierName");
		if (supplierName != null && !supplierName.isJsonNull()) {
			instance.supplierName = supplierName.getAsString();
		}
		JsonElement status = obj.get("status");
		if (status != null && !status.isJsonNull()) {
			instance.status = status.getAsString();
		}
		JsonElement bdIds = obj.get("bdIds");
		if (bdIds != null && !bdIds.isJsonNull()) {
			JsonArray arr = bdIds.getAsJsonArray();
			int len = arr.size();
			instance.bdIds = new int[len];
			for (int i = 0; i < len; i++) {
				instance.bdIds[i] = arr.get(i).getAsInt();
			}
		}
		JsonElement page = obj.get("page");
		if (page != null && !page.isJsonNull()) {
			// The page type deserializes itself. A non-object value under "page" makes
			// getAsJsonObject throw.
			instance.page = Api_PRODUCT_PageParameter.deserialize(page.getAsJsonObject());
		}
		JsonElement giftType = obj.get("giftType");
		if (giftType != null && !giftType.isJsonNull()) {
			instance.giftType = giftType.getAsString();
		}
		JsonElement supplierId = obj.get("supplierId");
		if (supplierId != null && !supplierId.isJsonNull()) {
			JsonArray arr = supplierId.getAsJsonArray();
			int len = arr.size();
			instance.supplierId = new int[len];
			for (int i = 0; i < len; i++) {
				instance.supplierId[i] = arr.get(i).getAsInt();
			}
		}
		JsonElement excludeSpuIds = obj.get("excludeSpuIds");
		if (excludeSpuIds != null && !excludeSpuIds.isJsonNull()) {
			JsonArray arr = excludeSpuIds.getAsJsonArray();
			int len = arr.size();
			instance.excludeSpuIds = new int[len];
			for (int i = 0; i < len; i++) {
				instance.excludeSpuIds[i] = arr.get(i).getAsInt();
			}
		}
		JsonElement bdProductCodes = obj.get("bdProductCodes");
		if (bdProductCodes != null && !bdProductCodes.isJsonNull()) {
			JsonArray arr = bdProductCodes.getAsJsonArray();
			int len = arr.size();
			instance.bdProductCodes = new ArrayList<String>(len);
			for (int i = 0; i < len; i++) {
				// Each pass adds exactly one entry, so before step i the list already holds i
				// items and add(i, null) appends at the end. For ["A", null, "B"] the result is
				// [A, null, B].
				if (!arr.get(i).isJsonNull()) {
					instance.bdProductCodes.add(arr.get(i).getAsString());
				} else {
					instance.bdProductCodes.add(i, null);
				}
			}
		}
		JsonElement haveVIPProduct = obj.get("haveVIPProduct");
		if (haveVIPProduct != null && !haveVIPProduct.isJsonNull()) {
			// Leaving the key out and sending false produce the same instance.
			instance.haveVIPProduct = haveVIPProduct.getAsBoolean();
		}
		return instance;
	}
}

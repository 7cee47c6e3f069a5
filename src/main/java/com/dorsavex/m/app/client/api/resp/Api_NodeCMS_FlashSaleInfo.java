/*
 * Converts flash-sale settings to and from Gson JSON trees: a list of per-date product groups, two
 * VIP flags, a product count, four color strings and a display type. The String deserialize parses
 * text and delegates to the JsonObject overload. That overload fills each field whose key is
 * present and not JSON null and leaves the rest at null, 0 or false. Each date group is handled by
 * Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct, called once per list item in both
 * directions. Serialize always writes the two flags and the count but omits null strings and a
 * null list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_FlashSaleInfo implements JsonSerializable {
	/**
	 * Built only from non-null JSON elements, so its size can be smaller than the source array.
	 */
	public List<Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct> dateWithProductList;
	public boolean isVip;
	public boolean isSvip;
	/**
	 * Read and written as its own key; nothing here derives it from dateWithProductList or checks
	 * it against that list.
	 */
	public int productCount;
	public String color;
	public String activeColor;
	public String backgroundColor;
	public String activeBackgroundColor;
	public String flashSaleDisplayType;
	
	public static Api_NodeCMS_FlashSaleInfo deserialize(final String json) {
		if (json == null || json.length() == 0)
			return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		if (dateWithProductList != null) {
			JsonArray dateWithProductListArray = new JsonArray();
			// Null date groups are skipped, so a list [g1, null] serializes to a one-element
			// array.
			for (Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct dateWithProductListItem : dateWithProductList)
				if (dateWithProductListItem != null)
					dateWithProductListArray.add(dateWithProductListItem.serialize());
			result.add("dateWithProductList", dateWithProductListArray);
		}
		// These keys are always written: an instance read from {"color":"x"} serializes with isVip
		// false, isSvip false and productCount 0.
		result.addProperty("isVip", isVip);
		result.addProperty("isSvip", isSvip);
		result.addProperty("productCount", productCount);
		if (color != null)
			result.addProperty("color", color);
		if (activeColor != null)
			result.addProperty("activeColor", activeColor);
		if (backgroundColor != null)
			result.addProperty("backgroundColor", backgroundColor);
		if (activeBackgroundColor != null)
			result.addProperty("activeBackgroundColor", activeBackgroundColor);
		if (flashSaleDisplayType != null)
			result.addProperty("flashSaleDisplayType", flashSaleDisplayType);
		return result;
	}
	
	public static Api_NodeCMS_FlashSaleInfo deserialize(final JsonObject jsonObject) {
		// Returns null for null input or for {}. Any other object, even one with only unknown
		// keys, yields an instance with default fields.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
			return null;
		Api_NodeCMS_FlashSaleInfo result = new Api_NodeCMS_FlashSaleInfo();
		JsonElement dateWithProductListMayNull = jsonObject.get("dateWithProductList");
		if (dateWithProductListMayNull != null && !dateWithProductListMayNull.isJsonNull()) {
			// If dateWithProductList is present but is not an array, getAsJsonArray throws
			// IllegalStateException.
			JsonArray dateWithProductListJsonArray = dateWithProductListMayNull.getAsJsonArray();
			int len = dateWithProductListJsonArray.size();
			result.dateWithProductList = new ArrayList<Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct>(len);
			for (int i = 0; i < len; i++) {
				JsonObject jsonObjectTmp = (dateWithProductListJsonArray.get(i).isJsonNull() ? null : dateWithProductListJsonArray.get(i).getAsJsonObject());
				if (jsonObjectTmp != null && !jsonObjectTmp.isJsonNull())
					result.dateWithProductList.add(Api_NodeCMS_FlashSaleInfo_FlashSaleDateWithProduct.deserialize(jsonObjectTmp));
			}
		}
		JsonElement isVipMayNull = jsonObject.get("isVip");
		// A string primitive is parsed by getAsBoolean, so "true" gives true while "yes" or 1
		// gives false.
		if (isVipMayNull != null && !isVipMayNull.isJsonNull())
			result.isVip = (isVipMayNull.getAsBoolean());
		JsonElement isSvipMayNull = jsonObject.get("isSvip");
		if (isSvipMayNull != null && !isSvipMayNull.isJsonNull())
			result.isSvip = (isSvipMayNull.getAsBoolean());
		JsonElement productCountMayNull = jsonObject.get("productCount");
		if (productCountMayNull != null && !productCountMayNull.isJsonNull())
			result.productCount = (productCountMayNull.getAsInt());
		JsonElement colorMayNull = jsonObject.get("color");
		if (colorMayNull != null && !colorMayNull.isJsonNull())
			result.color = (colorMayNull.getAsString());
		JsonElement activeColorMayNull = jsonObject.get("activeColor");
		if (activeColorMayNull != null && !activeColorMayNull.isJsonNull())
			result.activeColor = (activeColorMayNull.getAsString());
		JsonElement backgroundColorMayNull = jsonObject.get("backgroundColor");
		if (backgroundColorMayNull != null && !backgroundColorMayNull.isJsonNull())
			result.backgroundColor = (backgroundColorMayNull.getAsString());
		JsonElement activeBackgroundColorMayNull = jsonObject.get("activeBackgroundColor");
		if (activeBackgroundColorMayNull != null && !activeBackgroundColorMayNull.isJsonNull())
			result.activeBackgroundColor = (activeBackgroundColorMayNull.getAsString());
		JsonElement flashSaleDisplayTypeMayNull = jsonObject.get("flashSaleDisplayType");
		if (flashSaleDisplayTypeMayNull != null && !flashSaleDisplayTypeMayNull.isJsonNull())
			result.flashSaleDisplayType = (flashSaleDisplayTypeMayNull.getAsString());
		return result;
	}
}

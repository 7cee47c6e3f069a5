/*
 * Bundles a product with its warehouse and store stock, sale flags, shipping fees, channel,
 * supplier, three category levels, brand, prices, links and tags, and converts the bundle to and
 * from a Gson JsonObject. The String overload of deserialize parses text and delegates to the
 * JsonObject overload, which builds a new instance; serialize writes the same keys back. Nested
 * values and list elements go through their own types' serialize and deserialize. Null references
 * and null elements of object lists are dropped, ints and booleans are always written, and the
 * string list tagList keeps its nulls in place.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.List;

/**
 *
 * 商品跟数据信息
 */
public class Api_MIXER_ProductMixer_MixProductSpuInfo implements JsonSerializable {

	/**
	 *
	 * 商品信息
	 */
	public Api_PRODUCT_Product spu;

	/**
	 * Null or empty text yields null without parsing; any other text must hold a JSON object at
	 * top level, because getAsJsonObject throws for arrays, primitives and JSON null.
	 */
	public static Api_MIXER_ProductMixer_MixProductSpuInfo deserialize(String s) {
		if(s == null || s.length() == 0) return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		// Output keys mirror the names read in deserialize, in the same order, so renaming a key
		// on one side only breaks the round trip for that field.
		JsonObject jsonObject = new JsonObject();
		if (spu != null) {
			jsonObject.add("spu", spu.serialize());
		}
		// A null list omits the key while an empty list produces an empty array, and deserialize
		// turns these back into null and an empty list, so the two cases survive a round trip.
		if (skuStocks != null) {
			JsonArray jsonArray = new JsonArray();
			for(int i = 0; i < skuStocks.size(); i++) {
				// Null elements are skipped rather than written as JSON null, so the array can be
				// shorter than the list: a list of three with one null serializes as two objects
				// and reads back as a list of two.
				if (skuStocks.get(i) == null) {
					continue;
				}
				jsonArray.add(skuStocks.get(i).serialize());
			}
			// The array is attached after the loop, so a list holding only nulls still yields the
			// key with an empty array.
			jsonObject.add("skuStocks", jsonArray);
		}
		if (storeStock != null) {
			jsonObject.add("storeStock", storeStock.serialize());
		}
		if (storeSpuOnSaleStatus != null) {
			jsonObject.addProperty("storeSpuOnSaleStatus", storeSpuOnSaleStatus);
		}
		// These four booleans are written unconditionally, so an unset false looks the same in the
		// output as an explicit false.
		jsonObject.addProperty("isWarmUp", isWarmUp);
		jsonObject.addProperty("allOnlineSkuNotSaled", allOnlineSkuNotSaled);
		jsonObject.addProperty("canAddCartInAdvance", canAddCartInAdvance);
		jsonObject.addProperty("saleComingSoon", saleComingSoon);
		if (skuShippingFees != null) {
			JsonArray jsonArray = new JsonArray();
			for(int i = 0; i < skuShippingFees.size(); i++) {
				if (skuShippingFees.get(i) == null) {
					continue;
				}
				jsonArray.add(skuShippingFees.get(i).serialize());
			}
			jsonObject.add("skuShippingFees", jsonArray);
		}
		// The int ids are also always present; a value never set, or missing from the input, comes
		// out as 0.
		jsonObject.addProperty("channelId", channelId);
		// channelName, channelType and the other name strings are omitted when null, unlike their
		// paired ids.
		if (channelName != null) {
			jsonObject.addProperty("channelName", channelName);
		}
		if (channelType != null) {
			jsonObject.addProperty("channelType", channelType);
		}
		jsonObject.addProperty("supplierId", supplierId);
		if (supplierName != null) {
			jsonObject.addProperty("supplierName", supplierName);
		}
		jsonObject.addProperty("categoryLevel3Id", categoryLevel3Id);
		if (categoryLevel3Name != null) {
			jsonObject.addProperty("categoryLevel3Name", categoryLevel3Name);
		}
		jsonObject.addProperty("categoryLevel2Id", categoryLevel2Id);
		if (categoryLevel2Name != null) {
			jsonObject.addProperty("categoryLevel2Name", categoryLevel2Name);
		}
		jsonObject.addProperty("categoryLevel1Id", categoryLevel1Id);
		if (categoryLevel1Name != null) {
			jsonObject.addProperty("categoryLevel1Name", categoryLevel1Name);
		}
		jsonObject.addProperty("brandId", brandId);
		if (brandName != null) {
			jsonObject.addProperty("brandName", brandName);
		}
		if (brandImageUrl != null) {
			jsonObject.addProperty("brandImageUrl", brandImageUrl);
		}
		// The two price objects are emitted only when set, each through its own serialize method.
		if (priceInfo != null) {
			jsonObject.add("priceInfo", priceInfo.serialize());
		}
		if (stockPriceInfo != null) {
			jsonObject.add("stockPriceInfo", stockPriceInfo.serialize());
		}
		// The four link strings are independent; any subset may be null and each is omitted on its
		// own.
		if (linkUrl != null) {
			jsonObject.addProperty("linkUrl", linkUrl);
		}
		if (relativeLinkUrl != null) {
			jsonObject.addProperty("relativeLinkUrl", relativeLinkUrl);
		}
		if (redirectLinkUrl != null) {
			jsonObject.addProperty("redirectLinkUrl", redirectLinkUrl);
		}
		if (redirectRelativeLinkUrl != null) {
			jsonObject.addProperty("redirectRelativeLinkUrl", redirectRelativeLinkUrl);
		}
		if (tagList != null) {
			JsonArray jsonArray = new JsonArray();
			for(int i = 0; i < tagList.size(); i++) {
				// Unlike the object lists, tagList keeps nulls as JSON null, so indexes stay
				// aligned: a list with a null at index 1 serializes with a null at index 1 and
				// reads back the same way.
				jsonArray.add(tagList.get(i) == null ? JsonNull.INSTANCE : new JsonPrimitive(tagList.get(i)));
			}
			jsonObject.add("tagList", jsonArray);
		}
		if (tagList2 != null) {
			// tagList2 drops null elements, so its array may be shorter than the list.
			JsonArray jsonArray = new JsonArray();
			for(int i = 0; i < tagList2.size(); i++) {
				if (tagList2.get(i) == null) {
					continue;
				}
				jsonArray.add(tagList2.get(i).serialize());
			}
			jsonObject.add("tagList2", jsonArray);
		}
		if (currentValidTagList != null) {
			JsonArray jsonArray = new JsonArray();
			for(int i = 0; i < currentValidTagList.size(); i++) {
				if (currentValidTagList.get(i) == null) {
					continue;
				}
				jsonArray.add(currentValidTagList.get(i).serialize());
			}
			jsonObject.add("currentValidTagList", jsonArray);
		}
			// isWarehouse is written even when false, like the other booleans.
			jsonObject.addProperty("isWarehouse", isWarehouse);
		// supplierLicenseInfo is the last key written, matching its place at the end of
		// deserialize.
		if (supplierLicenseInfo != null) {
			jsonObject.add("supplierLicenseInfo", supplierLicenseInfo.serialize());
		}
		return jsonObject;
	}

	/**
	 * Each key is optional: an absent key or JSON null leaves the field at its default, null for
	 * references and lists, 0 for ints and false for booleans. A value of the wrong JSON kind,
	 * such as an array under an object key, makes the Gson getter throw and aborts the whole call.
	 */
	public static Api_MIXER_ProductMixer_MixProductSpuInfo deserialize(JsonObject jsonObject) {
		if(jsonObject == null || jsonObject.isJsonNull()) return null;
		Api_MIXER_ProductMixer_MixProductSpuInfo value = new Api_MIXER_ProductMixer_MixProductSpuInfo();
		JsonElement jsonElementSpu = jsonObject.get("spu");
		if (jsonElementSpu != null && !jsonElementSpu.isJsonNull()) {
			value.spu = Api_PRODUCT_Product.deserialize(jsonElementSpu.getAsJsonObject());
		}
		JsonElement jsonElementSkuStocks = jsonObject.get("skuStocks");
		if (jsonElementSkuStocks != null && !jsonElementSkuStocks.isJsonNull()) {
			// getAsJsonArray throws if skuStocks is present but not an array; the list is presized
			// to the array length, which is an upper bound since null elements are skipped.
			JsonArray jsonArraySkuStocks = jsonElementSkuStocks.getAsJsonArray();
			int arrayLengthSkuStocks = jsonArraySkuStocks.size();
			value.skuStocks = new java.util.ArrayList<Api_PRODUCT_SkuStock>(arrayLengthSkuStocks);
			for(int i=0, len = arrayLengthSkuStocks; i < len; i++) {
				// JSON null elements are dropped, so positions in skuStocks stop matching
				// positions in the source array once a null has been seen.
				if (jsonArraySkuStocks.get(i).isJsonNull()) continue;
				// A non-null element that is not an object, such as a number, makes
				// getAsJsonObject throw.
				JsonObject jsonObject2 = jsonArraySkuStocks.get(i).getAsJsonObject();
				if(jsonObject2 == null || jsonObject2.isJsonNull()) continue;
				value.skuStocks.add(Api_PRODUCT_SkuStock.deserialize(jsonObject2.getAsJsonObject()));
			}
		}
		JsonElement jsonElementStoreStock = jsonObject.get("storeStock");
		if (jsonElementStoreStock != null && !jsonElementStoreStock.isJsonNull()) {
			// storeStock is a single nested object, not a list, decoded by its own type.
			value.storeStock = Api_MIXER_ProductMixer_StoreStock.deserialize(jsonElementStoreStock.getAsJsonObject());
		}
		JsonElement jsonElementStoreSpuOnSaleStatus = jsonObject.get("storeSpuOnSaleStatus");
		if (jsonElementStoreSpuOnSaleStatus != null && !jsonElementStoreSpuOnSaleStatus.isJsonNull()) {
			// storeSpuOnSaleStatus is read as plain text; getAsString also turns a number or
			// boolean primitive into its text form.
			value.storeSpuOnSaleStatus = jsonElementStoreSpuOnSaleStatus.getAsString();
		}
		JsonElement jsonElementIsWarmUp = jsonObject.get("isWarmUp");
		if (jsonElementIsWarmUp != null && !jsonElementIsWarmUp.isJsonNull()) {
			// Flags are read only when present, so a missing flag stays false.
			value.isWarmUp = jsonElementIsWarmUp.getAsBoolean();
		}
		JsonElement jsonElementAllOnlineSkuNotSaled = jsonObject.get("allOnlineSkuNotSaled");
		if (jsonElementAllOnlineSkuNotSaled != null && !jsonElementAllOnlineSkuNotSaled.isJsonNull()) {
			value.allOnlineSkuNotSaled = jsonElementAllOnlineSkuNotSaled.getAsBoolean();
		}
		JsonElement jsonElementCanAddCartInAdvance = jsonObject.get("canAddCartInAdvance");
		if (jsonElementCanAddCartInAdvance != null && !jsonElementCanAddCartInAdvance.isJsonNull()) {
			value.canAddCartInAdvance = jsonElementCanAddCartInAdvance.getAsBoolean();
		}
		JsonElement jsonElementSaleComingSoon = jsonObject.get("saleComingSoon");
		if (jsonElementSaleComingSoon != null && !jsonElementSaleComingSoon.isJsonNull()) {
			value.saleComingSoon = jsonElementSaleComingSoon.getAsBoolean();
		}
		JsonElement jsonElementSkuShippingFees = jsonObject.get("skuShippingFees");
		if (jsonElementSkuShippingFees != null && !jsonElementSkuShippingFees.isJsonNull()) {
			JsonArray jsonArraySkuShippingFees = jsonElementSkuShippingFees.getAsJsonArray();
			int arrayLengthSkuShippingFees = jsonArraySkuShippingFees.size();
			// skuShippingFees follows the same pattern as skuStocks: presized, JSON nulls skipped,
			// and each remaining element must be an object.
			value.skuShippingFees = new java.util.ArrayList<Api_PRODUCT_SkuShippingFee>(arrayLengthSkuShippingFees);
			for(int i=0, len = arrayLengthSkuShippingFees; i < len; i++) {
				if (jsonArraySkuShippingFees.get(i).isJsonNull()) continue;
				JsonObject jsonObject2 = jsonArraySkuShippingFees.get(i).getAsJsonObject();
				if(jsonObject2 == null || jsonObject2.isJsonNull()) continue;
				value.skuShippingFees.add(Api_PRODUCT_SkuShippingFee.deserialize(jsonObject2.getAsJsonObject()));
			}
		}
		JsonElement jsonElementChannelId = jsonObject.get("channelId");
		if (jsonElementChannelId != null && !jsonElementChannelId.isJsonNull()) {
			// getAsInt reads a JSON number and throws NumberFormatException on non-numeric text; a
			// missing channelId leaves 0.
			value.channelId = jsonElementChannelId.getAsInt();
		}
		JsonElement jsonElementChannelName = jsonObject.get("channelName");
		if (jsonElementChannelName != null && !jsonElementChannelName.isJsonNull()) {
			value.channelName = jsonElementChannelName.getAsString();
		}
		JsonElement jsonElementChannelType = jsonObject.get("channelType");
		if (jsonElementChannelType != null && !jsonElementChannelType.isJsonNull()) {
			value.channelType = jsonElementChannelType.getAsString();
		}
		JsonElement jsonElementSupplierId = jsonObject.get("supplierId");
		if (jsonElementSupplierId != null && !jsonElementSupplierId.isJsonNull()) {
			// supplierId and the category and brand ids are read the same way, so a value of 0
			// cannot be told apart from an absent key.
			value.supplierId = jsonElementSupplierId.getAsInt();
		}
		JsonElement jsonElementSupplierName = jsonObject.get("supplierName");
		if (jsonElementSupplierName != null && !jsonElementSupplierName.isJsonNull()) {
			value.supplierName = jsonElementSupplierName.getAsString();
		}
		JsonElement jsonElementCategoryLevel3Id = jsonObject.get("categoryLevel3Id");
		if (jsonElementCategoryLevel3Id != null && !jsonElementCategoryLevel3Id.isJsonNull()) {
			value.categoryLevel3Id = jsonElementCategoryLevel3Id.getAsInt();
		}
		JsonElement jsonElementCategoryLevel3Name = jsonObject.get("categoryLevel3Name");
		if (jsonElementCategoryLevel3Name != null && !jsonElementCategoryLevel3Name.isJsonNull()) {
			value.categoryLevel3Name = jsonElementCategoryLevel3Name.getAsString();
		}
		JsonElement jsonElementCategoryLevel2Id = jsonObject.get("categoryLevel2Id");
		if (jsonElementCategoryLevel2Id != null && !jsonElementCategoryLevel2Id.isJsonNull()) {
			value.categoryLevel2Id = jsonElementCategoryLevel2Id.getAsInt();
		}
		JsonElement jsonElementCategoryLevel2Name = jsonObject.get("categoryLevel2Name");
		if (jsonElementCategoryLevel2Name != null && !jsonElementCategoryLevel2Name.isJsonNull()) {
			value.categoryLevel2Name = jsonElementCategoryLevel2Name.getAsString();
		}
		JsonElement jsonElementCategoryLevel1Id = jsonObject.get("categoryLevel1Id");
		if (jsonElementCategoryLevel1Id != null && !jsonElementCategoryLevel1Id.isJsonNull()) {
			value.categoryLevel1Id = jsonElementCategoryLevel1Id.getAsInt();
		}
		JsonElement jsonElementCategoryLevel1Name = jsonObject.get("categoryLevel1Name");
		if (jsonElementCategoryLevel1Name != null && !jsonElementCategoryLevel1Name.isJsonNull()) {
			value.categoryLevel1Name = jsonElementCategoryLevel1Name.getAsString();
		}
		JsonElement jsonElementBrandId = jsonObject.get("brandId");
		if (jsonElementBrandId != null && !jsonElementBrandId.isJsonNull()) {
			value.brandId = jsonElementBrandId.getAsInt();
		}
		JsonElement jsonElementBrandName = jsonObject.get("brandName");
		if (jsonElementBrandName != null && !jsonElementBrandName.isJsonNull()) {
			value.brandName = jsonElementBrandName.getAsString();
		}
		JsonElement jsonElementBrandImageUrl = jsonObject.get("brandImageUrl");
		if (jsonElementBrandImageUrl != null && !jsonElementBrandImageUrl.isJsonNull()) {
			value.brandImageUrl = jsonElementBrandImageUrl.getAsString();
		}
		JsonElement jsonElementPriceInfo = jsonObject.get("priceInfo");
		if (jsonElementPriceInfo != null && !jsonElementPriceInfo.isJsonNull()) {
			// priceInfo and stockPriceInfo are separate nested objects decoded by their own types;
			// either may be present without the other.
			value.priceInfo = Api_PRODUCT_SPUPriceInfo.deserialize(jsonElementPriceInfo.getAsJsonObject());
		}
		JsonElement jsonElementStockPriceInfo = jsonObject.get("stockPriceInfo");
		if (jsonElementStockPriceInfo != null && !jsonElementStockPriceInfo.isJsonNull()) {
			value.stockPriceInfo = Api_PRODUCT_StockPrice3.deserialize(jsonElementStockPriceInfo.getAsJsonObject());
		}
		JsonElement jsonElementLinkUrl = jsonObject.get("linkUrl");
		if (jsonElementLinkUrl != null && !jsonElementLinkUrl.isJsonNull()) {
			// Link fields are copied as text, with no check of their form.
			value.linkUrl = jsonElementLinkUrl.getAsString();
		}
		JsonElement jsonElementRelativeLinkUrl = jsonObject.get("relativeLinkUrl");
		if (jsonElementRelativeLinkUrl != null && !jsonElementRelativeLinkUrl.isJsonNull()) {
			value.relativeLinkUrl = jsonElementRelativeLinkUrl.getAsString();
		}
		JsonElement jsonElementRedirectLinkUrl = jsonObject.get("redirectLinkUrl");
		if (jsonElementRedirectLinkUrl != null && !jsonElementRedirectLinkUrl.isJsonNull()) {
			value.redirectLinkUrl = jsonElementRedirectLinkUrl.getAsString();
		}
		JsonElement jsonElementRedirectRelativeLinkUrl = jsonObject.get("redirectRelativeLinkUrl");
		if (jsonElementRedirectRelativeLinkUrl != null && !jsonElementRedirectRelativeLinkUrl.isJsonNull()) {
			value.redirectRelativeLinkUrl = jsonElementRedirectRelativeLinkUrl.getAsString();
		}
		JsonElement jsonElementTagList = jsonObject.get("tagList");
		if (jsonElementTagList != null && !jsonElementTagList.isJsonNull()) {
			JsonArray jsonArrayTagList = jsonElementTagList.getAsJsonArray();
			int arrayLengthTagList = jsonArrayTagList.size();
			value.tagList = new java.util.ArrayList<String>(arrayLengthTagList);
			for(int i=0, len = arrayLengthTagList; i < len; i++) {
				// Unlike the object lists, a JSON null element here is kept as a null entry.
				if (jsonArrayTagList.get(i) != null && !jsonArrayTagList.get(i).isJsonNull()) {
					value.tagList.add(jsonArrayTagList.get(i).getAsString());
				}else {
					// Each pass adds exactly one entry, so the list size equals i here and add(i,
					// null) appends, keeping tagList index-aligned with the JSON array.
					value.tagList.add(i, null);
				}
			}
		}
		JsonElement jsonElementTagList2 = jsonObject.get("tagList2");
		if (jsonElementTagList2 != null && !jsonElementTagList2.isJsonNull()) {
			JsonArray jsonArrayTagList2 = jsonElementTagList2.getAsJsonArray();
			int arrayLengthTagList2 = jsonArrayTagList2.size();
			value.tagList2 = new java.util.ArrayList<Api_PRODUCT_BriefTag>(arrayLengthTagList2);
			for(int i=0, len = arrayLengthTagList2; i < len; i++) {
				// tagList2, like currentValidTagList below, drops JSON null elements in the same
				// way as skuStocks.
				if (jsonArrayTagList2.get(i).isJsonNull()) continue;
				JsonObject jsonObject2 = jsonArrayTagList2.get(i).getAsJsonObject();
				if(jsonObject2 == null || jsonObject2.isJsonNull()) continue;
				value.tagList2.add(Api_PRODUCT_BriefTag.deserialize(jsonObject2.getAsJsonObject()));
			}
		}
		JsonElement jsonElementCurrentValidTagList = jsonObject.get("currentValidTagList");
		if (jsonElementCurrentValidTagList != null && !jsonElementCurrentValidTagList.isJsonNull()) {
			JsonArray jsonArrayCurrentValidTagList = jsonElementCurrentValidTagList.getAsJsonArray();
			int arrayLengthCurrentValidTagList = jsonArrayCurrentValidTagList.size();
			// currentValidTagList is presized to the array length, which exceeds its final size
			// when JSON nulls were skipped.
			value.currentValidTagList = new java.util.ArrayList<Api_PRODUCT_Tag>(arrayLengthCurrentValidTagList);
			for(int i=0, len = arrayLengthCurrentValidTagList; i < len; i++) {
				if (jsonArrayCurrentValidTagList.get(i).isJsonNull()) continue;
				JsonObject jsonObject2 = jsonArrayCurrentValidTagList.get(i).getAsJsonObject();
				if(jsonObject2 == null || jsonObject2.isJsonNull()) continue;
				value.currentValidTagList.add(Api_PRODUCT_Tag.deserialize(jsonObject2.getAsJsonObject()));
			}
		}
		// As with the other flags, a missing isWarehouse stays false.
		JsonElement jsonElementIsWarehouse = jsonObject.get("isWarehouse");
		if (jsonElementIsWarehouse != null && !jsonElementIsWarehouse.isJsonNull()) {
			value.isWarehouse = jsonElementIsWarehouse.getAsBoolean();
		}
		JsonElement jsonElementSupplierLicenseInfo = jsonObject.get("supplierLicenseInfo");
		if (jsonElementSupplierLicenseInfo != null && !jsonElementSupplierLicenseInfo.isJsonNull()) {
			// supplierLicenseInfo is decoded by its own type from the object under that key.
			value.supplierLicenseInfo = Api_MIXER_SupplierLicenseInfo.deserialize(jsonElementSupplierLicenseInfo.getAsJsonObject());
		}
		// The instance is new on every call, and its lists are ArrayLists built here rather than
		// views of the JsonObject.
		return value;
	}

	/**
	 *
	 * 商品仓库库存
	 */
	public List<Api_PRODUCT_SkuStock> skuStocks;

	/**
	 *
	 * 门店库存信息
	 */
	public Api_MIXER_ProductMixer_StoreStock storeStock;

	/**
	 *
	 * 门店商品售卖状态
	 */
	public String storeSpuOnSaleStatus;

	/**
	 *
	 * 是否是预热商品
	 */
	public boolean isWarmUp;

	/**
	 *
	 * 是否所有sku都不在售卖中
	 */
	public boolean allOnlineSkuNotSaled;

	/**
	 *
	 * 是否可预售
	 */
	public boolean canAddCartInAdvance;

	/**
	 *
	 * 是否即将开售
	 */
	public boolean saleComingSoon;

	/**
	 *
	 * SKU运费信息
	 */
	public List<Api_PRODUCT_SkuShippingFee> skuShippingFees;

	/**
	 *
	 * 渠道ID
	 */
	public int channelId;

	/**
	 *
	 * 渠道名
	 */
	public String channelName;

	/**
	 *
	 * 渠道类型
	 */
	public String channelType;

	/**
	 *
	 * 供应商ID
	 */
	public int supplierId;

	/**
	 *
	 * 供应商名
	 */
	public String supplierName;

	/**
	 *
	 * 三级分类ID
	 */
	public int categoryLevel3Id;

	/**
	 *
	 * 三级分类名
	 */
	public String categoryLevel3Name;

	/**
	 *
	 * 二级分类ID
	 */
	public int categoryLevel2Id;

	/**
	 *
	 * 二级分类名
	 */
	public String categoryLevel2Name;

	/**
	 *
	 * 一级分类ID
	 */
	public int categoryLevel1Id;

	/**
	 *
	 * 一级分类名
	 */
	public String categoryLevel1Name;

	/**
	 *
	 * 品牌ID
	 */
	public int brandId;

	/**
	 *
	 * 品牌名
	 */
	public String brandName;

	/**
	 *
	 * 品牌图片
	 */
	public String brandImageUrl;

	/**
	 *
	 * 商品的价格信息
	 */
	public Api_PRODUCT_SPUPriceInfo priceInfo;

	/**
	 *
	 * 商品的库存与价格信息
	 */
	public Api_PRODUCT_StockPrice3 stockPriceInfo;

	/**
	 *
	 * 商品的链接HTTPS地址
	 */
	public String linkUrl;

	/**
	 *
	 * 商品的相对链接地址
	 */
	public String relativeLinkUrl;

	/**
	 *
	 * 商品的重定向的链接HTTPS地址
	 */
	public String redirectLinkUrl;

	/**
	 *
	 * 商品的重定向的相对链接地址
	 */
	public String redirectRelativeLinkUrl;

	/**
	 * 商品的标签信息
	 *
	 */
	public List<String> tagList;

	/**
	 * 商品的标签信息(带权重)
	 *
	 */
	public List<Api_PRODUCT_BriefTag> tagList2;

	/**
	 * 商品的当前下单有效时间标签信息
	 *
	 */
	public List<Api_PRODUCT_Tag> currentValidTagList;

	/**
	 *
	 * 是否是仓库产品
	 */
	public boolean isWarehouse;

	/**
	 *
	 * 供应商执照信息
	 */
	public Api_MIXER_SupplierLicenseInfo supplierLicenseInfo;

}

/*
 * Holds one product record of a search result and converts it to and from a Gson JsonObject, field
 * by field, under keys equal to the field names. serialize always writes the int and boolean
 * fields, even when they are 0 or false, but writes strings, lists and saleInfo only when they are
 * non-null. deserialize reads each key that is present and not JSON null, and leaves the Java
 * default for any other key. Nested values go through the serialize and deserialize methods of
 * Api_PRODUCT_StockPrice3_Node and Api_SEARCH_ProductIndicator_Node. The String overload of
 * deserialize parses text and hands the resulting object to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and are read and written directly; no method here checks their values or
 * ranges.
 */
public class Api_SEARCH_SearchProduct_Node implements JsonSerializable {
	/**
	 * Int and boolean fields have no absent state: a key missing from the input leaves 0 or false,
	 * and serialize writes that value back out.
	 */
	public int productId;
	public String spuCode;
	public String productName;
	public String productName2;
	public String originalName;
	public String title;
	public String secondTitle;
	public int brandId;
	public String brandName;
	public String brandImageUrl;
	public int channelId;
	public String channelName;
	public int supplierId;
	public String supplierName;
	public boolean isCrowdfunding;
	public String mainImageUrl;
	public String thumbnailUrl;
	/**
	 * After deserialize, entries keep their positions, and a JSON null entry stays a null element.
	 */
	public List<String> slideImages;
	public String linkUrl;
	public String relativeLinkUrl;
	/**
	 * Null when the key is absent or JSON null; otherwise it holds whatever
	 * Api_PRODUCT_StockPrice3_Node.deserialize returns for the nested object.
	 */
	public Api_PRODUCT_StockPrice3_Node saleInfo;
	public int categoryLevel1Id;
	public String categoryLevel1Name;
	public int categoryLevel2Id;
	public String categoryLevel2Name;
	public int categoryLevel3Id;
	public String categoryLevel3Name;
	public boolean onSale;
	public int spuStockCount;
	public List<String> tagList;
	/**
	 * After deserialize this list has no entries for JSON null items, so its size can be smaller
	 * than the source array.
	 */
	public List<Api_SEARCH_ProductIndicator_Node> indicatorList;
	public String spm;
	public boolean canAddCart;
	public boolean isShowSimilar;
	public String similarLinkUrl;
	public boolean buyBrandProduct;
	
	public Api_SEARCH_SearchProduct_Node() {
	}
	
	/**
	 * Null or zero-length text returns null without parsing. Any other text must parse to a JSON
	 * object: getAsJsonObject throws IllegalStateException for an array or a primitive, and
	 * malformed text makes the parser throw.
	 */
	public static Api_SEARCH_SearchProduct_Node deserialize(String jsonString) {
		if (jsonString == null || jsonString.length() == 0) {
			return null;
		}
		// The parsed object goes straight to the JsonObject overload, which applies the
		// empty-object rule.
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject ret = new JsonObject();
		
		// Primitive fields are written unconditionally, so the result always has at least these
		// keys and is never empty, and deserialize therefore never returns null for it.
		ret.addProperty("productId", productId);
		
		if (spuCode != null) {
			ret.addProperty("spuCode", spuCode);
		}
		
		if (productName != null) {
			ret.addProperty("productName", productName);
		}
		
		if (productName2 != null) {
			ret.addProperty("productName2", productName2);
		}
		
		if (originalName != null) {
			ret.addProperty("originalName", originalName);
		}
		
		if (title != null) {
			ret.addProperty("title", title);
		}
		
		if (secondTitle != null) {
			ret.addProperty("secondTitle", secondTitle);
		}
		
		ret.addProperty("brandId", brandId);
		
		if (brandName != null) {
			ret.addProperty("brandName", brandName);
		}
		
		if (brandImageUrl != null) {
			ret.addProperty("brandImageUrl", brandImageUrl);
		}
		
		ret.addProperty("channelId", channelId);
		
		if (channelName != null) {
			ret.addProperty("channelName", channelName);
		}
		
		ret.addProperty("supplierId", supplierId);
		
		if (supplierName != null) {
			ret.addProperty("supplierName", supplierName);
		}
		
		ret.addProperty("isCrowdfunding", isCrowdfunding);
		
		if (mainImageUrl != null) {
			ret.addProperty("mainImageUrl", mainImageUrl);
		}
		
		if (thumbnailUrl != null) {
			ret.addProperty("thumbnailUrl", thumbnailUrl);
		}
		
		// An empty list is still written, as [], so it round-trips as an empty list rather than as
		// null.
		if (slideImages != null) {
			JsonArray jsonArray = new JsonArray();
			for (String item : slideImages) {
				jsonArray.add(new JsonPrimitive(item));
			}
			ret.add("slideImages", jsonArray);
		}
		
		if (linkUrl != null) {
			ret.addProperty("linkUrl", linkUrl);
		}
		
		if (relativeLinkUrl != null) {
			ret.addProperty("relativeLinkUrl", relativeLinkUrl);
		}
		
		// The nested object comes from saleInfo's own serialize; only a null reference is skipped.
		if (saleInfo != null) {
			ret.add("saleInfo", saleInfo.serialize());
		}
		
		ret.addProperty("categoryLevel1Id", categoryLevel1Id);
		
		if (categoryLevel1Name != null) {
			ret.addProperty("categoryLevel1Name", categoryLevel1Name);
		}
		
		ret.addProperty("categoryLevel2Id", categoryLevel2Id);
		
		if (categoryLevel2Name != null) {
			ret.addProperty("categoryLevel2Name", categoryLevel2Name);
		}
		
		ret.addProperty("categoryLevel3Id", categoryLevel3Id);
		
		if (categoryLevel3Name != null) {
			ret.addProperty("categoryLevel3Name", categoryLevel3Name);
		}
		
		ret.addProperty("onSale", onSale);
		
		ret.addProperty("spuStockCount", spuStockCount);
		
		if (tagList != null) {
			JsonArray jsonArray = new JsonArray();
			for (String item : tagList) {
				jsonArray.add(new JsonPrimitive(item));
			}
			ret.add("tagList", jsonArray);
		}
		
		// Null items are dropped rather than written as JSON null, so a list of item, null, item
		// is sent as a two-element array.
		if (indicatorList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_SEARCH_ProductIndicator_Node item : indicatorList) {
				if (item != null) {
					jsonArray.add(item.serialize());
				}
			}
			ret.add("indicatorList", jsonArray);
		}
		
		if (spm != null) {
			ret.addProperty("spm", spm);
		}
		
		ret.addProperty("canAddCart", canAddCart);
		
		ret.addProperty("isShowSimilar", isShowSimilar);
		
		if (similarLinkUrl != null) {
			ret.addProperty("similarLinkUrl", similarLinkUrl);
		}
		
		ret.addProperty("buyBrandProduct", buyBrandProduct);
		
		return ret;
	}
	
	/**
	 * Returns null for a null or empty object, so {} yields null rather than an instance with
	 * default values. Otherwise each key is looked up on its own: missing keys and JSON null keys
	 * are skipped, and unknown keys are ignored.
	 */
	public static Api_SEARCH_SearchProduct_Node deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		
		Api_SEARCH_SearchProduct_Node ret = new Api_SEARCH_SearchProduct_Node();
		
		JsonElement fieldProductId = jsonObject.get("productId");
		// Each block below repeats this guard. get returns Java null for a missing key, and
		// isJsonNull catches an explicit null, so either one leaves the field at its default.
		// getAsInt also accepts a numeric string; for example "42" becomes 42.
		if (fieldProductId != null && !fieldProductId.isJsonNull()) {
			ret.productId = fieldProductId.getAsInt();
		}
		
		JsonElement fieldSpuCode = jsonObject.get("spuCode");
		if (fieldSpuCode != null && !fieldSpuCode.isJsonNull()) {
			ret.spuCode = fieldSpuCode.getAsString();
		}
		
		JsonElement fieldProductName = jsonObject.get("productName");
		if (fieldProductName != null && !fieldProductName.isJsonNull()) {
			ret.productName = fieldProductName.getAsString();
		}
		
		JsonElement fieldProductName2 = jsonObject.get("productName2");
		if (fieldProductName2 != null && !fieldProductName2.isJsonNull()) {
			ret.productName2 = fieldProductName2.getAsString();
		}
		
		JsonElement fieldOriginalName = jsonObject.get("originalName");
		if (fieldOriginalName != null && !fieldOriginalName.isJsonNull()) {
			ret.originalName = fieldOriginalName.getAsString();
		}
		
		JsonElement fieldTitle = jsonObject.get("title");
		if (fieldTitle != null && !fieldTitle.isJsonNull()) {
			ret.title = fieldTitle.getAsString();
		}
		
		JsonElement fieldSecondTitle = jsonObject.get("secondTitle");
		if (fieldSecondTitle != null && !fieldSecondTitle.isJsonNull()) {
			ret.secondTitle = fieldSecondTitle.getAsString();
		}
		
		JsonElement fieldBrandId = jsonObject.get("brandId");
		if (fieldBrandId != null && !fieldBrandId.isJsonNull()) {
			ret.brandId = fieldBrandId.getAsInt();
		}
		
		JsonElement fieldBrandName = jsonObject.get("brandName");
		if (fieldBrandName != null && !fieldBrandName.isJsonNull()) {
			ret.brandName = fieldBrandName.getAsString();
		}
		
		JsonElement fieldBrandImageUrl = jsonObject.get("brandImageUrl");
		if (fieldBrandImageUrl != null && !fieldBrandImageUrl.isJsonNull()) {
			ret.brandImageUrl = fieldBrandImageUrl.getAsString();
		}
		
		JsonElement fieldChannelId = jsonObject.get("channelId");
		if (fieldChannelId != null && !fieldChannelId.isJsonNull()) {
			ret.channelId = fieldChannelId.getAsInt();
		}
		
		JsonElement fieldChannelName = jsonObject.get("channelName");
		if (fieldChannelName != null && !fieldChannelName.isJsonNull()) {
			ret.channelName = fieldChannelName.getAsString();
		}
		
		JsonElement fieldSupplierId = jsonObject.get("supplierId");
		if (fieldSupplierId != null && !fieldSupplierId.isJsonNull()) {
			ret.supplierId = fieldSupplierId.getAsInt();
		}
		
		JsonElement fieldSupplierName = jsonObject.get("supplierName");
		if (fieldSupplierName != null && !fieldSupplierName.isJsonNull()) {
			ret.supplierName = fieldSupplierName.getAsString();
		}
		
		JsonElement fieldIsCrowdfunding = jsonObject.get("isCrowdfunding");
		if (fieldIsCrowdfunding != null && !fieldIsCrowdfunding.isJsonNull()) {
			// getAsBoolean parses a JSON string with Boolean.parseBoolean, so "true" gives true
			// and any other text gives false instead of failing.
			ret.isCrowdfunding = fieldIsCrowdfunding.getAsBoolean();
		}
		
		JsonElement fieldMainImageUrl = jsonObject.get("mainImageUrl");
		if (fieldMainImageUrl != null && !fieldMainImageUrl.isJsonNull()) {
			ret.mainImageUrl = fieldMainImageUrl.getAsString();
		}
		
		JsonElement fieldThumbnailUrl = jsonObject.get("thumbnailUrl");
		if (fieldThumbnailUrl != null && !fieldThumbnailUrl.isJsonNull()) {
			ret.thumbnailUrl = fieldThumbnailUrl.getAsString();
		}
		
		JsonElement fieldSlideImages = jsonObject.get("slideImages");
		if (fieldSlideImages != null && !fieldSlideImages.isJsonNull()) {
			// getAsJsonArray throws IllegalStateException when the value is not an array, and that
			// aborts the whole call.
			JsonArray jsonArray = fieldSlideImages.getAsJsonArray();
			int length = jsonArray.size();
			// Presized to the array length; the loop appends exactly one element for each index.
			List<String> list = new ArrayList<String>(length);
			for (int i = 0; i < length; i++) {
				if (!jsonArray.get(i).isJsonNull()) {
					list.add(jsonArray.get(i).getAsString());
				} else {
					// At this point the list size equals i, so inserting at i appends. The null
					// keeps later items at their original indexes: ["a", null, "b"] becomes a
					// three-element list with null in the middle.
					list.add(i, null);
				}
			}
			ret.slideImages = list;
		}
		
		JsonElement fieldLinkUrl = jsonObject.get("linkUrl");
		if (fieldLinkUrl != null && !fieldLinkUrl.isJsonNull()) {
			ret.linkUrl = fieldLinkUrl.getAsString();
		}
		
		JsonElement fieldRelativeLinkUrl = jsonObject.get("relativeLinkUrl");
		if (fieldRelativeLinkUrl != null && !fieldRelativeLinkUrl.isJsonNull()) {
			ret.relativeLinkUrl = fieldRelativeLinkUrl.getAsString();
		}
		
		JsonElement fieldSaleInfo = jsonObject.get("saleInfo");
		if (fieldSaleInfo != null && !fieldSaleInfo.isJsonNull()) {
			// A saleInfo value that is not an object makes getAsJsonObject throw; an empty object
			// is passed on to the nested deserialize as it is.
			ret.saleInfo = Api_PRODUCT_StockPrice3_Node.deserialize(fieldSaleInfo.getAsJsonObject());
		}
		
		JsonElement fieldCategoryLevel1Id = jsonObject.get("categoryLevel1Id");
		if (fieldCategoryLevel1Id != null && !fieldCategoryLevel1Id.isJsonNull()) {
			ret.categoryLevel1Id = fieldCategoryLevel1Id.getAsInt();
		}
		
		JsonElement fieldCategoryLevel1Name = jsonObject.get("categoryLevel1Name");
		if (fieldCategoryLevel1Name != null && !fieldCategoryLevel1Name.isJsonNull()) {
			ret.categoryLevel1Name = fieldCategoryLevel1Name.getAsString();
		}
		
		JsonElement fieldCategoryLevel2Id = jsonObject.get("categoryLevel2Id");
		if (fieldCategoryLevel2Id != null && !fieldCategoryLevel2Id.isJsonNull()) {
			ret.categoryLevel2Id = fieldCategoryLevel2Id.getAsInt();
		}
		
		JsonElement fieldCategoryLevel2Name = jsonObject.get("categoryLevel2Name");
		if (fieldCategoryLevel2Name != null && !fieldCategoryLevel2Name.isJsonNull()) {
			ret.categoryLevel2Name = fieldCategoryLevel2Name.getAsString();
		}
		
		JsonElement fieldCategoryLevel3Id = jsonObject.get("categoryLevel3Id");
		if (fieldCategoryLevel3Id != null && !fieldCategoryLevel3Id.isJsonNull()) {
			ret.categoryLevel3Id = fieldCategoryLevel3Id.getAsInt();
		}
		
		JsonElement fieldCategoryLevel3Name = jsonObject.get("categoryLevel3Name");
		if (fieldCategoryLevel3Name != null && !fieldCategoryLevel3Name.isJsonNull()) {
			ret.categoryLevel3Name = fieldCategoryLevel3Name.getAsString();
		}
		
		JsonElement fieldOnSale = jsonObject.get("onSale");
		if (fieldOnSale != null && !fieldOnSale.isJsonNull()) {
			ret.onSale = fieldOnSale.getAsBoolean();
		}
		
		JsonElement fieldSpuStockCount = jsonObject.get("spuStockCount");
		if (fieldSpuStockCount != null && !fieldSpuStockCount.isJsonNull()) {
			ret.spuStockCount = fieldSpuStockCount.getAsInt();
		}
		
		JsonElement fieldTagList = jsonObject.get("tagList");
		if (fieldTagList != null && !fieldTagList.isJsonNull()) {
			JsonArray jsonArray = fieldTagList.getAsJsonArray();
			int length = jsonArray.size();
			List<String> list = new ArrayList<String>(length);
			for (int i = 0; i < length; i++) {
				if (!jsonArray.get(i).isJsonNull()) {
					list.add(jsonArray.get(i).getAsString());
				} else {
					list.add(i, null);
				}
			}
			ret.tagList = list;
		}
		
		JsonElement fieldIndicatorList = jsonObject.get("indicatorList");
		if (fieldIndicatorList != null && !fieldIndicatorList.isJsonNull()) {
			JsonArray jsonArray = fieldIndicatorList.getAsJsonArray();
			int length = jsonArray.size();
			List<Api_SEARCH_ProductIndicator_Node> list = new ArrayList<Api_SEARCH_ProductIndicator_Node>(length);
			for (int i = 0; i < length; i++) {
				// A JSON null item becomes Java null here and is skipped below, and any other
				// non-object item makes getAsJsonObject throw. Indexes shift after a skipped item,
				// so [x, null, y] gives a list of two parsed nodes.
				JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
				if (item != null && !item.isJsonNull()) {
					list.add(Api_SEARCH_ProductIndicator_Node.deserialize(item));
					}
			}
			ret.indicatorList = list;
		}
		
		JsonElement fieldSpm = jsonObject.get("spm");
		if (fieldSpm != null && !fieldSpm.isJsonNull()) {
			ret.spm = fieldSpm.getAsString();
		}
		
		JsonElement fieldCanAddCart = jsonObject.get("canAddCart");
		if (fieldCanAddCart != null && !fieldCanAddCart.isJsonNull()) {
			ret.canAddCart = fieldCanAddCart.getAsBoolean();
		}
		
		JsonElement fieldIsShowSimilar = jsonObject.get("isShowSimilar");
		if (fieldIsShowSimilar != null && !fieldIsShowSimilar.isJsonNull()) {
			ret.isShowSimilar = fieldIsShowSimilar.getAsBoolean();
		}
		
		JsonElement fieldSimilarLinkUrl = jsonObject.get("similarLinkUrl");
		if (fieldSimilarLinkUrl != null && !fieldSimilarLinkUrl.isJsonNull()) {
			ret.similarLinkUrl = fieldSimilarLinkUrl.getAsString();
		}
		
		JsonElement fieldBuyBrandProduct = jsonObject.get("buyBrandProduct");
		if (fieldBuyBrandProduct != null && !fieldBuyBrandProduct.isJsonNull()) {
			ret.buyBrandProduct = fieldBuyBrandProduct.getAsBoolean();
		}
		
		// Fields whose keys were absent keep the defaults from the no-argument constructor: null,
		// 0 or false.
		return ret;
	}
}

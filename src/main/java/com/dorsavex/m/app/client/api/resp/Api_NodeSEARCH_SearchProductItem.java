/*
 * Converts one product entry of a search response between Gson JSON objects and a flat set of
 * public fields. serialize builds a JsonObject from the fields. The String overload of deserialize
 * parses text and hands the resulting object to the JsonObject overload, which rebuilds an
 * instance. Number and boolean fields are always written, while strings, lists and the nested
 * saleInfo are written only when non-null. Reading skips keys that are absent or JSON null, so
 * those fields keep Java defaults: 0, false, 0.0 or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Every field is public and assigned with no validation, so callers read and write them directly.
 * Each JSON key matches its field name exactly, including the spelling of extrapayload.
 */
public class Api_NodeSEARCH_SearchProductItem implements JsonSerializable {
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
	public java.util.List<String> slideImages;
	public String linkUrl;
	public String relativeLinkUrl;
	public Api_NodeSEARCHPRODUCT_StockPrice3 saleInfo;
	public int categoryLevel1Id;
	public String categoryLevel1Name;
	public int categoryLevel2Id;
	public String categoryLevel2Name;
	public int categoryLevel3Id;
	public String categoryLevel3Name;
	public boolean onSale;
	public int spuStockCount;
	public java.util.List<String> tagList;
	/**
	 * Unlike slideImages and tagList, null entries in this list do not survive a round trip:
	 * serialize drops them and deserialize skips JSON null entries.
	 */
	public java.util.List<Api_NodeSEARCH_ProductIndicator> indicatorList;
	public String spm;
	public boolean canAddCart;
	public boolean isShowSimilar;
	public String similarLinkUrl;
	public boolean buyBrandProduct;
	public boolean isSetNoticeOfArrival;
	public double esScore;
	public int shopId;
	public boolean isBuyInShop;
	public int saleCount;
	public String expId;
	public String traceId;
	public String extrapayload;
	public String trackingEventMore;
	public boolean isFullRefundProduct;

	/**
	 * Returns null for a null or empty string without parsing. Malformed text makes JsonParser
	 * throw, and a top-level array, primitive or literal null makes getAsJsonObject throw. The
	 * text "{}" parses but still yields null, because the JsonObject overload treats an empty
	 * object as no item.
	 */
	public static Api_NodeSEARCH_SearchProductItem deserialize(String jsonStr){
		if(jsonStr == null || jsonStr.length() == 0){
			return null;
		}
		return(Api_NodeSEARCH_SearchProductItem.deserialize(new JsonParser().parse(jsonStr).getAsJsonObject()));
	}

	/**
	 * Builds a fresh JsonObject on each call, with keys in field-declaration order. Primitive
	 * fields have no absent state, so an item read from JSON that lacked productId serializes back
	 * with productId 0 rather than omitting the key.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		obj.addProperty("productId", productId);
		if (this.spuCode != null) {
			obj.addProperty("spuCode", spuCode);
		}
		if (this.productName != null) {
			obj.addProperty("productName", productName);
		}
		if (this.productName2 != null) {
			obj.addProperty("productName2", productName2);
		}
		if (this.originalName != null) {
			obj.addProperty("originalName", originalName);
		}
		if (this.title != null) {
			obj.addProperty("title", title);
		}
		if (this.secondTitle != null) {
			obj.addProperty("secondTitle", secondTitle);
		}
		obj.addProperty("brandId", brandId);
		if (this.brandName != null) {
			obj.addProperty("brandName", brandName);
		}
		if (this.brandImageUrl != null) {
			obj.addProperty("brandImageUrl", brandImageUrl);
		}
		obj.addProperty("channelId", channelId);
		if (this.channelName != null) {
			obj.addProperty("channelName", channelName);
		}
		obj.addProperty("supplierId", supplierId);
		if (this.supplierName != null) {
			obj.addProperty("supplierName", supplierName);
		}
		obj.addProperty("isCrowdfunding", isCrowdfunding);
		if (this.mainImageUrl != null) {
			obj.addProperty("mainImageUrl", mainImageUrl);
		}
		if (this.thumbnailUrl != null) {
			obj.addProperty("thumbnailUrl", thumbnailUrl);
		}
		// Null entries become JSON null rather than being skipped, so the array keeps the list's
		// length and positions, and deserialize restores them as null at the same index.
		if (this.slideImages != null) {
			JsonArray items = new JsonArray();
			for (String ele : this.slideImages) {
				items.add(ele == null ? JsonNull.INSTANCE : new JsonPrimitive(ele));
			}
			obj.add("slideImages", items);
		}
		if (this.linkUrl != null) {
			obj.addProperty("linkUrl", linkUrl);
		}
		if (this.relativeLinkUrl != null) {
			obj.addProperty("relativeLinkUrl", relativeLinkUrl);
		}
		// Delegates to the nested type, so its output is embedded as a sub-object rather than a
		// string.
		if (this.saleInfo != null) {
			obj.add("saleInfo", saleInfo.serialize());
		}
		obj.addProperty("categoryLevel1Id", categoryLevel1Id);
		if (this.categoryLevel1Name != null) {
			obj.addProperty("categoryLevel1Name", categoryLevel1Name);
		}
		obj.addProperty("categoryLevel2Id", categoryLevel2Id);
		if (this.categoryLevel2Name != null) {
			obj.addProperty("categoryLevel2Name", categoryLevel2Name);
		}
		obj.addProperty("categoryLevel3Id", categoryLevel3Id);
		if (this.categoryLevel3Name != null) {
			obj.addProperty("categoryLevel3Name", categoryLevel3Name);
		}
		// onSale and spuStockCount are written even when false and 0, so a consumer cannot tell an
		// unset value from a real zero stock.
		obj.addProperty("onSale", onSale);
		obj.addProperty("spuStockCount", spuStockCount);
		if (this.tagList != null) {
			JsonArray items = new JsonArray();
			for (String ele : this.tagList) {
				items.add(ele == null ? JsonNull.INSTANCE : new JsonPrimitive(ele));
			}
			obj.add("tagList", items);
		}
		// Null entries are dropped here, so a list [a, null, b] serializes to a two-element array,
		// and indices after the null shift down by one.
		if (this.indicatorList != null) {
			JsonArray items = new JsonArray();
			for (Api_NodeSEARCH_ProductIndicator ele : this.indicatorList) {
				if (ele != null) {
					items.add(ele.serialize());
				}
			}
			obj.add("indicatorList", items);
		}
		if (this.spm != null) {
			obj.addProperty("spm", spm);
		}
		obj.addProperty("canAddCart", canAddCart);
		obj.addProperty("isShowSimilar", isShowSimilar);
		if (this.similarLinkUrl != null) {
			obj.addProperty("similarLinkUrl", similarLinkUrl);
		}
		obj.addProperty("buyBrandProduct", buyBrandProduct);
		obj.addProperty("isSetNoticeOfArrival", isSetNoticeOfArrival);
		obj.addProperty("esScore", esScore);
		obj.addProperty("shopId", shopId);
		obj.addProperty("isBuyInShop", isBuyInShop);
		obj.addProperty("saleCount", saleCount);
		if (this.expId != null) {
			obj.addProperty("expId", expId);
		}
		if (this.traceId != null) {
			obj.addProperty("traceId", traceId);
		}
		if (this.extrapayload != null) {
			obj.addProperty("extrapayload", extrapayload);
		}
		if (this.trackingEventMore != null) {
			obj.addProperty("trackingEventMore", trackingEventMore);
		}
		obj.addProperty("isFullRefundProduct", isFullRefundProduct);
		return obj;
	}

	/**
	 * Returns null, not an empty instance, for a null or empty object, so {} and a missing item
	 * look the same to callers. Otherwise it copies each known key into a new instance and ignores
	 * unknown keys. A present value of the wrong kind makes Gson throw and no partial item is
	 * returned. Examples are a non-numeric string for productId or an object for title.
	 */
	public static Api_NodeSEARCH_SearchProductItem deserialize(JsonObject obj) {
		if(obj == null || obj.isJsonNull() || obj.size() == 0){
			return null;
		}
		else {
			Api_NodeSEARCH_SearchProductItem ret = new Api_NodeSEARCH_SearchProductItem();
			JsonElement productIdEle = obj.get("productId");
			// Numbers go through Gson's getAsInt with no range check here. A quoted digit string
			// such as "42" is also accepted and read as 42.
			if (productIdEle != null && !productIdEle.isJsonNull()) {
				ret.productId = productIdEle.getAsInt();
			}
			JsonElement spuCodeEle = obj.get("spuCode");
			if (spuCodeEle != null && !spuCodeEle.isJsonNull()) {
				ret.spuCode = spuCodeEle.getAsString();
			}
			JsonElement productNameEle = obj.get("productName");
			if (productNameEle != null && !productNameEle.isJsonNull()) {
				ret.productName = productNameEle.getAsString();
			}
			JsonElement productName2Ele = obj.get("productName2");
			if (productName2Ele != null && !productName2Ele.isJsonNull()) {
				ret.productName2 = productName2Ele.getAsString();
			}
			JsonElement originalNameEle = obj.get("originalName");
			if (originalNameEle != null && !originalNameEle.isJsonNull()) {
				ret.originalName = originalNameEle.getAsString();
			}
			JsonElement titleEle = obj.get("title");
			if (titleEle != null && !titleEle.isJsonNull()) {
				ret.title = titleEle.getAsString();
			}
			JsonElement secondTitleEle = obj.get("secondTitle");
			if (secondTitleEle != null && !secondTitleEle.isJsonNull()) {
				ret.secondTitle = secondTitleEle.getAsString();
			}
			JsonElement brandIdEle = obj.get("brandId");
			if (brandIdEle != null && !brandIdEle.isJsonNull()) {
				ret.brandId = brandIdEle.getAsInt();
			}
			JsonElement brandNameEle = obj.get("brandName");
			if (brandNameEle != null && !brandNameEle.isJsonNull()) {
				ret.brandName = brandNameEle.getAsString();
			}
			JsonElement brandImageUrlEle = obj.get("brandImageUrl");
			if (brandImageUrlEle != null && !brandImageUrlEle.isJsonNull()) {
				ret.brandImageUrl = brandImageUrlEle.getAsString();
			}
			JsonElement channelIdEle = obj.get("channelId");
			if (channelIdEle != null && !channelIdEle.isJsonNull()) {
				ret.channelId = channelIdEle.getAsInt();
			}
			JsonElement channelNameEle = obj.get("channelName");
			if (channelNameEle != null && !channelNameEle.isJsonNull()) {
				ret.channelName = channelNameEle.getAsString();
			}
			JsonElement supplierIdEle = obj.get("supplierId");
			if (supplierIdEle != null && !supplierIdEle.isJsonNull()) {
				ret.supplierId = supplierIdEle.getAsInt();
			}
			JsonElement supplierNameEle = obj.get("supplierName");
			if (supplierNameEle != null && !supplierNameEle.isJsonNull()) {
				ret.supplierName = supplierNameEle.getAsString();
			}
			JsonElement isCrowdfundingEle = obj.get("isCrowdfunding");
			if (isCrowdfundingEle != null && !isCrowdfundingEle.isJsonNull()) {
				ret.isCrowdfunding = isCrowdfundingEle.getAsBoolean();
			}
			JsonElement mainImageUrlEle = obj.get("mainImageUrl");
			if (mainImageUrlEle != null && !mainImageUrlEle.isJsonNull()) {
				ret.mainImageUrl = mainImageUrlEle.getAsString();
			}
			JsonElement thumbnailUrlEle = obj.get("thumbnailUrl");
			if (thumbnailUrlEle != null && !thumbnailUrlEle.isJsonNull()) {
				ret.thumbnailUrl = thumbnailUrlEle.getAsString();
			}
			JsonElement slideImagesEle = obj.get("slideImages");
			if (slideImagesEle != null && !slideImagesEle.isJsonNull()) {
				// getAsJsonArray throws if the key holds a non-array value. The list is presized
				// to the array length and replaces any earlier value rather than merging with it.
				JsonArray items = slideImagesEle.getAsJsonArray();
				int eleCnt = items.size();
				ret.slideImages = new java.util.ArrayList<String>(eleCnt);
				for (int idx2 = 0; idx2 < eleCnt; idx2++) {
					if (!items.get(idx2).isJsonNull()) {
						ret.slideImages.add(items.get(idx2).getAsString());
					}
					else {
						// Each iteration adds exactly one element, so the list size equals idx2
						// here and add(idx2, null) appends. For example, ["a", null, "b"] is read
						// back as [a, null, b] with the null at index 1.
						ret.slideImages.add(idx2, null);
					}
				}
			}
			JsonElement linkUrlEle = obj.get("linkUrl");
			if (linkUrlEle != null && !linkUrlEle.isJsonNull()) {
				ret.linkUrl = linkUrlEle.getAsString();
			}
			JsonElement relativeLinkUrlEle = obj.get("relativeLinkUrl");
			if (relativeLinkUrlEle != null && !relativeLinkUrlEle.isJsonNull()) {
				ret.relativeLinkUrl = relativeLinkUrlEle.getAsString();
			}
			JsonElement saleInfoEle = obj.get("saleInfo");
			if (saleInfoEle != null && !saleInfoEle.isJsonNull()) {
				// A non-object value makes getAsJsonObject throw. An empty object is passed to the
				// nested deserialize as is.
				ret.saleInfo = Api_NodeSEARCHPRODUCT_StockPrice3.deserialize(saleInfoEle.getAsJsonObject());
			}
			JsonElement categoryLevel1IdEle = obj.get("categoryLevel1Id");
			if (categoryLevel1IdEle != null && !categoryLevel1IdEle.isJsonNull()) {
				ret.categoryLevel1Id = categoryLevel1IdEle.getAsInt();
			}
			JsonElement categoryLevel1NameEle = obj.get("categoryLevel1Name");
			if (categoryLevel1NameEle != null && !categoryLevel1NameEle.isJsonNull()) {
				ret.categoryLevel1Name = categoryLevel1NameEle.getAsString();
			}
			JsonElement categoryLevel2IdEle = obj.get("categoryLevel2Id");
			if (categoryLevel2IdEle != null && !categoryLevel2IdEle.isJsonNull()) {
				ret.categoryLevel2Id = categoryLevel2IdEle.getAsInt();
			}
			JsonElement categoryLevel2NameEle = obj.get("categoryLevel2Name");
			if (categoryLevel2NameEle != null && !categoryLevel2NameEle.isJsonNull()) {
				ret.categoryLevel2Name = categoryLevel2NameEle.getAsString();
			}
			JsonElement categoryLevel3IdEle = obj.get("categoryLevel3Id");
			if (categoryLevel3IdEle != null && !categoryLevel3IdEle.isJsonNull()) {
				ret.categoryLevel3Id = categoryLevel3IdEle.getAsInt();
			}
			JsonElement categoryLevel3NameEle = obj.get("categoryLevel3Name");
			if (categoryLevel3NameEle != null && !categoryLevel3NameEle.isJsonNull()) {
				ret.categoryLevel3Name = categoryLevel3NameEle.getAsString();
			}
			JsonElement onSaleEle = obj.get("onSale");
			if (onSaleEle != null && !onSaleEle.isJsonNull()) {
				ret.onSale = onSaleEle.getAsBoolean();
			}
			JsonElement spuStockCountEle = obj.get("spuStockCount");
			if (spuStockCountEle != null && !spuStockCountEle.isJsonNull()) {
				ret.spuStockCount = spuStockCountEle.getAsInt();
			}
			JsonElement tagListEle = obj.get("tagList");
			// Uses the same index-preserving loop as slideImages. A tag stored as a JSON number is
			// turned into its string form by getAsString.
			if (tagListEle != null && !tagListEle.isJsonNull()) {
				JsonArray items = tagListEle.getAsJsonArray();
				int eleCnt = items.size();
				ret.tagList = new java.util.ArrayList<String>(eleCnt);
				for (int idx2 = 0; idx2 < eleCnt; idx2++) {
					if (!items.get(idx2).isJsonNull()) {
						ret.tagList.add(items.get(idx2).getAsString());
					}
					else {
						ret.tagList.add(idx2, null);
					}
				}
			}
			JsonElement indicatorListEle = obj.get("indicatorList");
			if (indicatorListEle != null && !indicatorListEle.isJsonNull()) {
				JsonArray items = indicatorListEle.getAsJsonArray();
				int eleCnt = items.size();
				ret.indicatorList = new java.util.ArrayList<Api_NodeSEARCH_ProductIndicator>(eleCnt);
				for (int idx2 = 0; idx2 < eleCnt; idx2++) {
					JsonObject curParamObj1 = null;
					// JSON null entries leave curParamObj1 null and are skipped, so [{...}, null,
					// {...}] gives a two-element list. A non-object entry such as a string makes
					// getAsJsonObject throw.
					if (!items.get(idx2).isJsonNull()) {
						curParamObj1 = items.get(idx2).getAsJsonObject();
					}
					if (curParamObj1 != null && !curParamObj1.isJsonNull()) {
						ret.indicatorList.add(Api_NodeSEARCH_ProductIndicator.deserialize(curParamObj1));
					}
				}
			}
			JsonElement spmEle = obj.get("spm");
			if (spmEle != null && !spmEle.isJsonNull()) {
				ret.spm = spmEle.getAsString();
			}
			JsonElement canAddCartEle = obj.get("canAddCart");
			if (canAddCartEle != null && !canAddCartEle.isJsonNull()) {
				ret.canAddCart = canAddCartEle.getAsBoolean();
			}
			JsonElement isShowSimilarEle = obj.get("isShowSimilar");
			if (isShowSimilarEle != null && !isShowSimilarEle.isJsonNull()) {
				ret.isShowSimilar = isShowSimilarEle.getAsBoolean();
			}
			JsonElement similarLinkUrlEle = obj.get("similarLinkUrl");
			if (similarLinkUrlEle != null && !similarLinkUrlEle.isJsonNull()) {
				ret.similarLinkUrl = similarLinkUrlEle.getAsString();
			}
			JsonElement buyBrandProductEle = obj.get("buyBrandProduct");
			if (buyBrandProductEle != null && !buyBrandProductEle.isJsonNull()) {
				ret.buyBrandProduct = buyBrandProductEle.getAsBoolean();
			}
			JsonElement isSetNoticeOfArrivalEle = obj.get("isSetNoticeOfArrival");
			if (isSetNoticeOfArrivalEle != null && !isSetNoticeOfArrivalEle.isJsonNull()) {
				ret.isSetNoticeOfArrival = isSetNoticeOfArrivalEle.getAsBoolean();
			}
			JsonElement esScoreEle = obj.get("esScore");
			if (esScoreEle != null && !esScoreEle.isJsonNull()) {
				// esScore is the only floating-point field and is read with getAsDouble, so
				// integer JSON such as 3 gives 3.0.
				ret.esScore = esScoreEle.getAsDouble();
			}
			JsonElement shopIdEle = obj.get("shopId");
			if (shopIdEle != null && !shopIdEle.isJsonNull()) {
				ret.shopId = shopIdEle.getAsInt();
			}
			JsonElement isBuyInShopEle = obj.get("isBuyInShop");
			if (isBuyInShopEle != null && !isBuyInShopEle.isJsonNull()) {
				ret.isBuyInShop = isBuyInShopEle.getAsBoolean();
			}
			JsonElement saleCountEle = obj.get("saleCount");
			if (saleCountEle != null && !saleCountEle.isJsonNull()) {
				ret.saleCount = saleCountEle.getAsInt();
			}
			JsonElement expIdEle = obj.get("expId");
			if (expIdEle != null && !expIdEle.isJsonNull()) {
				ret.expId = expIdEle.getAsString();
			}
			JsonElement traceIdEle = obj.get("traceId");
			if (traceIdEle != null && !traceIdEle.isJsonNull()) {
				ret.traceId = traceIdEle.getAsString();
			}
			JsonElement extrapayloadEle = obj.get("extrapayload");
			if (extrapayloadEle != null && !extrapayloadEle.isJsonNull()) {
				ret.extrapayload = extrapayloadEle.getAsString();
			}
			JsonElement trackingEventMoreEle = obj.get("trackingEventMore");
			if (trackingEventMoreEle != null && !trackingEventMoreEle.isJsonNull()) {
				ret.trackingEventMore = trackingEventMoreEle.getAsString();
			}
			JsonElement isFullRefundProductEle = obj.get("isFullRefundProduct");
			if (isFullRefundProductEle != null && !isFullRefundProductEle.isJsonNull()) {
				ret.isFullRefundProduct = isFullRefundProductEle.getAsBoolean();
			}
			// Fields whose keys were absent keep their defaults, so the returned item may be only
			// partly filled.
			return ret;
		}
	}

}

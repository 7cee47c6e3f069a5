/*
 * Carries one product entry of a search result and converts it to and from Gson JSON objects. Both
 * deserialize overloads end in the JsonObject one, which copies each key that is present and
 * non-null into a new instance. serialize writes the fields back, leaving out null strings and
 * null nested objects but always writing the int and boolean fields. Nested values (sale info,
 * item description, artisan info) go through their own types' serialize and deserialize, and the
 * item description's entity is rebuilt as a concrete type chosen by its typeName.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Instances are mutable holders with public fields. A new instance has null strings and nested
 * objects, ints at 0 and booleans false, and deserialize keeps those defaults for any missing key.
 */
public class Api_NodeSEARCHARTISAN_SearchProductItem implements JsonSerializable {

	/** 产品名称 */
	public String productName;
	/** 产品name2 */
	public String productName2;
	/** 产品二级标题 */
	public String secondTitle;
	/** 商品图 */
	public String thumbnailUrl;
	/** 商品ID */
	public int productId;
	/** 品牌id */
	public int brandId;
	/** 品牌名称 */
	public String brandName;
	/** 商品库存 */
	public int spuStockCount;
	/** 商品价格相关 */
	public Api_NodePRODUCT_ArtisanStockPrice saleInfo;
	/** 用于追踪 */
	public String spm;
	/**
	 * Like the other booleans, it is always serialized and stays false when the key is missing or
	 * null on input.
	 */
	public boolean canAddCart;
	/** 仅去线下零售店购买 */
	public boolean onlyRetailStoreBuy;
	/** 是否展示相似的推荐 */
	public boolean isShowSimilar;
	/** 相似品链接 */
	public String similarLinkUrl;
	/** 为true时，表示该商品可以被进入到品牌页购买 */
	public boolean buyBrandProduct;
	/** 商品所属门店Id */
	public int shopId;
	/** 添加到购物车时需要额外带上的参数 */
	public String extrapayload;
	/** 商品描述，动态实体 */
	public Api_DynamicEntity itemDescription;
	/**
	 * Handled as an opaque string: serialize writes it only when non-null, and deserialize copies
	 * it unchanged.
	 */
	public String trackingEventMore;
	/** 是否设置了提醒 */
	public boolean isSetNoticeOfArrival;
	/** 是否支持门店自提 */
	public boolean isBuyInShop;
	/** 销售数量 */
	public int saleCount;
	/** 匠人信息 */
	public Api_NodeUSER_SimpleUserInfo artisanInfo;


	/**
	 * Returns null for a null or zero-length string. Any other text is parsed and must be a JSON
	 * object, or Gson throws before the object overload runs.
	 */
	public static Api_NodeSEARCHARTISAN_SearchProductItem deserialize(String json) {
		return (json == null || (json.length() == 0)) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (productName != null) json.addProperty("productName", productName);
		if (productName2 != null) json.addProperty("productName2", productName2);
		if (secondTitle != null) json.addProperty("secondTitle", secondTitle);
		if (thumbnailUrl != null) json.addProperty("thumbnailUrl", thumbnailUrl);
		// Primitive fields have no null state, so they are written unconditionally: a default
		// instance still yields productId 0 and brandId 0.
		json.addProperty("productId", productId);
		json.addProperty("brandId", brandId);
		if (brandName != null) json.addProperty("brandName", brandName);
		json.addProperty("spuStockCount", spuStockCount);
		if (saleInfo != null) {
			json.add("saleInfo", saleInfo.serialize());
		}
		if (spm != null) json.addProperty("spm", spm);
		json.addProperty("canAddCart", canAddCart);
		json.addProperty("onlyRetailStoreBuy", onlyRetailStoreBuy);
		json.addProperty("isShowSimilar", isShowSimilar);
		if (similarLinkUrl != null) json.addProperty("similarLinkUrl", similarLinkUrl);
		json.addProperty("buyBrandProduct", buyBrandProduct);
		json.addProperty("shopId", shopId);
		if (extrapayload != null) json.addProperty("extrapayload", extrapayload);
		if (itemDescription != null) {
			json.add("itemDescription", itemDescription.serialize());
		}
		if (trackingEventMore != null) json.addProperty("trackingEventMore", trackingEventMore);
		json.addProperty("isSetNoticeOfArrival", isSetNoticeOfArrival);
		json.addProperty("isBuyInShop", isBuyInShop);
		json.addProperty("saleCount", saleCount);
		if (artisanInfo != null) {
			json.add("artisanInfo", artisanInfo.serialize());
		}
		return json;
	}

	/**
	 * Returns null for a null, JsonNull or empty object, so {} yields null rather than a blank
	 * instance. A key whose value has the wrong JSON type makes the Gson getter throw, and no
	 * partly filled object is returned.
	 */
	public static Api_NodeSEARCHARTISAN_SearchProductItem deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeSEARCHARTISAN_SearchProductItem obj = new Api_NodeSEARCHARTISAN_SearchProductItem();

		JsonElement productName = json.get("productName");
		if (productName != null && !productName.isJsonNull()) obj.productName = productName.getAsString();

		JsonElement productName2 = json.get("productName2");
		if (productName2 != null && !productName2.isJsonNull()) obj.productName2 = productName2.getAsString();

		JsonElement secondTitle = json.get("secondTitle");
		if (secondTitle != null && !secondTitle.isJsonNull()) obj.secondTitle = secondTitle.getAsString();

		JsonElement thumbnailUrl = json.get("thumbnailUrl");
		if (thumbnailUrl != null && !thumbnailUrl.isJsonNull()) obj.thumbnailUrl = thumbnailUrl.getAsString();

		JsonElement productId = json.get("productId");
		if (productId != null && !productId.isJsonNull()) obj.productId = productId.getAsInt();

		JsonElement brandId = json.get("brandId");
		if (brandId != null && !brandId.isJsonNull()) obj.brandId = brandId.getAsInt();

		JsonElement brandName = json.get("brandName");
		if (brandName != null && !brandName.isJsonNull()) obj.brandName = brandName.getAsString();

		JsonElement spuStockCount = json.get("spuStockCount");
		if (spuStockCount != null && !spuStockCount.isJsonNull()) obj.spuStockCount = spuStockCount.getAsInt();

		JsonElement saleInfo = json.get("saleInfo");
		// Only a non-null JSON value reaches getAsJsonObject. A value that is not an object, such
		// as a string, throws here.
		if (saleInfo != null && !saleInfo.isJsonNull()) {
			obj.saleInfo = Api_NodePRODUCT_ArtisanStockPrice.deserialize(saleInfo.getAsJsonObject());
		}

		JsonElement spm = json.get("spm");
		if (spm != null && !spm.isJsonNull()) obj.spm = spm.getAsString();

		JsonElement canAddCart = json.get("canAddCart");
		if (canAddCart != null && !canAddCart.isJsonNull()) obj.canAddCart = canAddCart.getAsBoolean();

		JsonElement onlyRetailStoreBuy = json.get("onlyRetailStoreBuy");
		if (onlyRetailStoreBuy != null && !onlyRetailStoreBuy.isJsonNull()) obj.onlyRetailStoreBuy = onlyRetailStoreBuy.getAsBoolean();

		JsonElement isShowSimilar = json.get("isShowSimilar");
		if (isShowSimilar != null && !isShowSimilar.isJsonNull()) obj.isShowSimilar = isShowSimilar.getAsBoolean();

		JsonElement similarLinkUrl = json.get("similarLinkUrl");
		if (similarLinkUrl != null && !similarLinkUrl.isJsonNull()) obj.similarLinkUrl = similarLinkUrl.getAsString();

		JsonElement buyBrandProduct = json.get("buyBrandProduct");
		if (buyBrandProduct != null && !buyBrandProduct.isJsonNull()) obj.buyBrandProduct = buyBrandProduct.getAsBoolean();

		JsonElement shopId = json.get("shopId");
		if (shopId != null && !shopId.isJsonNull()) obj.shopId = shopId.getAsInt();

		JsonElement extrapayload = json.get("extrapayload");
		if (extrapayload != null && !extrapayload.isJsonNull()) obj.extrapayload = extrapayload.getAsString();

		JsonElement itemDescription = json.get("itemDescription");
		// The item description is decoded in two passes: first generically by
		// Api_DynamicEntity.deserialize, then its entity field is overwritten with a concrete
		// type. The second pass reads obj.itemDescription.typeName, so it must run after the
		// first.
		if (itemDescription != null && !itemDescription.isJsonNull()) {
			obj.itemDescription = Api_DynamicEntity.deserialize(itemDescription.getAsJsonObject());

			// 根据 typeName 选择动态实体的具体类型
			JsonElement entity = itemDescription.getAsJsonObject().get("entity");
			if (entity != null && !entity.isJsonNull()) {
				// For example, typeName "ResourceProduct" makes entity an
				// Api_NodeSEARCHARTISAN_ResourceProduct and "Product" makes it an
				// Api_NodeSEARCHARTISAN_Product. The comparisons are case-sensitive, and any other
				// name leaves entity as the first pass set it.
				if ("ResourceProduct".equals(obj.itemDescription.typeName)) {
					obj.itemDescription.entity = Api_NodeSEARCHARTISAN_ResourceProduct.deserialize(entity.getAsJsonObject());
				} else if ("Product".equals(obj.itemDescription.typeName)) {
					obj.itemDescription.entity = Api_NodeSEARCHARTISAN_Product.deserialize(entity.getAsJsonObject());
				}
			}
		}

		JsonElement trackingEventMore = json.get("trackingEventMore");
		if (trackingEventMore != null && !trackingEventMore.isJsonNull()) obj.trackingEventMore = trackingEventMore.getAsString();

		JsonElement isSetNoticeOfArrival = json.get("isSetNoticeOfArrival");
		if (isSetNoticeOfArrival != null && !isSetNoticeOfArrival.isJsonNull()) obj.isSetNoticeOfArrival = isSetNoticeOfArrival.getAsBoolean();

		JsonElement isBuyInShop = json.get("isBuyInShop");
		if (isBuyInShop != null && !isBuyInShop.isJsonNull()) obj.isBuyInShop = isBuyInShop.getAsBoolean();

		JsonElement saleCount = json.get("saleCount");
		if (saleCount != null && !saleCount.isJsonNull()) obj.saleCount = saleCount.getAsInt();

		JsonElement artisanInfo = json.get("artisanInfo");
		if (artisanInfo != null && !artisanInfo.isJsonNull()) {
			obj.artisanInfo = Api_NodeUSER_SimpleUserInfo.deserialize(artisanInfo.getAsJsonObject());
		}


		// Keys in the JSON that are not read above are ignored.
		return obj;
	}

}

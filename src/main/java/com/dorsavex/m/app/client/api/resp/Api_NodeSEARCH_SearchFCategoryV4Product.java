/*
 * Describes one product entry in a category search result: ids, a stock count, cart and display
 * flags, tracking strings, and optional sale, art or auction details. It converts to and from Gson
 * JSON trees. serialize writes the ints and booleans on every call, writes strings and nested
 * objects only when non-null, and hands each nested object to its own serialize.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject), which copies each
 * present, non-null key and leaves the rest at 0, false or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_SearchFCategoryV4Product implements JsonSerializable {
	/*商品ID
	*/
	public int productId;
	/*品牌ID
	*/
	public int brandId;
	/*商品的POI库存数
	*/
	public int spuStockCount;
	/*商品SKU库存简单信息
	*/
	public Api_NodePRODUCT_SpuSimpleInfo saleInfo;
	/*spm
	*/
	public String spm;
	/*加购spm
	*/
	public String addCardSpm;
	/*是否可以加入购物车
	*/
	public boolean canAddCart;
	/*是否仅在线下购买
	*/
	public boolean onlyRetailStoreBuy;
	/*是否展示相似推荐
	*/
	public boolean isShowSimilar;
	/*相似推荐链接
	*/
	public String similarLinkUrl;
	/*是否品牌货商品
	*/
	public boolean buyBrandProduct;
	/*是否有津贴
	*/
	public boolean isActivityProduct;
	/*更多跟踪事件信息
	*/
	public String trackingEventMore;
	/*商品类型
	*/
	public String type;
	/*当商品类型为ART(精品艺术品)，不为null, 提供艺术品相关信息
	*/
	public Api_NodeUSERREC_EArtCard artSpuInfo;
	/*商品类型为AUCTION时不为null,提供拍卖的信息
	*/
	public Api_NodeUSERREC_AuctionProductCard auctionSpuInfo;
	
	/**
	 * Null or empty text yields null; JSON that is not an object makes getAsJsonObject throw.
	 */
	public static Api_NodeSEARCH_SearchFCategoryV4Product deserialize(String json){
        if (json == null || json.length() == 0)
            return null;

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
	
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // productId, brandId, spuStockCount and the five booleans have no unset state. Even a
        // fresh instance serializes to an object with these eight keys, and after a round trip a
        // missing value cannot be told apart from 0 or false.
        jsonObject.addProperty("productId", productId);
		jsonObject.addProperty("brandId", brandId);
		jsonObject.addProperty("spuStockCount", spuStockCount);
		if (saleInfo != null) 
			jsonObject.add("saleInfo", saleInfo.serialize());
		if (spm != null) 
			jsonObject.addProperty("spm", spm);
		if (addCardSpm != null) 
			jsonObject.addProperty("addCardSpm", addCardSpm);
		jsonObject.addProperty("canAddCart", canAddCart);
		jsonObject.addProperty("onlyRetailStoreBuy", onlyRetailStoreBuy);
		// The keys isShowSimilar and isActivityProduct keep the is prefix exactly as the field
		// names do, and deserialize reads the same spellings.
		jsonObject.addProperty("isShowSimilar", isShowSimilar);
		if (similarLinkUrl != null) 
			jsonObject.addProperty("similarLinkUrl", similarLinkUrl);
		jsonObject.addProperty("buyBrandProduct", buyBrandProduct);
		jsonObject.addProperty("isActivityProduct", isActivityProduct);
		if (trackingEventMore != null) 
			jsonObject.addProperty("trackingEventMore", trackingEventMore);
		if (type != null) 
			jsonObject.addProperty("type", type);
		// Each nested card is written whenever it is non-null, whatever the type string holds;
		// nothing here ties artSpuInfo or auctionSpuInfo to the value of type.
		if (artSpuInfo != null) 
			jsonObject.add("artSpuInfo", artSpuInfo.serialize());
		if (auctionSpuInfo != null) 
			jsonObject.add("auctionSpuInfo", auctionSpuInfo.serialize());

        return jsonObject;
    }

    public static Api_NodeSEARCH_SearchFCategoryV4Product deserialize(JsonObject jsonObject){
        // Null input or an empty object {} returns null, so a product list built from these
        // entries can receive null for an empty entry.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeSEARCH_SearchFCategoryV4Product object = new Api_NodeSEARCH_SearchFCategoryV4Product();
        // Keys that are absent or JSON null are skipped, so those fields keep their defaults. A
        // value of the wrong kind makes the matching getAs call throw.
        JsonElement productIdTmp = jsonObject.get("productId");
		if (productIdTmp != null && !productIdTmp.isJsonNull())
			object.productId = productIdTmp.getAsInt();

		JsonElement brandIdTmp = jsonObject.get("brandId");
		if (brandIdTmp != null && !brandIdTmp.isJsonNull())
			object.brandId = brandIdTmp.getAsInt();

		JsonElement spuStockCountTmp = jsonObject.get("spuStockCount");
		if (spuStockCountTmp != null && !spuStockCountTmp.isJsonNull())
			object.spuStockCount = spuStockCountTmp.getAsInt();

		JsonElement saleInfoTmp = jsonObject.get("saleInfo");
		// saleInfo is rebuilt by Api_NodePRODUCT_SpuSimpleInfo's own deserializer, and a
		// non-object value makes getAsJsonObject throw.
		if (saleInfoTmp != null && !saleInfoTmp.isJsonNull())
			object.saleInfo = Api_NodePRODUCT_SpuSimpleInfo.deserialize(saleInfoTmp.getAsJsonObject());

		JsonElement spmTmp = jsonObject.get("spm");
		if (spmTmp != null && !spmTmp.isJsonNull())
			object.spm = spmTmp.getAsString();

		JsonElement addCardSpmTmp = jsonObject.get("addCardSpm");
		if (addCardSpmTmp != null && !addCardSpmTmp.isJsonNull())
			object.addCardSpm = addCardSpmTmp.getAsString();

		JsonElement canAddCartTmp = jsonObject.get("canAddCart");
		if (canAddCartTmp != null && !canAddCartTmp.isJsonNull())
			object.canAddCart = canAddCartTmp.getAsBoolean();

		JsonElement onlyRetailStoreBuyTmp = jsonObject.get("onlyRetailStoreBuy");
		if (onlyRetailStoreBuyTmp != null && !onlyRetailStoreBuyTmp.isJsonNull())
			object.onlyRetailStoreBuy = onlyRetailStoreBuyTmp.getAsBoolean();

		JsonElement isShowSimilarTmp = jsonObject.get("isShowSimilar");
		if (isShowSimilarTmp != null && !isShowSimilarTmp.isJsonNull())
			object.isShowSimilar = isShowSimilarTmp.getAsBoolean();

		JsonElement similarLinkUrlTmp = jsonObject.get("similarLinkUrl");
		if (similarLinkUrlTmp != null && !similarLinkUrlTmp.isJsonNull())
			object.similarLinkUrl = similarLinkUrlTmp.getAsString();

		JsonElement buyBrandProductTmp = jsonObject.get("buyBrandProduct");
		if (buyBrandProductTmp != null && !buyBrandProductTmp.isJsonNull())
			object.buyBrandProduct = buyBrandProductTmp.getAsBoolean();

		JsonElement isActivityProductTmp = jsonObject.get("isActivityProduct");
		if (isActivityProductTmp != null && !isActivityProductTmp.isJsonNull())
			object.isActivityProduct = isActivityProductTmp.getAsBoolean();

		JsonElement trackingEventMoreTmp = jsonObject.get("trackingEventMore");
		if (trackingEventMoreTmp != null && !trackingEventMoreTmp.isJsonNull())
			object.trackingEventMore = trackingEventMoreTmp.getAsString();

		JsonElement typeTmp = jsonObject.get("type");
		if (typeTmp != null && !typeTmp.isJsonNull())
			object.type = typeTmp.getAsString();

		// The art and auction cards are read separately from type, so a rebuilt entry may carry
		// either card, both or neither, whatever its type string says.
		JsonElement artSpuInfoTmp = jsonObject.get("artSpuInfo");
		if (artSpuInfoTmp != null && !artSpuInfoTmp.isJsonNull())
			object.artSpuInfo = Api_NodeUSERREC_EArtCard.deserialize(artSpuInfoTmp.getAsJsonObject());

		JsonElement auctionSpuInfoTmp = jsonObject.get("auctionSpuInfo");
		if (auctionSpuInfoTmp != null && !auctionSpuInfoTmp.isJsonNull())
			object.auctionSpuInfo = Api_NodeUSERREC_AuctionProductCard.deserialize(auctionSpuInfoTmp.getAsJsonObject());


        return object;
    }
}

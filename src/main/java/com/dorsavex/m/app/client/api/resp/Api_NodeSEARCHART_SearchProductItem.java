/*
 * Maps one search result product entry between a Gson JsonObject tree and public fields, in both
 * directions. The String overload of deserialize parses the text and hands the object to the
 * JsonObject overload, which copies each known key into a new instance. serialize walks the same
 * fields in the same order to build a new object. Nested values go through the deserialize and
 * serialize methods of their own types. itemDescription gets an extra pass that picks a concrete
 * entity type from its typeName.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 搜索商品的返回数据结构
 */
public class Api_NodeSEARCHART_SearchProductItem implements JsonSerializable {

    /**
     * Reference and String fields stay null when their key is absent or JSON null, and serialize
     * then leaves them out.
     */
    public String productName;

    public String productName2;

    public String secondTitle;

    public String thumbnailUrl;

    /**
     * Int fields read as 0 when their key is absent or null, and serialize always writes them, so
     * after a round trip a missing key and an explicit 0 look the same.
     */
    public int productId;

    public int brandId;

    public int spuStockCount;

    public Api_NodePRODUCT_ArtisanStockPrice saleInfo;

    public String spm;

    public String linkUrl;

    /**
     * Boolean fields follow the same rule with false. getAsBoolean reads a JSON string through
     * Boolean.parseBoolean, so "TRUE" gives true and a number such as 1 gives false.
     */
    public boolean canAddCart;

    public boolean onlyRetailStoreBuy;

    public boolean isShowSimilar;

    public String similarLinkUrl;

    public boolean buyBrandProduct;

    public int shopId;

    public String extrapayload;

    /**
     * deserialize sets its entity member to a ResourceProduct or Product instance, chosen from
     * typeName.
     */
    public Api_DynamicEntity itemDescription;

    public String trackingEventMore;

    public boolean isSetNoticeOfArrival;

    public boolean isBuyInShop;

    public int saleCount;

    public Api_NodeUSER_SimpleUserInfo artisanInfo;

    /**
     * Null or zero-length text returns null without parsing. Other text must parse to a JSON
     * object: malformed text makes the parser throw, and an array or primitive makes
     * getAsJsonObject throw.
     */
    public static Api_NodeSEARCHART_SearchProductItem deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    /**
     * Builds a new JsonObject on each call. Null fields are omitted but primitives are always
     * present, so the output is never empty and deserializing it never returns null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonV = new JsonObject();

        if (productName != null) {
            jsonV.addProperty("productName", productName);
        }
        if (productName2 != null) {
            jsonV.addProperty("productName2", productName2);
        }
        if (secondTitle != null) {
            jsonV.addProperty("secondTitle", secondTitle);
        }
        if (thumbnailUrl != null) {
            jsonV.addProperty("thumbnailUrl", thumbnailUrl);
        }
        jsonV.addProperty("productId", productId);
        jsonV.addProperty("brandId", brandId);
        jsonV.addProperty("spuStockCount", spuStockCount);
        // A nested object is added as a child object built by its own serialize, not merged into
        // this level.
        if (saleInfo != null) {
            jsonV.add("saleInfo", saleInfo.serialize());
        }
        if (spm != null) {
            jsonV.addProperty("spm", spm);
        }
        if (linkUrl != null) {
            jsonV.addProperty("linkUrl", linkUrl);
        }
        jsonV.addProperty("canAddCart", canAddCart);
        jsonV.addProperty("onlyRetailStoreBuy", onlyRetailStoreBuy);
        jsonV.addProperty("isShowSimilar", isShowSimilar);
        if (similarLinkUrl != null) {
            jsonV.addProperty("similarLinkUrl", similarLinkUrl);
        }
        jsonV.addProperty("buyBrandProduct", buyBrandProduct);
        jsonV.addProperty("shopId", shopId);
        if (extrapayload != null) {
            jsonV.addProperty("extrapayload", extrapayload);
        }
        // Only the itemDescription object is serialized here; this method does not touch its
        // entity.
        if (itemDescription != null) {
            jsonV.add("itemDescription", itemDescription.serialize());
        }
        if (trackingEventMore != null) {
            jsonV.addProperty("trackingEventMore", trackingEventMore);
        }
        jsonV.addProperty("isSetNoticeOfArrival", isSetNoticeOfArrival);
        jsonV.addProperty("isBuyInShop", isBuyInShop);
        jsonV.addProperty("saleCount", saleCount);
        if (artisanInfo != null) {
            jsonV.add("artisanInfo", artisanInfo.serialize());
        }
        return jsonV;
    }

    /**
     * Returns null both for a null argument and for an empty object, so "{}" gives null rather
     * than an instance with default fields. Each key is looked up on its own, so key order does
     * not matter and unknown keys are ignored.
     */
    public static Api_NodeSEARCHART_SearchProductItem deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSEARCHART_SearchProductItem _ret = new Api_NodeSEARCHART_SearchProductItem();

        // Every key follows one pattern: a missing key (get returns null) or an explicit JSON null
        // leaves the field at its Java default. getAsString on a number such as 5 returns the text
        // "5", but on an object it throws.
        JsonElement wv_productName = jsonObject.get("productName");
        if (wv_productName != null && !wv_productName.isJsonNull()) {
            _ret.productName = wv_productName.getAsString();
        }

        JsonElement wv_productName2 = jsonObject.get("productName2");
        if (wv_productName2 != null && !wv_productName2.isJsonNull()) {
            _ret.productName2 = wv_productName2.getAsString();
        }

        JsonElement wv_secondTitle = jsonObject.get("secondTitle");
        if (wv_secondTitle != null && !wv_secondTitle.isJsonNull()) {
            _ret.secondTitle = wv_secondTitle.getAsString();
        }

        JsonElement wv_thumbnailUrl = jsonObject.get("thumbnailUrl");
        if (wv_thumbnailUrl != null && !wv_thumbnailUrl.isJsonNull()) {
            _ret.thumbnailUrl = wv_thumbnailUrl.getAsString();
        }

        // getAsInt accepts a number or a numeric string such as "42"; a non-numeric string throws
        // NumberFormatException.
        JsonElement wv_productId = jsonObject.get("productId");
        if (wv_productId != null && !wv_productId.isJsonNull()) {
            _ret.productId = wv_productId.getAsInt();
        }

        JsonElement wv_brandId = jsonObject.get("brandId");
        if (wv_brandId != null && !wv_brandId.isJsonNull()) {
            _ret.brandId = wv_brandId.getAsInt();
        }

        JsonElement wv_spuStockCount = jsonObject.get("spuStockCount");
        if (wv_spuStockCount != null && !wv_spuStockCount.isJsonNull()) {
            _ret.spuStockCount = wv_spuStockCount.getAsInt();
        }

        // A saleInfo value that is not an object makes getAsJsonObject throw. An empty object is
        // passed as is to the nested deserialize.
        JsonElement wv_saleInfo = jsonObject.get("saleInfo");
        if (wv_saleInfo != null && !wv_saleInfo.isJsonNull()) {
            _ret.saleInfo = Api_NodePRODUCT_ArtisanStockPrice.deserialize(wv_saleInfo.getAsJsonObject());
        }

        JsonElement wv_spm = jsonObject.get("spm");
        if (wv_spm != null && !wv_spm.isJsonNull()) {
            _ret.spm = wv_spm.getAsString();
        }

        JsonElement wv_linkUrl = jsonObject.get("linkUrl");
        if (wv_linkUrl != null && !wv_linkUrl.isJsonNull()) {
            _ret.linkUrl = wv_linkUrl.getAsString();
        }

        JsonElement wv_canAddCart = jsonObject.get("canAddCart");
        if (wv_canAddCart != null && !wv_canAddCart.isJsonNull()) {
            _ret.canAddCart = wv_canAddCart.getAsBoolean();
        }

        JsonElement wv_onlyRetailStoreBuy = jsonObject.get("onlyRetailStoreBuy");
        if (wv_onlyRetailStoreBuy != null && !wv_onlyRetailStoreBuy.isJsonNull()) {
            _ret.onlyRetailStoreBuy = wv_onlyRetailStoreBuy.getAsBoolean();
        }

        JsonElement wv_isShowSimilar = jsonObject.get("isShowSimilar");
        if (wv_isShowSimilar != null && !wv_isShowSimilar.isJsonNull()) {
            _ret.isShowSimilar = wv_isShowSimilar.getAsBoolean();
        }

        JsonElement wv_similarLinkUrl = jsonObject.get("similarLinkUrl");
        if (wv_similarLinkUrl != null && !wv_similarLinkUrl.isJsonNull()) {
            _ret.similarLinkUrl = wv_similarLinkUrl.getAsString();
        }

        JsonElement wv_buyBrandProduct = jsonObject.get("buyBrandProduct");
        if (wv_buyBrandProduct != null && !wv_buyBrandProduct.isJsonNull()) {
            _ret.buyBrandProduct = wv_buyBrandProduct.getAsBoolean();
        }

        JsonElement wv_shopId = jsonObject.get("shopId");
        if (wv_shopId != null && !wv_shopId.isJsonNull()) {
            _ret.shopId = wv_shopId.getAsInt();
        }

        JsonElement wv_extrapayload = jsonObject.get("extrapayload");
        if (wv_extrapayload != null && !wv_extrapayload.isJsonNull()) {
            _ret.extrapayload = wv_extrapayload.getAsString();
        }

        // itemDescription is read in two passes over the same JSON object. The first builds the
        // generic fields through Api_DynamicEntity.deserialize. The second reads the raw "entity"
        // child again so it can be built as a concrete type.
        JsonElement wv_itemDescription = jsonObject.get("itemDescription");
        if (wv_itemDescription != null && !wv_itemDescription.isJsonNull()) {
            _ret.itemDescription = Api_DynamicEntity.deserialize(wv_itemDescription.getAsJsonObject());
            // The entity is read from the source JSON rather than from the deserialized instance,
            // because its concrete type is only known once typeName has been read.
            JsonElement dynamicItemElement = wv_itemDescription.getAsJsonObject().get("entity");
            if (dynamicItemElement != null && !dynamicItemElement.isJsonNull()) {
                // Putting the constant first keeps a null typeName from throwing. For example,
                // typeName "Product" with an entity object builds an
                // Api_NodeSEARCHARTISAN_Product. Any other name, null included, leaves entity as
                // Api_DynamicEntity.deserialize set it. This check reads _ret.itemDescription, so
                // it must stay after the assignment above.
                if ("ResourceProduct".equals(_ret.itemDescription.typeName)) {
                    _ret.itemDescription.entity = Api_NodeSEARCHARTISAN_ResourceProduct.deserialize(dynamicItemElement.getAsJsonObject());
                } else if ("Product".equals(_ret.itemDescription.typeName)) {
                    _ret.itemDescription.entity = Api_NodeSEARCHARTISAN_Product.deserialize(dynamicItemElement.getAsJsonObject());
                }

            }

        }

        JsonElement wv_trackingEventMore = jsonObject.get("trackingEventMore");
        if (wv_trackingEventMore != null && !wv_trackingEventMore.isJsonNull()) {
            _ret.trackingEventMore = wv_trackingEventMore.getAsString();
        }

        JsonElement wv_isSetNoticeOfArrival = jsonObject.get("isSetNoticeOfArrival");
        if (wv_isSetNoticeOfArrival != null && !wv_isSetNoticeOfArrival.isJsonNull()) {
            _ret.isSetNoticeOfArrival = wv_isSetNoticeOfArrival.getAsBoolean();
        }

        JsonElement wv_isBuyInShop = jsonObject.get("isBuyInShop");
        if (wv_isBuyInShop != null && !wv_isBuyInShop.isJsonNull()) {
            _ret.isBuyInShop = wv_isBuyInShop.getAsBoolean();
        }

        JsonElement wv_saleCount = jsonObject.get("saleCount");
        if (wv_saleCount != null && !wv_saleCount.isJsonNull()) {
            _ret.saleCount = wv_saleCount.getAsInt();
        }

        JsonElement wv_artisanInfo = jsonObject.get("artisanInfo");
        if (wv_artisanInfo != null && !wv_artisanInfo.isJsonNull()) {
            _ret.artisanInfo = Api_NodeUSER_SimpleUserInfo.deserialize(wv_artisanInfo.getAsJsonObject());
        }

        // No field depends on another except the entity step, so the other blocks can be reordered
        // without changing the result.
        return _ret;
    }

}

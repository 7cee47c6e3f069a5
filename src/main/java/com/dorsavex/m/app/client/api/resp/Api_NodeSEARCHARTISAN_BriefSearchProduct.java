/*
 * Converts a search-result product between this model and a Gson JsonObject. The product has ids,
 * a stock count, sale flags, tracking strings, a nested sale-info object and an item description
 * whose entity class varies. Deserialize reads each key in turn, leaves absent primitives at 0 or
 * false, and picks the entity's concrete class from the description's type name. Serialize writes
 * every primitive unconditionally, skips null references, and leaves nested objects to serialize
 * themselves.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCHARTISAN_BriefSearchProduct implements JsonSerializable {
    public int productId;
    public int brandId;
    public int spuStockCount;
    public Api_NodePRODUCT_ArtisanStockPrice saleInfo;
    public String spm;
    public boolean canAddCart;
    public boolean onlyRetailStoreBuy;
    public boolean isShowSimilar;
    public String similarLinkUrl;
    public boolean buyBrandProduct;
    public int shopId;
    public String extrapayload;
    /**
     * A wrapper whose typeName decides which class its entity is read as; the choice is made in
     * deserialize.
     */
    public Api_DynamicEntity itemDescription;
    public String trackingEventMore;
    public boolean isSetNoticeOfArrival;
    public boolean isBuyInShop;
    public int saleCount;


    public static Api_NodeSEARCHARTISAN_BriefSearchProduct deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0)
            return null;

        JsonParser parser = new JsonParser();
        JsonObject json = parser.parse(jsonString).getAsJsonObject();
        return Api_NodeSEARCHARTISAN_BriefSearchProduct.deserialize(json);
    }


    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Primitives are written even when unset, so a product read from JSON without productId is
        // written back with productId 0.
        json.addProperty("productId",productId);
        json.addProperty("brandId",brandId);
        json.addProperty("spuStockCount",spuStockCount);
        if(saleInfo != null)
            json.add("saleInfo",saleInfo.serialize());
        if(spm != null)
            json.addProperty("spm",spm);
        json.addProperty("canAddCart",canAddCart);
        json.addProperty("onlyRetailStoreBuy",onlyRetailStoreBuy);
        json.addProperty("isShowSimilar",isShowSimilar);
        if(similarLinkUrl != null)
            json.addProperty("similarLinkUrl",similarLinkUrl);
        json.addProperty("buyBrandProduct",buyBrandProduct);
        json.addProperty("shopId",shopId);
        if(extrapayload != null)
            json.addProperty("extrapayload",extrapayload);
        // Output goes through the wrapper's own serialize, so how the typed entity appears depends
        // on that method, not on this class.
        if(itemDescription != null)
            json.add("itemDescription",itemDescription.serialize());
        if(trackingEventMore != null)
            json.addProperty("trackingEventMore",trackingEventMore);
        json.addProperty("isSetNoticeOfArrival",isSetNoticeOfArrival);
        json.addProperty("isBuyInShop",isBuyInShop);
        json.addProperty("saleCount",saleCount);
        return json;
    }

    public static Api_NodeSEARCHARTISAN_BriefSearchProduct deserialize(JsonObject json) {
        if(json == null ||
            json.isJsonNull() ||
            json.size() == 0)
            return null;

        Api_NodeSEARCHARTISAN_BriefSearchProduct model = new Api_NodeSEARCHARTISAN_BriefSearchProduct();
        JsonElement j;
        j = json.get("productId");
        if (j != null && !j.isJsonNull())
            model.productId = j.getAsInt();
        j = json.get("brandId");
        if (j != null && !j.isJsonNull())
            model.brandId = j.getAsInt();
        j = json.get("spuStockCount");
        if (j != null && !j.isJsonNull())
            model.spuStockCount = j.getAsInt();
        j = json.get("saleInfo");
        if (j != null && !j.isJsonNull())
            model.saleInfo = Api_NodePRODUCT_ArtisanStockPrice.deserialize(j.getAsJsonObject());
        j = json.get("spm");
        if (j != null && !j.isJsonNull())
            model.spm = j.getAsString();
        j = json.get("canAddCart");
        if (j != null && !j.isJsonNull())
            model.canAddCart = j.getAsBoolean();
        j = json.get("onlyRetailStoreBuy");
        if (j != null && !j.isJsonNull())
            model.onlyRetailStoreBuy = j.getAsBoolean();
        j = json.get("isShowSimilar");
        if (j != null && !j.isJsonNull())
            model.isShowSimilar = j.getAsBoolean();
        j = json.get("similarLinkUrl");
        if (j != null && !j.isJsonNull())
            model.similarLinkUrl = j.getAsString();
        j = json.get("buyBrandProduct");
        if (j != null && !j.isJsonNull())
            model.buyBrandProduct = j.getAsBoolean();
        j = json.get("shopId");
        if (j != null && !j.isJsonNull())
            model.shopId = j.getAsInt();
        j = json.get("extrapayload");
        if (j != null && !j.isJsonNull())
            model.extrapayload = j.getAsString();
        j = json.get("itemDescription");
        if (j != null && !j.isJsonNull()) {
            // The wrapper is built first so its typeName can be read; the raw entity object is
            // then fetched again from the same JSON and read with the class that name selects.
            model.itemDescription = Api_DynamicEntity.deserialize(j.getAsJsonObject());
            // j now holds the nested entity element; it is reassigned at the next key, so the
            // reads that follow are unaffected.
            j = j.getAsJsonObject().get("entity");
            if (j != null && !j.isJsonNull()) {
                // A typeName of "ResourceProduct" or "Product" picks the matching search class;
                // any other name, including null, leaves the entity as the wrapper's deserialize
                // set it. Calling equals on the literal makes a null typeName simply fail the
                // match.
                if("ResourceProduct".equals(model.itemDescription.typeName)) {
                    model.itemDescription.entity = Api_NodeSEARCHARTISAN_ResourceProduct.deserialize(j.getAsJsonObject());
                } else if ("Product".equals(model.itemDescription.typeName)) {
                    model.itemDescription.entity = Api_NodeSEARCHARTISAN_Product.deserialize(j.getAsJsonObject());
                }
            }
        }
        j = json.get("trackingEventMore");
        if (j != null && !j.isJsonNull())
            model.trackingEventMore = j.getAsString();
        j = json.get("isSetNoticeOfArrival");
        if (j != null && !j.isJsonNull())
            model.isSetNoticeOfArrival = j.getAsBoolean();
        j = json.get("isBuyInShop");
        if (j != null && !j.isJsonNull())
            model.isBuyInShop = j.getAsBoolean();
        j = json.get("saleCount");
        // As with the other ints, an absent or JSON-null count leaves 0, which serialize then
        // writes out.
        if (j != null && !j.isJsonNull())
            model.saleCount = j.getAsInt();
        return model;
    }
}

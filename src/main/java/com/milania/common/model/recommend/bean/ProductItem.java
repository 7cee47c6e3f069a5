/*
 * Parses a recommended product from a gateway JSON object with Gson. When the JSON has a productId
 * but no nested product, it fills the same fields from the flatter recommendation shape.
 */
package com.milania.common.model.recommend.bean;

import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductInfo;
import com.dorsavex.m.app.client.api.resp.Api_RECOMMENDATION_ProductSimpleIPInfo;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A recommended product as the recommend list shows it, read from the gateway's product entry. */
public class ProductItem {

    public int spuId;
    public String spuName;
    public String title;
    public String desc;
    public String subDesc;
    public String linkUrl;
    public boolean hasSimilar;
    public String extraPayload;
    public Api_PRODUCT_ProductInfo product;

    public static ProductItem parse(JsonObject json) {
        ProductItem item = json == null ? null : JsonSerializable.GSON.fromJson(json, ProductItem.class);
        // The fallback runs only when Gson found no product object. productName fills both spuName
        // and title, and a new Api_PRODUCT_ProductInfo carries the id, thumbnail and sale info, so
        // views can read item.product for either shape.
        if (item != null && item.product == null && json.has("productId")) {
            // a recommendation's product (Api_RECOMMENDATION_ProductSimpleIPInfo: the find-similar list)
            Api_RECOMMENDATION_ProductSimpleIPInfo info = Api_RECOMMENDATION_ProductSimpleIPInfo.deserialize(json);
            item.spuId = info.productId;
            item.spuName = info.productName;
            item.title = info.productName;
            item.desc = info.productName2;
            item.subDesc = info.secondTitle;
            item.product = new Api_PRODUCT_ProductInfo();
            item.product.id = info.productId;
            item.product.dynamicThumbnailUrl = info.imageUrl;
            item.product.stockPriceInfo = info.saleInfo;
        }
        // Callers never get null: a null json yields a new ProductItem with default fields.
        return item == null ? new ProductItem() : item;
    }
}

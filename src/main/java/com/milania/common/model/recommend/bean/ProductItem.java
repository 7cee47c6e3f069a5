package com.milania.common.model.recommend.bean;

import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductInfo;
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
        return item == null ? new ProductItem() : item;
    }
}

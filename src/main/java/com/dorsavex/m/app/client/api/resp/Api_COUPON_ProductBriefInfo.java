/*
 * Represents a compact product record and converts it to and from Gson JSON. Prices travel as
 * doubles, while priceInt and priceAfterDiscount are separate int fields copied as given: neither
 * method derives one value from another, so they agree only if the sender kept them in step. All
 * numbers and the boolean are always written, and strings only when non-null. The JsonObject
 * deserialize overload copies whichever keys exist and leaves the others at their defaults, so an
 * absent price and a price of 0 read the same.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COUPON_ProductBriefInfo implements JsonSerializable {
    /**
     * Always written, so 0 also appears in the output when no id was set.
     */
    public int productId;

    /**
     * 商品名
     */
    public String productName;


    /**
     * 商品主图
     */
    public String mainImageUrl;

    /**
     * 商品价格
     */
    public double price;

    /**
     * 商品价格取整数
     */
    public int priceInt;

    /**
     * 商品副标题
     */
    public String secondTitle;

    /**
     * 商品库存
     */
    public int spuStockCount;

    /**
     * 折后价
     */
    public int priceAfterDiscount;

    /**
     * 商品 跳转地址
     */
    public String linkUrl;

    /**
     * vip价格
     */
    public double vipPrice;

    /**
     * svip价格
     */
    public double svipPrice;

    /**
     * 商品是否是在预售中
     */
    public boolean isCrowdfunding;

    /**
     * Null or empty text yields null; any other text must be a JSON object.
     */
    public static Api_COUPON_ProductBriefInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(
                "productId",
                this.productId
        );
        if (this.productName != null) {
            jsonObject.addProperty(
                    "productName",
                    this.productName
            );
        }
        if (this.mainImageUrl != null) {
            jsonObject.addProperty(
                    "mainImageUrl",
                    this.mainImageUrl
            );
        }
        // Written as a JSON number; a value that was never set goes out as 0.0, not as an absent
        // key.
        jsonObject.addProperty(
                "price",
                this.price
        );
        // Sent as its own value and never computed from price here, so with price 19.9 it keeps
        // whatever the sender put, not a rounded 19 or 20.
        jsonObject.addProperty(
                "priceInt",
                this.priceInt
        );
        if (this.secondTitle != null) {
            jsonObject.addProperty(
                    "secondTitle",
                    this.secondTitle
            );
        }
        jsonObject.addProperty(
                "spuStockCount",
                this.spuStockCount
        );
        // An int, unlike price, so the discounted price carries no fraction in this object.
        jsonObject.addProperty(
                "priceAfterDiscount",
                this.priceAfterDiscount
        );
        if (this.linkUrl != null) {
            jsonObject.addProperty(
                    "linkUrl",
                    this.linkUrl
            );
        }
        jsonObject.addProperty(
                "vipPrice",
                this.vipPrice
        );
        jsonObject.addProperty(
                "svipPrice",
                this.svipPrice
        );
        // Written under the key "isCrowdfunding", including the prefix, matching the field name.
        jsonObject.addProperty(
                "isCrowdfunding",
                this.isCrowdfunding
        );
        return jsonObject;
    }

    /**
     * An empty object {} returns an instance with zeros, false and null strings; only null input
     * gives null.
     */
    public static Api_COUPON_ProductBriefInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_COUPON_ProductBriefInfo sm = new Api_COUPON_ProductBriefInfo();
        JsonElement e_productId = jsonObject.get("productId");
        if (e_productId != null && !e_productId.isJsonNull()) {
            sm.productId = e_productId.getAsInt();
        }
        JsonElement e_productName = jsonObject.get("productName");
        if (e_productName != null && !e_productName.isJsonNull()) {
            sm.productName = e_productName.getAsString();
        }
        JsonElement e_mainImageUrl = jsonObject.get("mainImageUrl");
        if (e_mainImageUrl != null && !e_mainImageUrl.isJsonNull()) {
            sm.mainImageUrl = e_mainImageUrl.getAsString();
        }
        JsonElement e_price = jsonObject.get("price");
        if (e_price != null && !e_price.isJsonNull()) {
            // getAsDouble also accepts a numeric string such as "19.9"; values are binary doubles,
            // so decimal prices may not be exact.
            sm.price = e_price.getAsDouble();
        }
        JsonElement e_priceInt = jsonObject.get("priceInt");
        if (e_priceInt != null && !e_priceInt.isJsonNull()) {
            // A fractional number is cut to its integer part, so 19.9 becomes 19.
            sm.priceInt = e_priceInt.getAsInt();
        }
        JsonElement e_secondTitle = jsonObject.get("secondTitle");
        if (e_secondTitle != null && !e_secondTitle.isJsonNull()) {
            sm.secondTitle = e_secondTitle.getAsString();
        }
        JsonElement e_spuStockCount = jsonObject.get("spuStockCount");
        if (e_spuStockCount != null && !e_spuStockCount.isJsonNull()) {
            sm.spuStockCount = e_spuStockCount.getAsInt();
        }
        JsonElement e_priceAfterDiscount = jsonObject.get("priceAfterDiscount");
        if (e_priceAfterDiscount != null && !e_priceAfterDiscount.isJsonNull()) {
            // Same narrowing as priceInt: 15.8 arrives as 15.
            sm.priceAfterDiscount = e_priceAfterDiscount.getAsInt();
        }
        JsonElement e_linkUrl = jsonObject.get("linkUrl");
        if (e_linkUrl != null && !e_linkUrl.isJsonNull()) {
            sm.linkUrl = e_linkUrl.getAsString();
        }
        JsonElement e_vipPrice = jsonObject.get("vipPrice");
        if (e_vipPrice != null && !e_vipPrice.isJsonNull()) {
            // vipPrice and svipPrice default to 0.0 when absent, the same as a price of zero.
            sm.vipPrice = e_vipPrice.getAsDouble();
        }
        JsonElement e_svipPrice = jsonObject.get("svipPrice");
        if (e_svipPrice != null && !e_svipPrice.isJsonNull()) {
            sm.svipPrice = e_svipPrice.getAsDouble();
        }
        JsonElement e_isCrowdfunding = jsonObject.get("isCrowdfunding");
        if (e_isCrowdfunding != null && !e_isCrowdfunding.isJsonNull()) {
            // A string such as "true" is also accepted, since Gson parses string primitives as
            // text.
            sm.isCrowdfunding = e_isCrowdfunding.getAsBoolean();
        }
        return sm;
    }

}

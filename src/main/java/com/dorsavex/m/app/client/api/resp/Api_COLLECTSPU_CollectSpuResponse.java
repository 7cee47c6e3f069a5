/*
 * Carries one collected item: its id, collection date and date mark, price-drop text, links, seven
 * status flags, an optional nested product and an spm string. It maps this item to and from a Gson
 * JsonObject. serialize always writes the numeric and boolean fields, and writes strings and the
 * product only when they are non-null. deserialize sets a field only when its key is present and
 * not JSON null. The list response class calls this class once for each element of its item array.
 * The nested product goes through Api_PRODUCT_ProductInfo's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTSPU_CollectSpuResponse implements JsonSerializable {
    /**
     * Returns null for null or empty text. Any other text must parse to a JSON object before the
     * field-by-field read.
     */
    public static Api_COLLECTSPU_CollectSpuResponse deserialize(String content) {
        if (content == null || content.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(content).getAsJsonObject();
        return deserialize(object);
    }
    /**
     * 收藏商品的spuId
     */
    public int spuId;
    /**
     * 降价信息
     */
    public String reduceByPriceText;
    /**
     * 收藏日期
     */
    public long collectDate;
    /**
     * 收藏日期标签
     */
    public String collectDateMark;
    /**
     * 收藏日期标签类型数字
     */
    public int collectDateMarkNum;
    /**
     * 跳转Url
     */
    public String linkUrl;
    /**
     * 相对Url
     */
    public String relativeLinkUrl;
    /**
     * 是否有库存
     */
    public boolean isPurchase;
    /**
     * 是否降价
     */
    public boolean isInReduce;
    /**
     * 是否库存紧张
     */
    public boolean isLowStock;
    /**
     * 是否失效商品
     */
    public boolean isInvalid;
    /**
     * 是否在售
     */
    public boolean isOnSale;
    /**
     * 是否卖罄
     */
    public boolean isSellOut;
    /**
     * 是否存在同款商品
     */
    public boolean hasSimilar;
    /**
     * 查看同款链接
     */
    public String similarLinkUrl;
    /**
     * Nested product data. It is written under the key product only when non-null, and is rebuilt
     * through Api_PRODUCT_ProductInfo.deserialize.
     */
    public Api_PRODUCT_ProductInfo product;

    /**
     * Passed through as a plain string under the key spm, and left out when null.
     */
    public String spm;
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // spuId is written every time, so an item whose id was never set goes out as 0.
        obj.addProperty("spuId", this.spuId);
        if (this.reduceByPriceText != null) {
            obj.addProperty("reduceByPriceText", this.reduceByPriceText);
        }
        // collectDate is a long, written and read as one, so values beyond int range survive the
        // round trip. No unit or time zone is applied here.
        obj.addProperty("collectDate", this.collectDate);
        if (this.collectDateMark != null) {
            obj.addProperty("collectDateMark", this.collectDateMark);
        }
        // The numeric mark is written even when collectDateMark is null, because the two fields
        // are handled independently.
        obj.addProperty("collectDateMarkNum", this.collectDateMarkNum);
        if (this.linkUrl != null) {
            obj.addProperty("linkUrl", this.linkUrl);
        }
        if (this.relativeLinkUrl != null) {
            obj.addProperty("relativeLinkUrl", this.relativeLinkUrl);
        }
        // All seven flags are written on every call, so an unset flag is sent as false rather than
        // left out.
        obj.addProperty("isPurchase", this.isPurchase);
        obj.addProperty("isInReduce", this.isInReduce);
        obj.addProperty("isLowStock", this.isLowStock);
        obj.addProperty("isInvalid", this.isInvalid);
        obj.addProperty("isOnSale", this.isOnSale);
        obj.addProperty("isSellOut", this.isSellOut);
        obj.addProperty("hasSimilar", this.hasSimilar);
        if (this.similarLinkUrl != null) {
            obj.addProperty("similarLinkUrl", this.similarLinkUrl);
        }
        // The nested product becomes a JSON object under its own key, not a flattened set of
        // fields.
        if (this.product != null) {
            obj.add("product", this.product.serialize());
        }
        if (spm != null) {
            obj.addProperty("spm", spm);
        }
        return obj;
    }

    public static Api_COLLECTSPU_CollectSpuResponse deserialize(JsonObject obj) {
        // A null argument yields null rather than an item with default values.
        if (obj == null || obj.isJsonNull()) return null;
        Api_COLLECTSPU_CollectSpuResponse result = new Api_COLLECTSPU_CollectSpuResponse();
        {
            JsonElement fldrz = obj.get("spuId");
            if (fldrz != null && !fldrz.isJsonNull()) {
                // If spuId is absent, it stays 0.
                result.spuId = fldrz.getAsInt();
            }
        }
        {
            JsonElement fldrz = obj.get("reduceByPriceText");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.reduceByPriceText = fldrz.getAsString();
            }
        }
        {
            JsonElement fldrz = obj.get("collectDate");
            if (fldrz != null && !fldrz.isJsonNull()) {
                // The date is read with getAsLong to match its long field.
                result.collectDate = fldrz.getAsLong();
            }
        }
        {
            JsonElement fldrz = obj.get("collectDateMark");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.collectDateMark = fldrz.getAsString();
            }
        }
        {
            JsonElement fldrz = obj.get("collectDateMarkNum");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.collectDateMarkNum = fldrz.getAsInt();
            }
        }
        {
            JsonElement fldrz = obj.get("linkUrl");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.linkUrl = fldrz.getAsString();
            }
        }
        {
            JsonElement fldrz = obj.get("relativeLinkUrl");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.relativeLinkUrl = fldrz.getAsString();
            }
        }
        {
            JsonElement fldrz = obj.get("isPurchase");
            if (fldrz != null && !fldrz.isJsonNull()) {
                // For each flag, an absent or null key keeps false, so a missing flag reads the
                // same as an explicit false.
                result.isPurchase = fldrz.getAsBoolean();
            }
        }
        {
            JsonElement fldrz = obj.get("isInReduce");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.isInReduce = fldrz.getAsBoolean();
            }
        }
        {
            JsonElement fldrz = obj.get("isLowStock");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.isLowStock = fldrz.getAsBoolean();
            }
        }
        {
            JsonElement fldrz = obj.get("isInvalid");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.isInvalid = fldrz.getAsBoolean();
            }
        }
        {
            JsonElement fldrz = obj.get("isOnSale");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.isOnSale = fldrz.getAsBoolean();
            }
        }
        {
            JsonElement fldrz = obj.get("isSellOut");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.isSellOut = fldrz.getAsBoolean();
            }
        }
        {
            JsonElement fldrz = obj.get("hasSimilar");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.hasSimilar = fldrz.getAsBoolean();
            }
        }
        {
            JsonElement fldrz = obj.get("similarLinkUrl");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.similarLinkUrl = fldrz.getAsString();
            }
        }
        {
            JsonElement fldrz = obj.get("product");
            if (fldrz != null && !fldrz.isJsonNull()) {
                // When product is present it must be a JSON object, since getAsJsonObject throws
                // for any other type.
                result.product = Api_PRODUCT_ProductInfo.deserialize(fldrz.getAsJsonObject());
            }
        }
        {
            JsonElement fldrz = obj.get("spm");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.spm = fldrz.getAsString();
            }
        }

        // An instance is returned even when every key was absent, so callers cannot tell an empty
        // object from a default item by the result alone.
        return result;
    }
}

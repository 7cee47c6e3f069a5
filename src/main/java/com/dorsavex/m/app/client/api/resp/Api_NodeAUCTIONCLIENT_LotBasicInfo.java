/*
 * Converts a flat record of ints, one double, booleans and two strings to and from a Gson
 * JsonObject, with no nested types. deserialize(String) parses text and defers to
 * deserialize(JsonObject), which copies each key that is present and not JSON null into the
 * matching field. serialize writes every numeric and boolean field unconditionally and the two
 * strings only when non-null, so its output always has at least fourteen keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Every field is public and mutable, and deserialize fills the fields directly rather than through
 * a constructor, so an instance can be changed after parsing and serialized again.
 */
public class Api_NodeAUCTIONCLIENT_LotBasicInfo implements JsonSerializable {

    /**
     * 活动ID
     */
    public int amActivityId;

    /**
     * 商品ID
     */
    public int spuId;

    public int skuId;

    public int lotNo;

    /**
     * Prices are plain ints, so a JSON value of 99.5 is read as 99 and written back as 99.
     */
    public int marketPrice;

    public int startingPrice;

    public int currentPrice;

    public String pricePrefix;

    public int relShowPrice;

    public boolean hasReservePrice;

    public int markupAmount;

    /**
     * Read with getAsDouble and written with addProperty, so 0.05 round-trips as 0.05.
     */
    public double commissionRatio;

    public String freightDesc;

    public int supplierId;

    public int shopId;

    /**
     * 是否显示视频 tag
     */
    public boolean isShowVideoTag;

    public static Api_NodeAUCTIONCLIENT_LotBasicInfo deserialize(String jsonText) {
        if (jsonText == null) return null;
        if (jsonText.length() == 0) return null;
        JsonElement element = new JsonParser().parse(jsonText);
        JsonObject object = element.getAsJsonObject();
        return deserialize(object);
    }

    /**
     * Keys are added in field order, and JsonObject keeps insertion order, so printed output lists
     * them the same way.
     */
    @Override public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("amActivityId", this.amActivityId);
        object.addProperty("spuId", this.spuId);
        object.addProperty("skuId", this.skuId);
        object.addProperty("lotNo", this.lotNo);
        object.addProperty("marketPrice", this.marketPrice);
        object.addProperty("startingPrice", this.startingPrice);
        object.addProperty("currentPrice", this.currentPrice);
        if (this.pricePrefix != null) object.addProperty("pricePrefix", this.pricePrefix);
        object.addProperty("relShowPrice", this.relShowPrice);
        object.addProperty("hasReservePrice", this.hasReservePrice);
        object.addProperty("markupAmount", this.markupAmount);
        object.addProperty("commissionRatio", this.commissionRatio);
        if (this.freightDesc != null) object.addProperty("freightDesc", this.freightDesc);
        object.addProperty("supplierId", this.supplierId);
        object.addProperty("shopId", this.shopId);
        object.addProperty("isShowVideoTag", this.isShowVideoTag);
        return object;
    }

    public static Api_NodeAUCTIONCLIENT_LotBasicInfo deserialize(JsonObject object) {
        if (object == null) return null;
        if (object.isJsonNull()) return null;
        // Only a completely empty object returns null; since serialize never emits {}, any output
        // of serialize reads back as an instance.
        if (object.size() == 0) return null;
        Api_NodeAUCTIONCLIENT_LotBasicInfo instance = new Api_NodeAUCTIONCLIENT_LotBasicInfo();
        {
            JsonElement element = object.get("amActivityId");
            if (element != null && !element.isJsonNull()) {
                // A missing or JSON null key leaves the field at 0, the same as an explicit 0 in
                // the JSON.
                instance.amActivityId = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("spuId");
            if (element != null && !element.isJsonNull()) {
                instance.spuId = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("skuId");
            if (element != null && !element.isJsonNull()) {
                instance.skuId = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("lotNo");
            if (element != null && !element.isJsonNull()) {
                instance.lotNo = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("marketPrice");
            if (element != null && !element.isJsonNull()) {
                instance.marketPrice = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("startingPrice");
            if (element != null && !element.isJsonNull()) {
                instance.startingPrice = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("currentPrice");
            if (element != null && !element.isJsonNull()) {
                // Like the other prices, a decimal such as 1999.9 is truncated to 1999, and a
                // number beyond the int range, such as 3000000000, wraps to -1294967296 instead of
                // failing.
                instance.currentPrice = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("pricePrefix");
            if (element != null && !element.isJsonNull()) {
                // getAsString turns a JSON number or boolean into its text, so a pricePrefix of 5
                // is read as "5"; a nested object here throws and aborts the whole read.
                instance.pricePrefix = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("relShowPrice");
            if (element != null && !element.isJsonNull()) {
                instance.relShowPrice = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("hasReservePrice");
            if (element != null && !element.isJsonNull()) {
                // A JSON true or the string "true" in any case gives true; any other string, such
                // as "yes", gives false without an error.
                instance.hasReservePrice = element.getAsBoolean();
            }
        }
        {
            JsonElement element = object.get("markupAmount");
            if (element != null && !element.isJsonNull()) {
                instance.markupAmount = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("commissionRatio");
            if (element != null && !element.isJsonNull()) {
                // Accepts a JSON number or a numeric string, so 0.05 and "0.05" both give 0.05; a
                // non-numeric string throws NumberFormatException.
                instance.commissionRatio = element.getAsDouble();
            }
        }
        {
            JsonElement element = object.get("freightDesc");
            if (element != null && !element.isJsonNull()) {
                instance.freightDesc = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("supplierId");
            if (element != null && !element.isJsonNull()) {
                instance.supplierId = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("shopId");
            if (element != null && !element.isJsonNull()) {
                instance.shopId = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("isShowVideoTag");
            if (element != null && !element.isJsonNull()) {
                instance.isShowVideoTag = element.getAsBoolean();
            }
        }
        // Fields absent from the JSON keep their defaults of 0, 0.0, false or null, so the result
        // does not show which keys were actually sent.
        return instance;
    }
}

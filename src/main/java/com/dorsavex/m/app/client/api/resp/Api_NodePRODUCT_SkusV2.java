/*
 * Holds one SKU as the first SKU model does, plus deposit and total amounts, with stock, price and
 * store using their V2 model classes. The String deserialize parses text and delegates to the
 * JsonObject deserialize, which fills each field from its key and hands nested objects to the
 * matching class. serialize writes the same keys back, calling serialize on each nested model that
 * is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_SkusV2 implements JsonSerializable {
    /**
     * 是否预售
     */
    public boolean isPresale;
    /**
     * 是否可定制
     */
    public boolean isCustomize;
    /**
     * sku库存模型
     */
    public Api_NodePRODUCT_SkuStockInfoV2 skuStockInfo;
    /**
     * sku货渠库存模型
     */
    public Api_NodePRODUCT_SkuStoreInfoV2 storeInfo;
    /**
     * sku规格索引
     */
    public int[] valueIndexes;
    /**
     * sku定价
     */
    public Api_NodePRODUCT_SkuPriceInfoV2 skuPriceInfo;
    /**
     * 是否高亮显示
     */
    public boolean isHighlight;
    /**
     * 是否在售（上架）
     */
    public boolean onSale;
    /**
     * 缩略图
     */
    public String thumbnailUrl;
    /**
     * 定制信息
     */
    public Api_NodePRODUCT_CustomizingInfo customizingInfo;
    /**
     * sku唯一标识;
     */
    public int skuId;
    /**
     * 所需定金
     */
    public int depositAmount;
    /**
     * 所需金额
     */
    public int totalAmount;

    /**
     * 将json串反序列化为本类对像
     */
    public static Api_NodePRODUCT_SkusV2 deserialize(String json) {
        // Null or empty text gives null; malformed text, or text that is not a JSON object, makes
        // the parser or getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // The output keys follow the order of these calls, not the order the fields are declared
        // in, because Gson's JsonObject keeps insertion order.
        JsonObject json = new JsonObject();
        json.addProperty("isPresale", isPresale);
        json.addProperty("isCustomize", isCustomize);
        json.addProperty("onSale", onSale);
        json.addProperty("isHighlight", isHighlight);
        json.addProperty("skuId", skuId);
        if (thumbnailUrl != null) {
            json.addProperty("thumbnailUrl", thumbnailUrl);
        }
        if (valueIndexes != null) {
            JsonArray e = new JsonArray();
            for (int i : valueIndexes) {
                e.add(new JsonPrimitive(i));
            }
            json.add("valueIndexes", e);
        }
        // Both amounts are written even when they are 0, so a reader cannot tell an unset amount
        // from a zero one.
        json.addProperty("depositAmount", depositAmount);
        json.addProperty("totalAmount", totalAmount);
        if (customizingInfo != null) {
            json.add("customizingInfo", customizingInfo.serialize());
        }
        if (skuStockInfo != null) {
            json.add("skuStockInfo", skuStockInfo.serialize());
        }
        if (skuPriceInfo != null) {
            json.add("skuPriceInfo", skuPriceInfo.serialize());
        }
        if (storeInfo != null) {
            json.add("storeInfo", storeInfo.serialize());
        }
        return json;
    }

    public static Api_NodePRODUCT_SkusV2 deserialize(JsonObject json) {
        // An empty object gives null; any key that is missing or JSON null leaves its field at
        // false, 0 or null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRODUCT_SkusV2 with = new Api_NodePRODUCT_SkusV2();
        JsonElement e;
        e = json.get("isPresale");
        if (e != null && !e.isJsonNull()) {
            with.isPresale = e.getAsBoolean();
        }
        e = json.get("isCustomize");
        if (e != null && !e.isJsonNull()) {
            with.isCustomize = e.getAsBoolean();
        }
        e = json.get("onSale");
        if (e != null && !e.isJsonNull()) {
            with.onSale = e.getAsBoolean();
        }
        e = json.get("isHighlight");
        if (e != null && !e.isJsonNull()) {
            with.isHighlight = e.getAsBoolean();
        }
        e = json.get("skuId");
        if (e != null && !e.isJsonNull()) {
            with.skuId = e.getAsInt();
        }
        e = json.get("thumbnailUrl");
        if (e != null && !e.isJsonNull()) {
            with.thumbnailUrl = e.getAsString();
        }
        e = json.get("valueIndexes");
        if (e != null && !e.isJsonNull()) {
            // Copied by position: [1,3] becomes {1,3} and [] becomes an empty array; an element
            // that is not a number, JSON null included, throws.
            JsonArray arrays = e.getAsJsonArray();
            int size = arrays.size();
            with.valueIndexes = new int[size];
            for (int i = 0; i < size; i++) {
                with.valueIndexes[i] = arrays.get(i).getAsInt();
            }

        }
        e = json.get("depositAmount");
        if (e != null && !e.isJsonNull()) {
            // An absent amount stays 0, the same value serialize writes for an unset one, so a
            // round trip keeps it at 0.
            with.depositAmount = e.getAsInt();
        }
        e = json.get("totalAmount");
        if (e != null && !e.isJsonNull()) {
            with.totalAmount = e.getAsInt();
        }
        e = json.get("customizingInfo");
        if (e != null && !e.isJsonNull()) {
            with.customizingInfo = Api_NodePRODUCT_CustomizingInfo.deserialize(e.getAsJsonObject());
        }
        e = json.get("skuStockInfo");
        if (e != null && !e.isJsonNull()) {
            // Nested models here go through the V2 classes; CustomizingInfo is the one nested type
            // shared with the first SKU model.
            with.skuStockInfo = Api_NodePRODUCT_SkuStockInfoV2.deserialize(e.getAsJsonObject());
        }
        e = json.get("skuPriceInfo");
        if (e != null && !e.isJsonNull()) {
            with.skuPriceInfo = Api_NodePRODUCT_SkuPriceInfoV2.deserialize(e.getAsJsonObject());
        }
        e = json.get("storeInfo");
        if (e != null && !e.isJsonNull()) {
            // SkuStoreInfoV2.deserialize returns null for an empty object, so "storeInfo":{}
            // leaves storeInfo null, while {"storeStock":3} gives stock 3 and not on sale.
            with.storeInfo = Api_NodePRODUCT_SkuStoreInfoV2.deserialize(e.getAsJsonObject());
        }
        return with;
    }
}

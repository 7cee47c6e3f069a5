/*
 * Holds one SKU's flags, id, thumbnail, spec index array and four nested models, and converts them
 * to and from a Gson JsonObject. The String deserialize parses text and delegates to the
 * JsonObject deserialize. That method reads each key on its own and passes nested objects to the
 * deserialize of their own class. serialize mirrors it, calling serialize on each nested model
 * that is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_Skus implements JsonSerializable {
    /**
     * 是否预售
     */
    public boolean isPresale;
    /**
     * 是否可定制
     */
    public boolean isCustomize;
    /**
     * 是否在售（上架）
     */
    public boolean onSale;
    /**
     * 是否高亮显示
     */
    public boolean isHighlight;
    /**
     * sku唯一标识;
     */
    public int skuId;
    /**
     * 缩略图
     */
    public String thumbnailUrl;
    /**
     * sku规格索引
     */
    public int[] valueIndexes;
    /**
     * 定制信息
     */
    public Api_NodePRODUCT_CustomizingInfo customizingInfo;
    /**
     * sku库存模型
     */
    public Api_NodePRODUCT_SkuStockInfo skuStockInfo;
    /**
     * sku定价
     */
    public Api_NodePRODUCT_SkuPriceInfos skuPriceInfo;
    /**
     * sku货渠库存模型
     */
    public Api_NodePRODUCT_SkuStoreInfo storeInfo;

    /**
     * 将json串反序列化为本类对像
     */
    public static Api_NodePRODUCT_Skus deserialize(String json) {
        // Null or empty text gives null; malformed text, or text that is not an object, throws
        // from the parser or getAsJsonObject.
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // The four flags and skuId are written every time, so unset values go out as false and 0;
        // reference fields are written only when non-null.
        JsonObject json = new JsonObject();
        json.addProperty("isPresale", isPresale);
        json.addProperty("isCustomize", isCustomize);
        json.addProperty("onSale", onSale);
        json.addProperty("isHighlight", isHighlight);
        json.addProperty("skuId", skuId);
        if (thumbnailUrl != null) {
            json.addProperty("thumbnailUrl", thumbnailUrl);
        }
        // Each int becomes its own JSON number, so {2,0} is written as [2,0]; an empty array still
        // writes [], while null writes no key at all.
        if (valueIndexes != null) {
            JsonArray e = new JsonArray();
            for (int i : valueIndexes) {
                e.add(new JsonPrimitive(i));
            }
            json.add("valueIndexes", e);
        }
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

    public static Api_NodePRODUCT_Skus deserialize(JsonObject json) {
        // An empty object gives null instead of an instance, so a caller can get null even when
        // the text parsed.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRODUCT_Skus with = new Api_NodePRODUCT_Skus();
        JsonElement e;
        // Each key is optional: when it is absent or JSON null, the field keeps its Java default,
        // so an absent flag and a false flag look the same afterwards.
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
            // The array is copied by position, so [2,0] becomes {2,0} and [] becomes an empty
            // array, not null; an element that is not a number, JSON null included, makes getAsInt
            // throw.
            JsonArray arrays = e.getAsJsonArray();
            int size = arrays.size();
            with.valueIndexes = new int[size];
            for (int i = 0; i < size; i++) {
                with.valueIndexes[i] = arrays.get(i).getAsInt();
            }
        }
        e = json.get("customizingInfo");
        if (e != null && !e.isJsonNull()) {
            // The value must be a JSON object, or getAsJsonObject throws; the field gets whatever
            // the nested class's deserialize returns.
            with.customizingInfo = Api_NodePRODUCT_CustomizingInfo.deserialize(e.getAsJsonObject());
        }
        e = json.get("skuStockInfo");
        if (e != null && !e.isJsonNull()) {
            with.skuStockInfo = Api_NodePRODUCT_SkuStockInfo.deserialize(e.getAsJsonObject());
        }
        e = json.get("skuPriceInfo");
        if (e != null && !e.isJsonNull()) {
            with.skuPriceInfo = Api_NodePRODUCT_SkuPriceInfos.deserialize(e.getAsJsonObject());
        }
        e = json.get("storeInfo");
        if (e != null && !e.isJsonNull()) {
            with.storeInfo = Api_NodePRODUCT_SkuStoreInfo.deserialize(e.getAsJsonObject());
        }
        return with;
    }
}

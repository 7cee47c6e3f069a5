/*
 * Models one SKU entry: four flags, an id, a thumbnail URL, an int index array and four nested
 * info objects, mapped to and from Gson trees. deserialize(String) parses the text and calls
 * deserialize(JsonObject). That method fills the scalar fields directly and hands each nested
 * object to its own type's deserialize. serialize() mirrors this by calling each nested object's
 * serialize(). The flags and skuId are always written, while the URL, the array and the nested
 * objects are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_skus implements JsonSerializable {

    /**
     * true预定产品 false实产品
     * 
     */
    public boolean isPresale;

    /**
     * true定制产品false 标准产品
     * 
     */
    public boolean isCustomize;

    /**
     * true在售 false下架
     * 
     */
    public boolean onSale;

    /**
     * true 高亮 false不高亮
     * 
     */
    public boolean isHighlight;

    /**
     * skuId
     * 
     */
    public int skuId;

    /**
     * 缩略图
     * 
     */
    public String thumbnailUrl;

    /**
     * skuValue index 排列
     * 
     */
    public int[] valueIndexes;

    /**
     * customizingInfo
     * 
     */
    public Api_Node_customizingInfo customizingInfo;

    /**
     * skuStockInfo
     * 
     */
    public Api_Node_skuStockInfo skuStockInfo;

    /**
     * skuPriceInfo
     * 
     */
    public Api_Node_skuPriceInfo skuPriceInfo;

    /**
     * 门店库存及相关信息
     * 
     */
    public Api_Node_skuStoreInfo storeInfo;

    public static Api_Node_skus deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject el = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(el);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // The four flags and skuId go out unconditionally, so a false or 0 left by a missing input
        // key is written back as an explicit false or 0.
        obj.addProperty("isPresale", isPresale);
        obj.addProperty("isCustomize", isCustomize);
        obj.addProperty("onSale", onSale);
        obj.addProperty("isHighlight", isHighlight);
        obj.addProperty("skuId", skuId);
        if (thumbnailUrl != null)
            obj.addProperty("thumbnailUrl", thumbnailUrl);

        // A null array omits the key, while a zero-length array writes [] so that deserialize
        // restores an empty array rather than null. Element order is kept, so {2,0,1} becomes
        // [2,0,1].
        if (valueIndexes != null) {
            JsonArray arr = new JsonArray();
            for (int item : valueIndexes)
                arr.add(new JsonPrimitive(item));

            obj.add("valueIndexes", arr);
        }
        // Each nested object is serialized by its own class and is left out when null, so a reader
        // sees the key as absent.
        if (customizingInfo != null)
            obj.add("customizingInfo", customizingInfo.serialize());

        if (skuStockInfo != null)
            obj.add("skuStockInfo", skuStockInfo.serialize());

        if (skuPriceInfo != null)
            obj.add("skuPriceInfo", skuPriceInfo.serialize());

        if (storeInfo != null)
            obj.add("storeInfo", storeInfo.serialize());

        return obj;
    }

    /**
     * Returns null for null or a keyless object. Each key is looked up on its own, so the order of
     * keys in the JSON does not matter.
     */
    public static Api_Node_skus deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_Node_skus obj2 = new Api_Node_skus();
        JsonElement node;

        node = obj.get("isPresale");
        if (node != null && !node.isJsonNull())
            obj2.isPresale = node.getAsBoolean();

        node = obj.get("isCustomize");
        if (node != null && !node.isJsonNull())
            obj2.isCustomize = node.getAsBoolean();

        node = obj.get("onSale");
        if (node != null && !node.isJsonNull())
            obj2.onSale = node.getAsBoolean();

        node = obj.get("isHighlight");
        if (node != null && !node.isJsonNull())
            obj2.isHighlight = node.getAsBoolean();

        node = obj.get("skuId");
        if (node != null && !node.isJsonNull())
            obj2.skuId = node.getAsInt();

        node = obj.get("thumbnailUrl");
        if (node != null && !node.isJsonNull())
            obj2.thumbnailUrl = node.getAsString();

        // valueIndexes must be a JSON array of numbers. An element that is JSON null or a
        // non-numeric string makes getAsInt throw, which aborts the whole parse.
        node = obj.get("valueIndexes");
        if (node != null && !node.isJsonNull()) {
            JsonArray arr = node.getAsJsonArray();
            int size = arr.size();
            obj2.valueIndexes = new int[size];
            for (int i = 0; i < size; i++)
                obj2.valueIndexes[i] = arr.get(i).getAsInt();
        }
        // Each nested value must be a JSON object, because getAsJsonObject throws on arrays and
        // primitives. Whatever the nested deserialize returns is stored as is.
        node = obj.get("customizingInfo");
        if (node != null && !node.isJsonNull())
            obj2.customizingInfo = Api_Node_customizingInfo.deserialize(node.getAsJsonObject());

        node = obj.get("skuStockInfo");
        if (node != null && !node.isJsonNull())
            obj2.skuStockInfo = Api_Node_skuStockInfo.deserialize(node.getAsJsonObject());

        node = obj.get("skuPriceInfo");
        if (node != null && !node.isJsonNull())
            obj2.skuPriceInfo = Api_Node_skuPriceInfo.deserialize(node.getAsJsonObject());

        node = obj.get("storeInfo");
        if (node != null && !node.isJsonNull())
            obj2.storeInfo = Api_Node_skuStoreInfo.deserialize(node.getAsJsonObject());

        return obj2;
    }
}

/*
 * Carries one SKU's stock record (id, stock name, quantity and type) and maps it to and from a
 * Gson JsonObject. The String overload parses the text and delegates to the JsonObject overload.
 * serialize() always writes the two ints and writes each string only when it is non-null, so a
 * round trip keeps null strings null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_skuStockInfo implements JsonSerializable {

    /**
     * sku Id
     * 
     */
    public int skuId;

    /**
     * 库存位置
     * 
     */
    public String stockName;

    /**
     * 剩余库存
     * 
     */
    public int stockQuantity;

    /**
     * 类型
     * 
     */
    public String type;

    public static Api_Node_skuStockInfo deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject el = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(el);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("skuId", skuId);
        // Skipping a null string leaves its key absent, and deserialize reads an absent key back
        // as null.
        if (stockName != null)
            obj.addProperty("stockName", stockName);

        obj.addProperty("stockQuantity", stockQuantity);
        if (type != null)
            obj.addProperty("type", type);

        return obj;
    }

    /**
     * Returns null for null or an empty object. A key holding the wrong kind of value, such as an
     * object under stockQuantity, makes getAsInt throw rather than being skipped.
     */
    public static Api_Node_skuStockInfo deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_Node_skuStockInfo obj2 = new Api_Node_skuStockInfo();
        JsonElement node;

        node = obj.get("skuId");
        if (node != null && !node.isJsonNull())
            obj2.skuId = node.getAsInt();

        node = obj.get("stockName");
        if (node != null && !node.isJsonNull())
            obj2.stockName = node.getAsString();

        node = obj.get("stockQuantity");
        if (node != null && !node.isJsonNull())
            obj2.stockQuantity = node.getAsInt();

        node = obj.get("type");
        if (node != null && !node.isJsonNull())
            obj2.type = node.getAsString();

        return obj2;
    }
}

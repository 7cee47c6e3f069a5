/*
 * Holds four integer price amounts for one SKU and converts them to and from Gson trees.
 * deserialize(String) parses the text and hands the resulting object to deserialize(JsonObject),
 * and serialize() builds the reverse tree. All four amounts are always written, so an amount
 * missing on input comes back as 0 and is then written out as an explicit 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_skuPriceInfo implements JsonSerializable {

    /**
     * SKU展示价格
     * 
     */
    public int showPrice;

    /**
     * 商品原价
     * 
     */
    public int underlinedPrice;

    /**
     * 预定产品定金
     * 
     */
    public int depositAmount;

    /**
     * 预定产品总价
     * 
     */
    public int totalAmount;

    /**
     * Returns null for a null or zero-length string. Any other text that does not parse to a JSON
     * object makes Gson throw instead of returning null.
     */
    public static Api_Node_skuPriceInfo deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject el = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(el);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("showPrice", showPrice);
        obj.addProperty("underlinedPrice", underlinedPrice);
        obj.addProperty("depositAmount", depositAmount);
        obj.addProperty("totalAmount", totalAmount);
        return obj;
    }

    /**
     * Null or an object with no keys yields null. Otherwise each key that is present and not JSON
     * null overwrites its field, and absent keys keep the default 0. For example,
     * {"showPrice":990} gives showPrice 990 and the other three amounts 0.
     */
    public static Api_Node_skuPriceInfo deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_Node_skuPriceInfo obj2 = new Api_Node_skuPriceInfo();
        JsonElement node;

        node = obj.get("showPrice");
        if (node != null && !node.isJsonNull())
            obj2.showPrice = node.getAsInt();

        node = obj.get("underlinedPrice");
        if (node != null && !node.isJsonNull())
            obj2.underlinedPrice = node.getAsInt();

        node = obj.get("depositAmount");
        if (node != null && !node.isJsonNull())
            obj2.depositAmount = node.getAsInt();

        node = obj.get("totalAmount");
        if (node != null && !node.isJsonNull())
            obj2.totalAmount = node.getAsInt();

        return obj2;
    }
}

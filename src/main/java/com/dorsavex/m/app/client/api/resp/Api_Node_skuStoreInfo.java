/*
 * Holds one SKU's store stock count and on-sale flag and converts them to and from a Gson
 * JsonObject. The String overload parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_skuStoreInfo implements JsonSerializable {

    /**
     * 某一sku的门店的实时库存
     * 
     */
    public int storeStock;

    /**
     * 门店是否在售 true在售false未售
     * 
     */
    public boolean storeOnSale;

    public static Api_Node_skuStoreInfo deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject el = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(el);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Both fields are primitives and are always written, so the output never lacks a key even
        // when the input lacked one.
        obj.addProperty("storeStock", storeStock);
        obj.addProperty("storeOnSale", storeOnSale);
        return obj;
    }

    /**
     * A missing storeStock key leaves 0 and a missing storeOnSale key leaves false, and these
     * cannot be told apart from explicit values.
     */
    public static Api_Node_skuStoreInfo deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_Node_skuStoreInfo obj2 = new Api_Node_skuStoreInfo();
        JsonElement node;

        node = obj.get("storeStock");
        if (node != null && !node.isJsonNull())
            obj2.storeStock = node.getAsInt();

        node = obj.get("storeOnSale");
        if (node != null && !node.isJsonNull())
            obj2.storeOnSale = node.getAsBoolean();

        return obj2;
    }
}

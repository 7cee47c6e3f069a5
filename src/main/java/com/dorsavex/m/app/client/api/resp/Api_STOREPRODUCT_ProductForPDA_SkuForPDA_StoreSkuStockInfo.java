/*
 * Carries eight store-level stock quantities for a SKU and copies them to and from a Gson
 * JsonObject. deserialize(String) parses text and passes the object to deserialize(JsonObject),
 * which fills each quantity that is present and non-null. serialize writes all eight back under
 * the same keys. The parent SKU class embeds this object under the key storeSkuStockInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOREPRODUCT_ProductForPDA_SkuForPDA_StoreSkuStockInfo implements JsonSerializable {
    /**
     * totalQty is stored as received and is not computed from the other quantities, so nothing
     * here keeps it equal to their sum.
     */
    public int totalQty;
    public int onSaleQty;
    public int specimenQty;
    public int storeQty;
    public int dingQty;
    public int freezingQty;
    public int badQty;
    public int intransitQuantity;


    public static Api_STOREPRODUCT_ProductForPDA_SkuForPDA_StoreSkuStockInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        // Every quantity is written even when 0. The last key is spelled intransitQuantity rather
        // than following the Qty suffix, so it must be kept as written.
        ret.addProperty("totalQty", totalQty);
        ret.addProperty("onSaleQty", onSaleQty);
        ret.addProperty("specimenQty", specimenQty);
        ret.addProperty("storeQty", storeQty);
        ret.addProperty("dingQty", dingQty);
        ret.addProperty("freezingQty", freezingQty);
        ret.addProperty("badQty", badQty);
        ret.addProperty("intransitQuantity", intransitQuantity);
        return ret;
    }

    static public Api_STOREPRODUCT_ProductForPDA_SkuForPDA_StoreSkuStockInfo deserialize(JsonObject jsonObject) {
        // An empty object returns null, so a {} value under storeSkuStockInfo leaves the parent
        // field null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_STOREPRODUCT_ProductForPDA_SkuForPDA_StoreSkuStockInfo object = new Api_STOREPRODUCT_ProductForPDA_SkuForPDA_StoreSkuStockInfo();

        {
            // Missing or JSON-null keys leave 0, while a value that cannot be read as an int
            // throws and aborts the whole object.
            JsonElement json = jsonObject.get("totalQty");
            if (json != null && !json.isJsonNull()) {
                object.totalQty = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("onSaleQty");
            if (json != null && !json.isJsonNull()) {
                object.onSaleQty = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("specimenQty");
            if (json != null && !json.isJsonNull()) {
                object.specimenQty = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("storeQty");
            if (json != null && !json.isJsonNull()) {
                object.storeQty = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("dingQty");
            if (json != null && !json.isJsonNull()) {
                object.dingQty = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("freezingQty");
            if (json != null && !json.isJsonNull()) {
                object.freezingQty = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("badQty");
            if (json != null && !json.isJsonNull()) {
                object.badQty = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("intransitQuantity");
            if (json != null && !json.isJsonNull()) {
                object.intransitQuantity = json.getAsInt();
            }
        }
        return object;
    }
}

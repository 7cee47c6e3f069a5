/*
 * Carries eight stock counts for a SKU, arranged as four pairs each with a "Yit" variant and a
 * "Supplier" variant, and copies them to and from a Gson JsonObject. deserialize(String) parses
 * text and defers to deserialize(JsonObject), which fills each count when its key is present and
 * non-null. serialize writes all eight counts unconditionally. Key names are not uniform, with
 * onSaleQty4Yit next to onSale4Supplier, so each string must stay exactly as written on both
 * sides.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOREPRODUCT_ProductForPDA_SkuForPDA_PropertyStockInfo  implements JsonSerializable {
    public int onSaleQty4Yit;		//自营上架
    public int onSale4Supplier;		//寄售上架
    public int specimenQtyForYit;	//自营样品
    public int specimenQtyForSupplier;  //寄售样品

    /**
     * These four follow the same Yit/Supplier pairing as the commented fields above. Each is an
     * independent int taken as delivered.
     */
    public int storeQtyForYit;
    public int storeQtyForSupplier;
    public int badQtyForYit;
    public int badQtyForSupplier;


    public static Api_STOREPRODUCT_ProductForPDA_SkuForPDA_PropertyStockInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        // All eight counts are written even when 0, so the output always has the same eight keys
        // no matter what the input contained.
        ret.addProperty("onSaleQty4Yit", onSaleQty4Yit);
        ret.addProperty("onSale4Supplier", onSale4Supplier);
        ret.addProperty("specimenQtyForYit", specimenQtyForYit);
        ret.addProperty("specimenQtyForSupplier", specimenQtyForSupplier);
        ret.addProperty("storeQtyForYit", storeQtyForYit);
        ret.addProperty("storeQtyForSupplier", storeQtyForSupplier);
        ret.addProperty("badQtyForYit", badQtyForYit);
        ret.addProperty("badQtyForSupplier", badQtyForSupplier);
        return ret;
    }

    static public Api_STOREPRODUCT_ProductForPDA_SkuForPDA_PropertyStockInfo deserialize(JsonObject jsonObject) {
        // An empty object returns null, so the parent's propertyStockInfo stays null for a {}
        // value.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_STOREPRODUCT_ProductForPDA_SkuForPDA_PropertyStockInfo object = new Api_STOREPRODUCT_ProductForPDA_SkuForPDA_PropertyStockInfo();

        {
            // An absent or JSON-null key leaves the count at 0, which cannot be told apart from a
            // real 0 after parsing.
            JsonElement json = jsonObject.get("onSaleQty4Yit");
            if (json != null && !json.isJsonNull()) {
                object.onSaleQty4Yit = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("onSale4Supplier");
            if (json != null && !json.isJsonNull()) {
                object.onSale4Supplier = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("specimenQtyForYit");
            if (json != null && !json.isJsonNull()) {
                object.specimenQtyForYit = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("specimenQtyForSupplier");
            if (json != null && !json.isJsonNull()) {
                object.specimenQtyForSupplier = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("storeQtyForYit");
            if (json != null && !json.isJsonNull()) {
                object.storeQtyForYit = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("storeQtyForSupplier");
            if (json != null && !json.isJsonNull()) {
                object.storeQtyForSupplier = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("badQtyForYit");
            if (json != null && !json.isJsonNull()) {
                object.badQtyForYit = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("badQtyForSupplier");
            if (json != null && !json.isJsonNull()) {
                object.badQtyForSupplier = json.getAsInt();
            }
        }
        return object;
    }
}

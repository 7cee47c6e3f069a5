/*
 * Converts a combo SKU entry of three ints (sku id, customize value and quantity) between a Gson
 * JSON object and public fields. All three are always written, and each is read back as 0 when
 * absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_ComboSkuInfo implements JsonSerializable {

    public int skuId;
    public int customize;
    public int qty;




    /**
     * Null or empty text, and the text {}, come back as null; other non-object or malformed text
     * throws.
     */
    public static Api_TRADE_ComboSkuInfo deserialize(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject json = parser.parse(text).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json =  new JsonObject();
        json.addProperty("skuId",  this.skuId);
        json.addProperty("customize",  this.customize);
        json.addProperty("qty",  this.qty);
        return json;
    }

    public static Api_TRADE_ComboSkuInfo deserialize(JsonObject json) {
        // An empty object yields null, but {"qty":0} yields an instance with all fields at 0, so a
        // missing entry and an all-zero one stay distinct.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_TRADE_ComboSkuInfo obj = new Api_TRADE_ComboSkuInfo();
        JsonElement e = null;
        e = json.get("skuId");
        if( e != null && !e.isJsonNull())
        {
            obj.skuId = e.getAsInt();
        }

        e = json.get("customize");
        if( e != null && !e.isJsonNull())
        {
            obj.customize = e.getAsInt();
        }

        e = json.get("qty");
        if( e != null && !e.isJsonNull())
        {
            obj.qty = e.getAsInt();
        }

        return obj;
    }

}

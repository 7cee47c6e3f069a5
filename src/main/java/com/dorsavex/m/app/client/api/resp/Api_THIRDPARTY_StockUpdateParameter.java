/*
 * Converts a vendor SKU and its stock count between public fields and a JSON object.
 * deserialize(String) parses the text and passes the object to deserialize(JsonObject), and
 * serialize writes back the same keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 供应商库存信息.
 */
public class Api_THIRDPARTY_StockUpdateParameter implements JsonSerializable {
    public static Api_THIRDPARTY_StockUpdateParameter deserialize(String a) {
        Api_THIRDPARTY_StockUpdateParameter b = null;
        if (a != null && a.length() != 0) {
            JsonElement c = new JsonParser().parse(a);
            b = deserialize(c.getAsJsonObject());
        }
        return b;
    }

    @Override
    public JsonObject serialize() {
        JsonObject a = new JsonObject();
        // vendorSku is omitted when null, but stockCount is always written, so an instance with
        // only a count set gives {"stockCount":n}.
        if (this.vendorSku != null) {
            a.addProperty("vendorSku", this.vendorSku);
        }
        a.addProperty("stockCount", this.stockCount);
        return a;
    }

    public static Api_THIRDPARTY_StockUpdateParameter deserialize(JsonObject a) {
        Api_THIRDPARTY_StockUpdateParameter b = null;
        if (a != null && !a.isJsonNull()) {
            b = new Api_THIRDPARTY_StockUpdateParameter();
            JsonElement c = a.get("vendorSku");
            if (c != null && !c.isJsonNull()) {
                b.vendorSku = c.getAsString();
            }
            c = a.get("stockCount");
            // A missing or JSON null stockCount stays 0, so after reading an absent count cannot
            // be told apart from zero stock.
            if (c != null && !c.isJsonNull()) {
                b.stockCount = c.getAsInt();
            }
        }
        return b;
    }

    /**
     * 供应商skuId.
     */
    public String vendorSku;

    /**
     * 库存.
     */
    public int stockCount;

}

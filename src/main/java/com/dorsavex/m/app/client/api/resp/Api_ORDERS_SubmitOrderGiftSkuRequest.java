/*
 * Carries four integer values for one gift SKU line in a submit-order request and maps them to and
 * from Gson JSON; Api_ORDERS_SubmitOrderRequest serializes and rebuilds its gift list through
 * these methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_SubmitOrderGiftSkuRequest implements JsonSerializable {
    public int skuId; 

    public int qty; 

    public int spuId; 

    public int selectedNum; 

    public static Api_ORDERS_SubmitOrderGiftSkuRequest deserialize(String json) {
        if (null == json || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // All four ints are written even when unset, so a fresh instance serializes as four
        // zero-valued keys.
        object.addProperty("skuId", this.skuId);
        object.addProperty("qty", this.qty);
        object.addProperty("spuId", this.spuId);
        object.addProperty("selectedNum", this.selectedNum);
        return object;
    }

    public static Api_ORDERS_SubmitOrderGiftSkuRequest deserialize(JsonObject object) {
        // An empty object is not rejected here: {} yields an instance whose fields all stay 0.
        if (null == object || object.isJsonNull()) return null;

        Api_ORDERS_SubmitOrderGiftSkuRequest obj = new Api_ORDERS_SubmitOrderGiftSkuRequest();
        JsonElement skuId = object.get("skuId");
        // Each field is set only when its key is present and not JSON null; otherwise it keeps the
        // default 0, so a missing key and an explicit 0 read the same.
        if (null != skuId && !skuId.isJsonNull()) {
            obj.skuId = skuId.getAsInt();
        }
        JsonElement qty = object.get("qty");
        if (null != qty && !qty.isJsonNull()) {
            obj.qty = qty.getAsInt();
        }
        JsonElement spuId = object.get("spuId");
        if (null != spuId && !spuId.isJsonNull()) {
            obj.spuId = spuId.getAsInt();
        }
        JsonElement selectedNum = object.get("selectedNum");
        if (null != selectedNum && !selectedNum.isJsonNull()) {
            obj.selectedNum = selectedNum.getAsInt();
        }
        return obj;
    }

}

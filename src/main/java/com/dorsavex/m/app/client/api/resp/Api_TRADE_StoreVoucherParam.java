/*
 * Holds the voucher sub-object of a store order request and converts it to and from a Gson
 * JsonObject. The String deserialize parses text and delegates to the JsonObject overload.
 * Api_TRADE_StoreSubmitOrderRequest calls serialize and the JsonObject deserialize for its
 * storeVoucherParam key. The int ids are always written; the strings only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_StoreVoucherParam implements JsonSerializable{
    public static Api_TRADE_StoreVoucherParam deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject json_object = parser.parse(json).getAsJsonObject();
        return deserialize(json_object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json_object = new JsonObject();
        json_object.addProperty("spuId", spuId);
        if(spuName != null) {
            json_object.addProperty("spuName", spuName);
        }
        // voucherId is deprecated, but it is still written on every call (as 0 when unset) and
        // still read back.
        json_object.addProperty("voucherId", voucherId);
        json_object.addProperty("userVoucherId", userVoucherId);
        json_object.addProperty("couponId", couponId);
        if(voucherType != null) {
            json_object.addProperty("voucherType", voucherType);
        }
        return json_object;
    }

    public static Api_TRADE_StoreVoucherParam deserialize(JsonObject json_object) {
        // An empty object returns null, so the enclosing request gets a null storeVoucherParam
        // when the key holds {}.
        if(json_object == null || json_object.isJsonNull() || json_object.size() == 0) {
            return null;
        }
        Api_TRADE_StoreVoucherParam ret = new Api_TRADE_StoreVoucherParam();
        JsonElement json_element;

        json_element = json_object.get("spuId");
        if(json_element!=null && !json_element.isJsonNull()) {
            // An absent or JSON-null id stays 0, so after a round trip 0 is what an unset id looks
            // like. getAsInt throws on non-numeric values.
            ret.spuId = json_element.getAsInt();
        }

        json_element = json_object.get("spuName");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.spuName = json_element.getAsString();
        }

        json_element = json_object.get("voucherId");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.voucherId = json_element.getAsInt();
        }

        json_element = json_object.get("userVoucherId");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.userVoucherId = json_element.getAsInt();
        }

        json_element = json_object.get("couponId");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.couponId = json_element.getAsInt();
        }

        json_element = json_object.get("voucherType");
        if(json_element!=null && !json_element.isJsonNull()) {
            // spuName and voucherType stay null when absent, and serialize then leaves them out.
            ret.voucherType = json_element.getAsString();
        }

        return ret;
    }

    public int spuId;
    public String spuName;
    @Deprecated
    public int voucherId;
    public int userVoucherId;
    public int couponId;
    public String voucherType;
}

/*
 * Pairs a boolean with one nested activity-item object and converts both to and from Gson trees.
 * The nested value is handled entirely by its own type's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRESALEACTIVITY_PreSaleActivitySpuDetailResponse implements JsonSerializable {

    /**
     * Null or zero-length text returns null. Other text must parse to a JSON object, or the Gson
     * parser or getAsJsonObject() throws.
     */
    public static Api_NodePRESALEACTIVITY_PreSaleActivitySpuDetailResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public boolean isDepositPayTime;
    public Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo preSaleActivitySpuInfo;

    /**
     * Always writes isDepositPayTime, so the output is never empty. The nested key is omitted when
     * its field is null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("isDepositPayTime", this.isDepositPayTime);
        if (this.preSaleActivitySpuInfo != null) {
            json.add("preSaleActivitySpuInfo", this.preSaleActivitySpuInfo.serialize());
        }
        return json;
    }

    /**
     * An empty object returns null, and an absent key leaves the field at false or null.
     */
    public static Api_NodePRESALEACTIVITY_PreSaleActivitySpuDetailResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRESALEACTIVITY_PreSaleActivitySpuDetailResponse base = new Api_NodePRESALEACTIVITY_PreSaleActivitySpuDetailResponse();
        JsonElement json_isDepositPayTime = json.get("isDepositPayTime");
        if (json_isDepositPayTime != null && !json_isDepositPayTime.isJsonNull()) {
            base.isDepositPayTime = json_isDepositPayTime.getAsBoolean();
        }
        JsonElement json_preSaleActivitySpuInfo = json.get("preSaleActivitySpuInfo");
        if (json_preSaleActivitySpuInfo != null && !json_preSaleActivitySpuInfo.isJsonNull()) {
            // A nested value that is not an object throws IllegalStateException from
            // getAsJsonObject(). Otherwise the field gets whatever the nested type's deserialize
            // returns.
            base.preSaleActivitySpuInfo = Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo.deserialize(json_preSaleActivitySpuInfo.getAsJsonObject());
        }
        return base;
    }
}

/*
 * Maps an order-address response holding one nested restriction record to and from Gson JSON. Both
 * deserialize overloads end in the JsonObject one, which hands the nested object to
 * Api_ORDERS_RestrictionInfoResponse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_StoreOrderAddressResponse implements JsonSerializable {
    public Api_ORDERS_RestrictionInfoResponse restrictionInfo; 

    public static Api_ORDERS_StoreOrderAddressResponse deserialize(String json) {
        // Null or zero-length text yields null without parsing; other text must hold a top-level
        // JSON object or getAsJsonObject throws.
        if (null == json || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // A null restrictionInfo leaves the key out, so the result is {}, which
        // deserialize(JsonObject) then turns into null rather than an empty instance.
        if (null != this.restrictionInfo) {
            object.add("restrictionInfo", this.restrictionInfo.serialize());
        }
        return object;
    }

    public static Api_ORDERS_StoreOrderAddressResponse deserialize(JsonObject object) {
        if (null == object || object.isJsonNull() || object.size() == 0) return null;

        Api_ORDERS_StoreOrderAddressResponse obj = new Api_ORDERS_StoreOrderAddressResponse();
        JsonElement restrictionInfo = object.get("restrictionInfo");
        if (null != restrictionInfo && !restrictionInfo.isJsonNull()) {
            obj.restrictionInfo = Api_ORDERS_RestrictionInfoResponse.deserialize(restrictionInfo.getAsJsonObject());
        }
        return obj;
    }

}

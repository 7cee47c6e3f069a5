/*
 * Wraps a list of SpuInfo objects under the key spuInfoList and converts it to and from JSON,
 * delegating each entry to SpuInfo's own serialize and deserialize. Unlike the string lists in the
 * sibling classes, null entries here are dropped rather than kept in place.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_OrderAddressResponse_RestrictionInfoResponse implements JsonSerializable {
    public List<Api_ORDERS_OrderAddressResponse_SpuInfo> spuInfoList;

    public static Api_ORDERS_OrderAddressResponse_RestrictionInfoResponse deserialize(String payload) {
        if (payload == null || payload.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject result = parser.parse(payload).getAsJsonObject();
        return deserialize(result);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (spuInfoList != null) {
            JsonArray array = new JsonArray();
            for (Api_ORDERS_OrderAddressResponse_SpuInfo item : spuInfoList) {
                // Null entries are skipped rather than written as JSON null, so the output array
                // can be shorter than the list.
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            result.add("spuInfoList", array);
        }
        return result;
    }

    public static Api_ORDERS_OrderAddressResponse_RestrictionInfoResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_ORDERS_OrderAddressResponse_RestrictionInfoResponse result = new Api_ORDERS_OrderAddressResponse_RestrictionInfoResponse();
        JsonElement jsonElement;
        jsonElement = json.get("spuInfoList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int count = array.size();
            result.spuInfoList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // JSON null array entries are skipped, so indices shift: [null, {"spuId":1}] gives
                // a one-element list.
                JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    // An entry that is the empty object {} deserializes to null and is still
                    // added, so the list may hold null elements; serialize later drops them.
                    result.spuInfoList.add(Api_ORDERS_OrderAddressResponse_SpuInfo.deserialize(item));
                }
            }
        }
        return result;
    }
}

/*
 * Maps an order-address JSON response to and from public fields using Gson. The String overload of
 * deserialize parses the text and delegates to the JsonObject overload. That overload reads each
 * key and hands the two nested objects to their own classes' deserialize. serialize walks the same
 * fields back into a JsonObject, using the nested classes' serialize. Null fields are left out on
 * output, and missing or JSON-null keys leave fields null on input, so absent values stay absent
 * across a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_OrderAddressResponse implements JsonSerializable {
    public Api_ORDERS_OrderAddressResponse_OrderAddressInfo orderAddressInfo;
    /**
     * String ids kept in array order; JSON null entries become null list elements, and serialize
     * writes them back as JSON null.
     */
    public List<String> areaRestrictionUserAddressIdSet;
    public Api_ORDERS_OrderAddressResponse_RestrictionInfoResponse areaRestrictionInfo;
    /**
     * Primitive ints: a null reference means the key was absent or null, while an empty JSON array
     * becomes a zero-length array.
     */
    public int[] deliveryDelayAddressIds;

    public static Api_ORDERS_OrderAddressResponse deserialize(String payload) {
        // Null or empty text returns null before parsing; text that does not parse to a JSON
        // object makes Gson throw instead.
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
        if (orderAddressInfo != null) {
            result.add("orderAddressInfo", orderAddressInfo.serialize());
        }
        if (areaRestrictionUserAddressIdSet != null) {
            JsonArray array = new JsonArray();
            for (String item : areaRestrictionUserAddressIdSet) {
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            result.add("areaRestrictionUserAddressIdSet", array);
        }
        if (areaRestrictionInfo != null) {
            result.add("areaRestrictionInfo", areaRestrictionInfo.serialize());
        }
        if (deliveryDelayAddressIds != null) {
            JsonArray array = new JsonArray();
            for (int item : deliveryDelayAddressIds) {
                array.add(new JsonPrimitive(item));
            }
            result.add("deliveryDelayAddressIds", array);
        }
        return result;
    }

    public static Api_ORDERS_OrderAddressResponse deserialize(JsonObject json) {
        // Returns null for {} as well as for null input, so an empty response and a missing one
        // look the same to the caller.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_ORDERS_OrderAddressResponse result = new Api_ORDERS_OrderAddressResponse();
        JsonElement jsonElement;
        jsonElement = json.get("orderAddressInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.orderAddressInfo = Api_ORDERS_OrderAddressResponse_OrderAddressInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = json.get("areaRestrictionUserAddressIdSet");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int count = array.size();
            result.areaRestrictionUserAddressIdSet = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                if (!array.get(i).isJsonNull()) {
                    result.areaRestrictionUserAddressIdSet.add(array.get(i).getAsString());
                } else {
                    // add(i, null) lands at the end because every earlier iteration added exactly
                    // one element, so size equals i here; for example ["a", null] becomes a
                    // two-element list with null at index 1.
                    result.areaRestrictionUserAddressIdSet.add(i, null);
                }
            }
        }
        jsonElement = json.get("areaRestrictionInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.areaRestrictionInfo = Api_ORDERS_OrderAddressResponse_RestrictionInfoResponse.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = json.get("deliveryDelayAddressIds");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int count = array.size();
            result.deliveryDelayAddressIds = new int[count];
            for (int i = 0; i < count; i++) {
                // There is no JSON-null check here, so each element must be a number or numeric
                // string, since getAsInt on JsonNull throws.
                result.deliveryDelayAddressIds[i] = array.get(i).getAsInt();
            }
        }
        return result;
    }
}

/*
 * Holds two lists of Api_ORDERS_CouponResponse, availableCouponList and unavailableCouponList, and
 * converts them to and from JSON arrays under matching keys. Both directions treat the two lists
 * the same way and independently. A null list omits its key, an empty list is written as [], and a
 * missing or null key leaves the field null. Each coupon is converted by Api_ORDERS_CouponResponse
 * itself, so the coupon's own JSON layout is decided there.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_RenderOrderCouponListResponse implements JsonSerializable {

    public List<Api_ORDERS_CouponResponse> availableCouponList;
    public List<Api_ORDERS_CouponResponse> unavailableCouponList;
    public static Api_ORDERS_RenderOrderCouponListResponse deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if(availableCouponList != null) {
        JsonArray array = new JsonArray();
            for(Api_ORDERS_CouponResponse item: availableCouponList) {
                // Null coupons are skipped rather than written as JSON null, so three entries with
                // one null produce a two-element availableCouponList array.
                if (item != null) {
        array.add(item.serialize());
                }
            }
        root.add("availableCouponList", array);
        }
        if(unavailableCouponList != null) {
        JsonArray array = new JsonArray();
            for(Api_ORDERS_CouponResponse item: unavailableCouponList) {
                if (item != null) {
        array.add(item.serialize());
                }
            }
        root.add("unavailableCouponList", array);
        }
        return root;
    }
    public static Api_ORDERS_RenderOrderCouponListResponse deserialize(JsonObject root) {
        if (root == null || root.isJsonNull()) return null;
        Api_ORDERS_RenderOrderCouponListResponse value = new Api_ORDERS_RenderOrderCouponListResponse();
        JsonElement jsonElement;
        jsonElement = root.get("availableCouponList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int arraySize = array.size();
            // The list is presized to the array length, and entries are appended in array order,
            // so the coupon at index 0 in the JSON stays first.
            value.availableCouponList = new ArrayList<>(arraySize);
            for (int i=0; i<arraySize; i++) {
                JsonObject el = array.get(i).getAsJsonObject();
                if (el != null && !el.isJsonNull())
                    value.availableCouponList.add(Api_ORDERS_CouponResponse.deserialize(el));
            }
        }
        // This list is parsed independently of availableCouponList: if one array is absent, the
        // other is still read, and each stays null only when its own key is missing or null.
        jsonElement = root.get("unavailableCouponList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int arraySize = array.size();
            value.unavailableCouponList = new ArrayList<>(arraySize);
            for (int i=0; i<arraySize; i++) {
                JsonObject el = array.get(i).getAsJsonObject();
                if (el != null && !el.isJsonNull())
                    value.unavailableCouponList.add(Api_ORDERS_CouponResponse.deserialize(el));
            }
        }
        return value;
    }
}

/*
 * Holds int ids, price bounds and gap, sort settings, a query string, an int array and a nested
 * page object, and converts them to and from Gson JSON. serialize always writes every int and the
 * boolean, and writes each reference field only when it is non-null. page is handled in both
 * directions by Api_NodePageParameter. The String overload of deserialize parses text and hands
 * off to the JsonObject overload, where keys that are absent or JSON null keep Java defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_OrderMakeUpSearchParamV2 implements JsonSerializable {
    public int activityId;
    public int couponId;
    public int[] fCategoryIds;
    public int maxPrice;
    public int minPrice;
    public Api_NodePageParameter page;
    public int playMethodId;
    public int priceGap;
    public String q;
    public boolean sortAsc;
    public String sortType;
    public int userCouponId;

    /**
     * Null or empty text returns null instead of being parsed.
     */
    public static Api_NodeSEARCH_OrderMakeUpSearchParamV2 deserialize(String text) {
        return text != null && text.length() != 0 ? deserialize(new JsonParser().parse(text).getAsJsonObject()) : null;
    }

    @Override
    public JsonObject serialize() {
        // Reused as the holder for each boxed element in the fCategoryIds loop.
        JsonElement jsonElement;
        // Gson's JsonObject keeps insertion order, so the written JSON lists activityId first and
        // priceGap last.
        JsonObject result = new JsonObject();
        result.addProperty("activityId", Integer.valueOf(this.activityId));
        result.addProperty("playMethodId", Integer.valueOf(this.playMethodId));
        result.addProperty("couponId", Integer.valueOf(this.couponId));
        result.addProperty("userCouponId", Integer.valueOf(this.userCouponId));
        result.addProperty("minPrice", Integer.valueOf(this.minPrice));
        result.addProperty("maxPrice", Integer.valueOf(this.maxPrice));
        if (this.sortType != null) {
            result.addProperty("sortType", this.sortType);
        }
        // sortAsc is always written, so false is sent explicitly rather than left out.
        result.addProperty("sortAsc", Boolean.valueOf(this.sortAsc));
        if (this.page != null) {
            // The nested shape comes from Api_NodePageParameter.serialize; a null page omits the
            // key.
            result.add("page", this.page.serialize());
        }
        if (this.q != null) {
            result.addProperty("q", this.q);
        }
        // Each int is boxed into a JsonPrimitive, so {3, 7} becomes "fCategoryIds":[3,7]. An empty
        // array writes [] and a null array omits the key.
        if (this.fCategoryIds != null) {
            JsonArray cids = new JsonArray();
            for (int c : this.fCategoryIds) {
                jsonElement = new JsonPrimitive(Integer.valueOf(c));
                cids.add(jsonElement);
            }
            result.add("fCategoryIds", cids);
        }
        result.addProperty("priceGap", Integer.valueOf(this.priceGap));
        return result;
    }

    public static Api_NodeSEARCH_OrderMakeUpSearchParamV2 deserialize(JsonObject json) {
        // {} returns null. serialize output always carries the int keys, so a round trip never
        // yields null here.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSEARCH_OrderMakeUpSearchParamV2 result = new Api_NodeSEARCH_OrderMakeUpSearchParamV2();
        JsonElement activityIdJsonElement = json.get("activityId");
        if (!(activityIdJsonElement == null || activityIdJsonElement.isJsonNull())) {
            result.activityId = activityIdJsonElement.getAsInt();
        }
        JsonElement playMethodIdJsonElement = json.get("playMethodId");
        if (!(playMethodIdJsonElement == null || playMethodIdJsonElement.isJsonNull())) {
            result.playMethodId = playMethodIdJsonElement.getAsInt();
        }
        JsonElement couponIdJsonElement = json.get("couponId");
        if (!(couponIdJsonElement == null || couponIdJsonElement.isJsonNull())) {
            result.couponId = couponIdJsonElement.getAsInt();
        }
        JsonElement userCouponIdJsonElement = json.get("userCouponId");
        if (!(userCouponIdJsonElement == null || userCouponIdJsonElement.isJsonNull())) {
            result.userCouponId = userCouponIdJsonElement.getAsInt();
        }
        JsonElement minPriceJsonElement = json.get("minPrice");
        if (!(minPriceJsonElement == null || minPriceJsonElement.isJsonNull())) {
            result.minPrice = minPriceJsonElement.getAsInt();
        }
        JsonElement maxPriceJsonElement = json.get("maxPrice");
        if (!(maxPriceJsonElement == null || maxPriceJsonElement.isJsonNull())) {
            result.maxPrice = maxPriceJsonElement.getAsInt();
        }
        JsonElement sortTypeJsonElement = json.get("sortType");
        if (!(sortTypeJsonElement == null || sortTypeJsonElement.isJsonNull())) {
            result.sortType = sortTypeJsonElement.getAsString();
        }
        JsonElement sortAscJsonElement = json.get("sortAsc");
        if (!(sortAscJsonElement == null || sortAscJsonElement.isJsonNull())) {
            // getAsBoolean parses a string primitive, so "true" sets the flag and any other string
            // gives false.
            result.sortAsc = sortAscJsonElement.getAsBoolean();
        }
        JsonElement pageJsonElement = json.get("page");
        if (!(pageJsonElement == null || pageJsonElement.isJsonNull())) {
            // getAsJsonObject throws if page is not an object. What the nested call returns for {}
            // is up to Api_NodePageParameter.
            result.page = Api_NodePageParameter.deserialize(pageJsonElement.getAsJsonObject());
        }
        JsonElement qJsonElement = json.get("q");
        if (!(qJsonElement == null || qJsonElement.isJsonNull())) {
            result.q = qJsonElement.getAsString();
        }
        JsonElement fCategoryIdsJsonElement = json.get("fCategoryIds");
        if (!(fCategoryIdsJsonElement == null || fCategoryIdsJsonElement.isJsonNull())) {
            // The array is sized from the JSON length, so [] gives a zero-length array, not null.
            // A null or non-numeric element makes getAsInt throw.
            JsonArray cids = fCategoryIdsJsonElement.getAsJsonArray();
            int idsSize = cids.size();
            result.fCategoryIds = new int[idsSize];
            for (int i = 0; i < idsSize; i++) {
                result.fCategoryIds[i] = cids.get(i).getAsInt();
            }
        }
        JsonElement priceGapJsonElement = json.get("priceGap");
        if (!(priceGapJsonElement == null || priceGapJsonElement.isJsonNull())) {
            result.priceGap = priceGapJsonElement.getAsInt();
        }
        return result;
    }
}

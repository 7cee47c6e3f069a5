/*
 * Holds int ids, price bounds and gap, sort settings, query and session strings, a pull count, a
 * top id and an int category array, and converts them to and from flat Gson JSON with no nested
 * objects. serialize always writes every int and the boolean, and writes each String or array only
 * when it is non-null. The String overload of deserialize parses text and hands off to the
 * JsonObject overload, which reads each key back and leaves keys that are absent or JSON null at
 * their Java defaults. The key order differs from the V2 class and starts with q.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_OrderMakeUpSearchParamV3 implements JsonSerializable {
    public int amActivityId;
    public int couponId;
    public int[] fCategoryIds;
    public int maxPrice;
    public int minPrice;
    public int orderGiftActivityId;
    public int playMethodId;
    public int priceGap;
    public int pullNum;
    public String q;
    public String sessionId;
    public boolean sortAsc;
    public String sortType;
    public int topSpuId;
    public int userCouponId;

    /**
     * Null or empty text returns null; anything else must parse to a JSON object or the call
     * throws.
     */
    public static Api_NodeSEARCH_OrderMakeUpSearchParamV3 deserialize(String text) {
        return text != null && text.length() != 0 ? deserialize(new JsonParser().parse(text).getAsJsonObject()) : null;
    }

    @Override
    public JsonObject serialize() {
        // Reused as the holder for each boxed element in the fCategoryIds loop.
        JsonElement jsonElement;
        JsonObject result = new JsonObject();
        // JsonObject keeps insertion order, so q comes first in the output. A null q omits the key
        // rather than writing JSON null.
        if (this.q != null) {
            result.addProperty("q", this.q);
        }
        result.addProperty("amActivityId", Integer.valueOf(this.amActivityId));
        result.addProperty("playMethodId", Integer.valueOf(this.playMethodId));
        result.addProperty("couponId", Integer.valueOf(this.couponId));
        result.addProperty("userCouponId", Integer.valueOf(this.userCouponId));
        result.addProperty("orderGiftActivityId", Integer.valueOf(this.orderGiftActivityId));
        // {4, 9} serializes to "fCategoryIds":[4,9]. An empty array writes [] and a null array
        // omits the key. Because deserialize reads [] back as a zero-length array, null and empty
        // stay distinct across a round trip.
        if (this.fCategoryIds != null) {
            JsonArray cids = new JsonArray();
            for (int c : this.fCategoryIds) {
                jsonElement = new JsonPrimitive(Integer.valueOf(c));
                cids.add(jsonElement);
            }
            result.add("fCategoryIds", cids);
        }
        result.addProperty("priceGap", Integer.valueOf(this.priceGap));
        result.addProperty("minPrice", Integer.valueOf(this.minPrice));
        result.addProperty("maxPrice", Integer.valueOf(this.maxPrice));
        if (this.sortType != null) {
            result.addProperty("sortType", this.sortType);
        }
        result.addProperty("sortAsc", Boolean.valueOf(this.sortAsc));
        // sessionId is optional on output, like q and sortType, while pullNum and topSpuId after
        // it are written even when zero.
        if (this.sessionId != null) {
            result.addProperty("sessionId", this.sessionId);
        }
        result.addProperty("pullNum", Integer.valueOf(this.pullNum));
        result.addProperty("topSpuId", Integer.valueOf(this.topSpuId));
        return result;
    }

    public static Api_NodeSEARCH_OrderMakeUpSearchParamV3 deserialize(JsonObject json) {
        // Only a null argument or {} returns null. serialize output always carries the int keys,
        // so it never reaches this branch.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSEARCH_OrderMakeUpSearchParamV3 result = new Api_NodeSEARCH_OrderMakeUpSearchParamV3();
        JsonElement qJsonElement = json.get("q");
        // Each getAs call throws on a mismatched type, for example getAsString on an object or
        // array, or getAsInt on a non-numeric string. A numeric string like "12" is accepted by
        // getAsInt.
        if (!(qJsonElement == null || qJsonElement.isJsonNull())) {
            result.q = qJsonElement.getAsString();
        }
        JsonElement amActivityIdJsonElement = json.get("amActivityId");
        if (!(amActivityIdJsonElement == null || amActivityIdJsonElement.isJsonNull())) {
            result.amActivityId = amActivityIdJsonElement.getAsInt();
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
        JsonElement orderGiftActivityIdJsonElement = json.get("orderGiftActivityId");
        if (!(orderGiftActivityIdJsonElement == null || orderGiftActivityIdJsonElement.isJsonNull())) {
            result.orderGiftActivityId = orderGiftActivityIdJsonElement.getAsInt();
        }
        JsonElement fCategoryIdsJsonElement = json.get("fCategoryIds");
        if (!(fCategoryIdsJsonElement == null || fCategoryIdsJsonElement.isJsonNull())) {
            JsonArray cids = fCategoryIdsJsonElement.getAsJsonArray();
            int idsSize = cids.size();
            // Sized from the JSON array length. A null element throws in getAsInt instead of
            // becoming 0.
            result.fCategoryIds = new int[idsSize];
            for (int i = 0; i < idsSize; i++) {
                result.fCategoryIds[i] = cids.get(i).getAsInt();
            }
        }
        JsonElement priceGapJsonElement = json.get("priceGap");
        if (!(priceGapJsonElement == null || priceGapJsonElement.isJsonNull())) {
            result.priceGap = priceGapJsonElement.getAsInt();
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
            // A string "true" in any letter case sets true; any other non-boolean primitive gives
            // false.
            result.sortAsc = sortAscJsonElement.getAsBoolean();
        }
        JsonElement sessionIdJsonElement = json.get("sessionId");
        if (!(sessionIdJsonElement == null || sessionIdJsonElement.isJsonNull())) {
            result.sessionId = sessionIdJsonElement.getAsString();
        }
        JsonElement pullNumJsonElement = json.get("pullNum");
        if (!(pullNumJsonElement == null || pullNumJsonElement.isJsonNull())) {
            result.pullNum = pullNumJsonElement.getAsInt();
        }
        JsonElement topSpuIdJsonElement = json.get("topSpuId");
        if (!(topSpuIdJsonElement == null || topSpuIdJsonElement.isJsonNull())) {
            result.topSpuId = topSpuIdJsonElement.getAsInt();
        }
        // Fields missing from json keep their defaults, so a result read from {"q":"x"} has every
        // int 0, sortAsc false and the other references null.
        return result;
    }
}

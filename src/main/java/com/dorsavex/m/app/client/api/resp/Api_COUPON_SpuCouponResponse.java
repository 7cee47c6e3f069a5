/*
 * Holds a coupon list and the set of spu ids that have coupons, converting both between Java
 * collections and Gson JSON arrays. The String overload parses text and passes the object to
 * deserialize(JsonObject), which rebuilds the list item by item through
 * Api_COUPON_CouponBaseInfo.deserialize and copies the ids into a primitive int array; serialize
 * walks the same two collections back out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 商品-优惠券映射表
 */
public class Api_COUPON_SpuCouponResponse implements JsonSerializable {
    
    public List<Api_COUPON_CouponBaseInfo> couponList;

    // 拥有优惠的spuId集合
    public int[] hasCouponSpuIds;

    public static Api_COUPON_SpuCouponResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject __json = new JsonObject();
        if (couponList != null) {
            JsonArray __jsonArray;
            __jsonArray = new JsonArray();
            for (Api_COUPON_CouponBaseInfo __item : couponList) {
                // Null entries in the list are skipped, so the JSON array can be shorter than
                // couponList.
                if (__item != null) {
                    __jsonArray.add(__item.serialize());
                }
            }
            __json.add("couponList", __jsonArray);
        }
        if (hasCouponSpuIds != null) {
            JsonArray __jsonArray;
            __jsonArray = new JsonArray();
            for (int __item : hasCouponSpuIds) {
                // Each id becomes a JSON number; an empty int array still writes an empty
                // hasCouponSpuIds array, while a null array writes no key at all.
                __jsonArray.add(new JsonPrimitive(__item));
            }
            __json.add("hasCouponSpuIds", __jsonArray);
        }
        return __json;
    }

    public static Api_COUPON_SpuCouponResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_COUPON_SpuCouponResponse __value = new Api_COUPON_SpuCouponResponse();

        JsonElement __tmp_couponList = json.get("couponList");
        if (__tmp_couponList != null && !__tmp_couponList.isJsonNull()) {
            __value.couponList = new ArrayList<Api_COUPON_CouponBaseInfo>();
            JsonArray __array;
            __array = __tmp_couponList.getAsJsonArray();
            for (int __i = 0, __size = __array.size(); __i < __size; __i++) {
                JsonObject __itemJson;
                // Each element must be a JSON object; getAsJsonObject throws for any other element
                // type.
                __itemJson = __array.get(__i).getAsJsonObject();
                if (__itemJson != null && !__itemJson.isJsonNull()) {
                    __value.couponList.add(Api_COUPON_CouponBaseInfo.deserialize(__itemJson));
                }
            }
        }
        JsonElement __tmp_hasCouponSpuIds = json.get("hasCouponSpuIds");
        if (__tmp_hasCouponSpuIds != null && !__tmp_hasCouponSpuIds.isJsonNull()) {
            JsonArray __array;
            __array = __tmp_hasCouponSpuIds.getAsJsonArray();
            // The int array is sized to the JSON array, so [3, 7] gives length 2 holding 3 and 7;
            // getAsInt throws if an element cannot be read as a number.
            __value.hasCouponSpuIds = new int[__array.size()];
            for (int __i = 0, __size = __value.hasCouponSpuIds.length; __i < __size; __i++) {
                __value.hasCouponSpuIds[__i] = __array.get(__i).getAsInt();
            }
        }
        return __value;
    }
}

/*
 * Wraps a list of Api_COUPON_UserCouponResponse items under a single "value" key so an array
 * result can travel as a JSON object. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which builds the list element by element; serialize writes the items
 * back as a JSON array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COUPON_UserCouponResponse_ArrayResp implements JsonSerializable {
    
    public List<Api_COUPON_UserCouponResponse> value;

    public static Api_COUPON_UserCouponResponse_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject __json = new JsonObject();
        if (value != null) {
            JsonArray __jsonArray;
            __jsonArray = new JsonArray();
            for (Api_COUPON_UserCouponResponse __item : value) {
                // Null items are dropped from the output array.
                if (__item != null) {
                    __jsonArray.add(__item.serialize());
                }
            }
            __json.add("value", __jsonArray);
        }
        return __json;
    }

    public static Api_COUPON_UserCouponResponse_ArrayResp deserialize(JsonObject json) {
        // An object with no keys gives null, not a wrapper with an empty list.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_COUPON_UserCouponResponse_ArrayResp __value = new Api_COUPON_UserCouponResponse_ArrayResp();

        JsonElement __tmp_value = json.get("value");
        if (__tmp_value != null && !__tmp_value.isJsonNull()) {
            __value.value = new ArrayList<Api_COUPON_UserCouponResponse>();
            JsonArray __array;
            __array = __tmp_value.getAsJsonArray();
            for (int __i = 0, __size = __array.size(); __i < __size; __i++) {
                JsonObject __itemJson;
                JsonElement __itemElement = __array.get(__i);
                // JSON null elements are skipped, so [obj, null, obj] yields a list of two.
                __itemJson = __itemElement.isJsonNull() ? null : __itemElement.getAsJsonObject();
                if (__itemJson != null && !__itemJson.isJsonNull()) {
                    // An element that is an empty object still reaches this call, and since
                    // Api_COUPON_UserCouponResponse.deserialize returns null for an empty object,
                    // the list can hold null entries; serialize then drops them.
                    __value.value.add(Api_COUPON_UserCouponResponse.deserialize(__itemJson));
                }
            }
        }
        return __value;
    }
}

/*
 * Wraps a list of coupon base-info objects and converts it to and from a Gson JsonObject under the
 * key couponList. Each element goes through that type's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.List;

public class Api_NodeCOUPON_GetProductCouponInfoResponse implements JsonSerializable {
    public List<Api_NodeCOUPON_CouponBaseInfo> couponList;

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        if (this.couponList != null) {
            JsonArray couponListJsonArray = new JsonArray();
            // Null items are dropped, so [a, null, b] is written as a two-element array and later
            // positions shift after a round trip.
            for (Api_NodeCOUPON_CouponBaseInfo couponListItem : this.couponList) {
                if (couponListItem != null) {
                    couponListJsonArray.add(couponListItem.serialize());
                }
            }
            // An empty list is still written as [], unlike a null list, which omits the key and
            // makes the output {}.
            ret.add("couponList", couponListJsonArray);
        }

        return ret;
    }

    public static Api_NodeCOUPON_GetProductCouponInfoResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_NodeCOUPON_GetProductCouponInfoResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            // {} yields null, so an instance with a null list does not survive a round trip.
            return null;
        }

        Api_NodeCOUPON_GetProductCouponInfoResponse ret = new Api_NodeCOUPON_GetProductCouponInfoResponse();

        JsonElement couponListElement = jsonObject.get("couponList");
        if (couponListElement != null && !couponListElement.isJsonNull()) {
            // A couponList value that is not an array makes getAsJsonArray throw, and
            // getAsJsonObject throws for an element that is not an object.
            JsonArray couponListJsonArray = couponListElement.getAsJsonArray();
            int couponListJsonArrayLength = couponListJsonArray.size();
            ret.couponList = new java.util.ArrayList<Api_NodeCOUPON_CouponBaseInfo>(couponListJsonArrayLength);
            for(int couponListJsonArrayIndex = 0; couponListJsonArrayIndex < couponListJsonArrayLength; ++couponListJsonArrayIndex) {
                JsonObject couponListElementItem = couponListJsonArray.get(couponListJsonArrayIndex).getAsJsonObject();
                if (couponListElementItem != null && !couponListElementItem.isJsonNull()) {
                    Api_NodeCOUPON_CouponBaseInfo couponListElementItemDeserialized = Api_NodeCOUPON_CouponBaseInfo.deserialize(couponListElementItem);
                    // Whatever the element deserialize returns is appended, including a null
                    // result.
                    ret.couponList.add(couponListElementItemDeserialized);
                }
            }
        }

        return ret;
    }
}

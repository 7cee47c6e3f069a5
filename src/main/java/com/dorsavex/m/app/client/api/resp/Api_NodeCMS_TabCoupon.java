/*
 * Converts a tag string, an int array of coupon ids and a list of coupon banner objects between a
 * JSON object and public fields. The String overload of deserialize parses text and passes the
 * object to the JsonObject overload, which sets a field only when its key is present and not JSON
 * null. serialize writes only non-null fields. A blank instance therefore becomes {}, and
 * deserializing {} returns null, not an empty instance.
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

public class Api_NodeCMS_TabCoupon implements JsonSerializable {
    public String tag;
    public int[] couponIds;
    public List<Api_NodeCMS_CouponBanner> couponBannerList;


    public static Api_NodeCMS_TabCoupon deserialize(String json) {
        // Null or empty text returns null. Text that parses to anything other than an object, such
        // as "null" or an array, makes getAsJsonObject throw IllegalStateException.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if (tag != null)
            root.addProperty("tag", tag);

        if (couponIds != null) {
            JsonArray couponIdsArray = new JsonArray();
            for (int i : couponIds) {
                couponIdsArray.add(new JsonPrimitive(i));
            }
            root.add("couponIds", couponIdsArray);
        }

        if (couponBannerList != null) {
            JsonArray couponBannerListArray = new JsonArray();
            for (Api_NodeCMS_CouponBanner i : couponBannerList) {
                if (i != null)
                    couponBannerListArray.add(i.serialize());
            }
            root.add("couponBannerList", couponBannerListArray);
        }

        return root;
    }

    public static Api_NodeCMS_TabCoupon deserialize(JsonObject root) {
        // An object with no keys counts as absent, so a missing object and an empty one both yield
        // null.
        if (root == null || root.isJsonNull() || root.size() == 0) return null;

        Api_NodeCMS_TabCoupon api = new Api_NodeCMS_TabCoupon();
        JsonElement tag_ = root.get("tag");
        if (tag_ != null && !tag_.isJsonNull())
            api.tag = tag_.getAsString();

        JsonElement couponIds_ = root.get("couponIds");
        if (couponIds_ != null && !couponIds_.isJsonNull()) {
            JsonArray couponIdsArray = couponIds_.getAsJsonArray();
            api.couponIds = new int[couponIdsArray.size()];
            for (int i = 0; i < api.couponIds.length; i++) {
                // Gson coerces each element, so [3, "7", 2.9] gives {3, 7, 2}; a JSON null or
                // non-numeric element throws.
                api.couponIds[i] = couponIdsArray.get(i).getAsInt();
            }
        }

        JsonElement couponBannerList_ = root.get("couponBannerList");
        if (couponBannerList_ != null && !couponBannerList_.isJsonNull()) {
            JsonArray couponBannerListJsonArray = couponBannerList_.getAsJsonArray();
            api.couponBannerList = new ArrayList<Api_NodeCMS_CouponBanner>(couponBannerListJsonArray.size());
            for (int i = 0; i < couponBannerListJsonArray.size(); i++) {
                // JSON null elements are skipped rather than kept, so the list can be shorter than
                // the array. An element that is not an object throws from getAsJsonObject.
                JsonObject item = couponBannerListJsonArray.get(i).isJsonNull() ? null : couponBannerListJsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    api.couponBannerList.add(Api_NodeCMS_CouponBanner.deserialize(item));
                }
            }
        }

        return api;
    }

}

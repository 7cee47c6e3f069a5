/*
 * Holds a show flag, a received count, a list of coupon entries and an optional popup object, and
 * converts the whole tree to and from JSON. serialize and deserialize recurse into
 * Api_ORDERS_BonusCouponResponse_BonusCoupon for each list item and into Api_ORDERS_PopupInfo for
 * the popup, so each nested type must provide both methods. Keys that are absent leave isShow
 * false, receiveCount 0, and the list and popup null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_BonusCouponResponse implements JsonSerializable {
    public static Api_ORDERS_BonusCouponResponse deserialize(String $) {
        if ($ == null || $.length() == 0) return null;
        return deserialize(new JsonParser().parse($).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject $ = new JsonObject();
        $.addProperty("isShow", isShow);
        $.addProperty("receiveCount", receiveCount);
        // A null list is left out, an empty list is written as [], and null items are skipped, so
        // a list of [a, null, b] is written as a two-element array.
        if (couponList != null) {
            JsonArray $couponList = new JsonArray();
            for ( Api_ORDERS_BonusCouponResponse_BonusCoupon _$couponList_item : couponList) {
                if (_$couponList_item != null) {
                    $couponList.add(_$couponList_item.serialize());
                }
            }
            $.add("couponList", $couponList);
        }
        if (popupInfo != null) {
            $.add("popupInfo", popupInfo.serialize());
        }
        return $;
    }
    public boolean isShow;

    public int receiveCount;

    public List<Api_ORDERS_BonusCouponResponse_BonusCoupon> couponList;

    public Api_ORDERS_PopupInfo popupInfo;

    public static Api_ORDERS_BonusCouponResponse deserialize(JsonObject $obj) {
        if ($obj == null || $obj.isJsonNull()) return null;
        Api_ORDERS_BonusCouponResponse $ = new Api_ORDERS_BonusCouponResponse();
        JsonElement $isShow = $obj.get("isShow");
        if ($isShow != null && !$isShow.isJsonNull()) {
            $.isShow = ($isShow.getAsBoolean());
        }
        JsonElement $receiveCount = $obj.get("receiveCount");
        if ($receiveCount != null && !$receiveCount.isJsonNull()) {
            $.receiveCount = ($receiveCount.getAsInt());
        }
        JsonElement $couponList = $obj.get("couponList");
        if ($couponList != null && !$couponList.isJsonNull()) {
            // getAsJsonArray throws if couponList is not an array. The new list is sized to the
            // array length and filled in array order.
            JsonArray $couponList_arr = $couponList.getAsJsonArray();
            int $next_idx = $couponList_arr.size();
            $.couponList = new ArrayList<>($next_idx);
            for (int $i = 0; $i < $next_idx; $i++) {
                JsonElement $couponList_item = $couponList_arr.get($i);
                // Each element must itself be a JSON object; getAsJsonObject throws on a JSON null
                // or a primitive element, so one bad entry stops the whole parse.
                JsonObject $couponList_item_obj = $couponList_item.getAsJsonObject();
                if ($couponList_item_obj != null && !$couponList_item_obj.isJsonNull()) {
                    $.couponList.add(Api_ORDERS_BonusCouponResponse_BonusCoupon.deserialize($couponList_item_obj));
                }
            }
        }
        JsonElement $popupInfo = $obj.get("popupInfo");
        if ($popupInfo != null && !$popupInfo.isJsonNull()) {
            $.popupInfo = Api_ORDERS_PopupInfo.deserialize($popupInfo.getAsJsonObject());
        }
        return $;
    }

}

/*
 * Holds two lists, marketing play methods and shop coupons, and converts them to and from a Gson
 * JsonObject, handing each item to Api_NodeSHOP_MarketingPlayMethodInfo or
 * Api_NodeSHOPCOUPON_CouponBaseInfo. serialize and deserialize treat both lists the same way: a
 * null list is omitted or left null, and null items are skipped.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_NodeSHOP_MarketingInfo implements JsonSerializable {
    /**
     * Null means the key was absent or JSON null; an empty JSON array gives an empty list, which
     * serialize writes back as [].
     */
    public java.util.List<com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_MarketingPlayMethodInfo> playMethodInfoList;

    public java.util.List<com.dorsavex.m.app.client.api.resp.Api_NodeSHOPCOUPON_CouponBaseInfo> shopCouponList;


    public static Api_NodeSHOP_MarketingInfo deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    /**
     * With both lists null this returns {}, and deserialize({}) returns null, so such an instance
     * comes back as null rather than as an object after a round trip.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        
        if(this.playMethodInfoList != null) {
            JsonArray playMethodInfoList_array = new JsonArray();
            for (com.dorsavex.m.app.client.api.resp.Api_NodeSHOP_MarketingPlayMethodInfo obj : this.playMethodInfoList) {
                // Null list items are skipped, so the array can be shorter than the list.
                if (obj != null)
                    playMethodInfoList_array.add((JsonElement) obj.serialize());
            }
            jsonObject.add("playMethodInfoList",playMethodInfoList_array);
        }
        
        if(this.shopCouponList != null) {
            JsonArray shopCouponList_array = new JsonArray();
            for (com.dorsavex.m.app.client.api.resp.Api_NodeSHOPCOUPON_CouponBaseInfo obj : this.shopCouponList) {
                if (obj != null)
                    shopCouponList_array.add((JsonElement) obj.serialize());
            }
            jsonObject.add("shopCouponList",shopCouponList_array);
        }

        return jsonObject;
    }

    /**
     * Returns null for null, JSON null or {} input; otherwise each list key is read independently
     * of the other.
     */
    public static Api_NodeSHOP_MarketingInfo deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSHOP_MarketingInfo result = new Api_NodeSHOP_MarketingInfo();

        JsonElement el_playMethodInfoList = jsonObject.get("playMethodInfoList");
        if(el_playMethodInfoList != null && !el_playMethodInfoList.isJsonNull()) {
            JsonArray playMethodInfoList_array = el_playMethodInfoList.getAsJsonArray();
            // Sized to the array length up front; skipped null items can leave the list smaller.
            result.playMethodInfoList = new ArrayList<>(playMethodInfoList_array.size());
            for (int i = 0, size = playMethodInfoList_array.size(); i < size; i++) {
                // A non-object item throws from getAsJsonObject; an empty object passes this
                // check, and whatever its deserialize returns is added as is.
                JsonObject obj = playMethodInfoList_array.get(i).isJsonNull() ? null : playMethodInfoList_array.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()) continue;
                result.playMethodInfoList.add(Api_NodeSHOP_MarketingPlayMethodInfo.deserialize(obj));
            }
        }
        
        JsonElement el_shopCouponList = jsonObject.get("shopCouponList");
        if(el_shopCouponList != null && !el_shopCouponList.isJsonNull()) {
            JsonArray shopCouponList_array = el_shopCouponList.getAsJsonArray();
            result.shopCouponList = new ArrayList<>(shopCouponList_array.size());
            for (int i = 0, size = shopCouponList_array.size(); i < size; i++) {
                JsonObject obj = shopCouponList_array.get(i).isJsonNull() ? null : shopCouponList_array.get(i).getAsJsonObject();
                if(obj == null || obj.isJsonNull()) continue;
                result.shopCouponList.add(Api_NodeSHOPCOUPON_CouponBaseInfo.deserialize(obj));
            }
        }

        return result;
    }
}

/*
 * Collects two coupon lists, yitCardList and shopCardList, whose entries are
 * Api_NodePRODUCT_CouponInformation, plus three VIP text fields, and converts them to and from
 * Gson JSON trees. Both lists pass through the same per-entry delegation in each direction.
 * Strings and lists are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_CouponInfo implements JsonSerializable {
    public List<Api_NodePRODUCT_CouponInformation> yitCardList;
    public List<Api_NodePRODUCT_CouponInformation> shopCardList;
    // vip购买描述
    public String vipPersuadeBuyDescription;
    // 俱乐部链接
    public String vipClubURL;
    // vip 购买 url
    public String vipPurchaseURL;

    /**
     * Null or zero-length text returns null. Text that is not a JSON object throws, and anything
     * else goes through the JsonObject overload.
     */
    public static Api_NodePRODUCT_CouponInfo deserialize(String src) {
        if (src == null) return null;
        if (src.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(src);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Null entries are dropped, an empty list is written as [], and a null list omits the key.
        // The output therefore shows the difference between an empty list and an absent one.
        if (this.yitCardList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCT_CouponInformation tempObj : this.yitCardList) {
                if (tempObj != null) {
                    jsonArray.add(tempObj.serialize());
                }
            }
            jsonObject.add("yitCardList", jsonArray);
        }
        if (this.shopCardList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCT_CouponInformation tempObj : this.shopCardList) {
                if (tempObj != null) {
                    jsonArray.add(tempObj.serialize());
                }
            }
            jsonObject.add("shopCardList", jsonArray);
        }
        if (this.vipPersuadeBuyDescription != null) {
            jsonObject.addProperty("vipPersuadeBuyDescription", this.vipPersuadeBuyDescription);
        }
        if (this.vipClubURL != null) {
            jsonObject.addProperty("vipClubURL", this.vipClubURL);
        }
        if (this.vipPurchaseURL != null) {
            jsonObject.addProperty("vipPurchaseURL", this.vipPurchaseURL);
        }
        return jsonObject;
    }

    /**
     * Returns null for an empty object, so {} gives no instance rather than one with null lists.
     */
    public static Api_NodePRODUCT_CouponInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodePRODUCT_CouponInfo object = new Api_NodePRODUCT_CouponInfo();
        JsonElement element = null;
        element = jsonObject.get("yitCardList");
        if (element != null && !element.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException when the value is not an array. The list
            // is presized to the array length.
            JsonArray arr = element.getAsJsonArray();
            int length = arr.size();
            object.yitCardList = new ArrayList<Api_NodePRODUCT_CouponInformation>(length);
            for (int i = 0; i < length; i++) {
                JsonObject temp = null;
                // JSON null entries are skipped, so an array of object, null, object gives a
                // two-element list. A non-object entry throws, and each remaining object is added
                // exactly as Api_NodePRODUCT_CouponInformation.deserialize returns it.
                if (!arr.get(i).isJsonNull())
                    temp = arr.get(i).getAsJsonObject();
                if (temp != null && !temp.isJsonNull()) {
                    object.yitCardList.add(Api_NodePRODUCT_CouponInformation.deserialize(temp));
                }
            }
        }

        element = jsonObject.get("shopCardList");
        if (element != null && !element.isJsonNull()) {
            // shopCardList is read independently of yitCardList. An exception here still
            // propagates out of deserialize, so no partially filled object reaches the caller.
            JsonArray arr = element.getAsJsonArray();
            int length = arr.size();
            object.shopCardList = new ArrayList<Api_NodePRODUCT_CouponInformation>(length);
            for (int i = 0; i < length; i++) {
                JsonObject temp = null;
                if (!arr.get(i).isJsonNull())
                    temp = arr.get(i).getAsJsonObject();
                if (temp != null && !temp.isJsonNull()) {
                    object.shopCardList.add(Api_NodePRODUCT_CouponInformation.deserialize(temp));
                }
            }
        }
        // The VIP strings are copied only when present and not JSON null. Otherwise they stay
        // null, and serialize then leaves their keys out.
        element = jsonObject.get("vipPersuadeBuyDescription");
        if (element != null && !element.isJsonNull()) {
            object.vipPersuadeBuyDescription = element.getAsString();
        }
        element = jsonObject.get("vipClubURL");
        if (element != null && !element.isJsonNull()) {
            object.vipClubURL = element.getAsString();
        }
        element = jsonObject.get("vipPurchaseURL");
        if (element != null && !element.isJsonNull()) {
            object.vipPurchaseURL = element.getAsString();
        }
        return object;
    }
}

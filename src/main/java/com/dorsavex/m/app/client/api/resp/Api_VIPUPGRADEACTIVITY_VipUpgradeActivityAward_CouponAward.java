/*
 * Holds a coupon's integer id and an optional link string and converts them to and from a
 * JsonObject. The award class above uses the object overload to give a detail's entity a typed
 * form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward_CouponAward implements JsonSerializable {
    public int couponId;
    public String useLink;

    public static Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward_CouponAward deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    /*
    JSON 序列化 反序列化 帮助类
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();


        // couponId is written even when 0, so serialize never returns {}, and its output reads
        // back as an instance rather than null.
        jsonObject.addProperty("couponId", couponId);


        if (useLink != null) {
            jsonObject.addProperty("useLink", useLink);
        }


        return jsonObject;
    }

    public static Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward_CouponAward deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward_CouponAward object = new Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward_CouponAward();

        JsonElement je = jsonObject.get("couponId");
        if (je != null && !je.isJsonNull()) {
            // A missing or null couponId leaves 0, so after reading, an id of 0 cannot be told
            // apart from an absent one.
            object.couponId = je.getAsInt();
        }

        je = jsonObject.get("useLink");
        if (je != null && !je.isJsonNull()) {
            object.useLink = je.getAsString();
        }

        return object;
    }

}

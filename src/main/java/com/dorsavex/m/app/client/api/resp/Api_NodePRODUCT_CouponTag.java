/*
 * Converts a coupon tag holding one label string to and from a Gson JsonObject; the String
 * overload of deserialize parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_CouponTag implements JsonSerializable {
    /**
     * 标签内容
     */
    public String label;

    public static Api_NodePRODUCT_CouponTag deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // With label null this returns {}, and deserialize maps {} back to null, not to a tag with
        // a null label.
        if (label != null)
            jsonObject.addProperty("label", label);
        return jsonObject;
    }

    public static Api_NodePRODUCT_CouponTag deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_CouponTag result = new Api_NodePRODUCT_CouponTag();
        JsonElement jsonElement = json.get("label");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.label = jsonElement.getAsString();
        return result;
    }


}

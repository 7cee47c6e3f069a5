/*
 * Represents one tier of a tiered discount as three int values and converts it to and from a Gson
 * JsonObject. All three values are always serialized, and deserialize fills them from the matching
 * keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_DiscountLevel implements JsonSerializable {
    /**
     * 阶梯顺序
     */
    public int order;
    /**
     * 数量限制
     */
    public int limitation;
    /**
     * 优惠金额
     */
    public int discountValue;

    public static Api_NodePRODUCT_DiscountLevel deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Every field is written, so a freshly built instance serializes to
        // {"order":0,"limitation":0,"discountValue":0} rather than to an empty object.
        jsonObject.addProperty("order", order);
        jsonObject.addProperty("limitation", limitation);
        jsonObject.addProperty("discountValue", discountValue);
        return jsonObject;
    }

    public static Api_NodePRODUCT_DiscountLevel deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_DiscountLevel result = new Api_NodePRODUCT_DiscountLevel();
        // A missing or null key leaves the field at 0, so input {"order":2} yields order 2 with
        // limitation and discountValue both 0.
        JsonElement jsonElement = json.get("order");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.order = jsonElement.getAsInt();
        jsonElement = json.get("limitation");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.limitation = jsonElement.getAsInt();
        jsonElement = json.get("discountValue");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.discountValue = jsonElement.getAsInt();
        return result;
    }


}

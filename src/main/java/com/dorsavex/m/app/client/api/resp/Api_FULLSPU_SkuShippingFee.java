/*
 * Maps one SKU's shipping fee between a JSON object with keys skuId and shippingFee and an object,
 * parsing text through the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FULLSPU_SkuShippingFee implements JsonSerializable {
    public int skuId;
    public double shippingFee;//运费

    /**
     * 把 Json 字符串解析为 {@link Api_FULLSPU_SkuShippingFee}
     *
     * @param jsonData Json 字符串
     * @return {@link Api_FULLSPU_SkuShippingFee}
     */
    public static Api_FULLSPU_SkuShippingFee deserialize(String jsonData) {
        if (jsonData != null && jsonData.length() != 0) {
            return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
        }
        return null;
    }

    public static Api_FULLSPU_SkuShippingFee deserialize(JsonObject jsonData) {
        if (jsonData != null && !jsonData.isJsonNull()) {
            Api_FULLSPU_SkuShippingFee object = new Api_FULLSPU_SkuShippingFee();
            JsonElement member = null;

            // A missing or JSON-null key leaves the default 0, and serialize always writes both
            // keys, so an absent fee comes back as 0.0.
            member = jsonData.get("skuId");
            if (member != null && !member.isJsonNull()) {
                object.skuId = member.getAsInt();
            }

            member = jsonData.get("shippingFee");
            if (member != null && !member.isJsonNull()) {
                object.shippingFee = member.getAsDouble();
            }

            return object;
        }
        return null;
    }

    /**
     * 把 {@link Api_FULLSPU_SkuShippingFee} 序列化为 {@link JsonObject}
     *
     * @return {@link JsonObject}
     */
    @Override
    public JsonObject serialize() {
        // Both fields are primitives, so the output always holds exactly these two keys.
        JsonObject object = new JsonObject();
        object.addProperty("skuId", skuId);
        object.addProperty("shippingFee", shippingFee);
        return object;
    }
}

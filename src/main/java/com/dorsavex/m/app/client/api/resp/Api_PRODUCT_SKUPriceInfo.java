/*
 * Carries seven price amounts for one SKU as long values and maps them to and from a flat Gson
 * object. serialize writes every field unconditionally. The JsonObject deserializer reads
 * whichever keys are present and treats an empty object as no price info at all.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_SKUPriceInfo implements JsonSerializable {
    public long dailyPrice; // 预购价格
    public long directPrice; // 直购价格
    public long price; // 在售价格
    public long tagPrice; // 吊牌价
    /**
     * Marked deprecated but still serialized and deserialized under the "vipPrice" key exactly
     * like the other six prices.
     */
    @Deprecated
    public long vipPrice; //不再推荐使用,会被废弃
    public long groupBuyPrice; // 拼团价格
    public long groupBuyVipPrice; // 拼团vip价格

    public static Api_PRODUCT_SKUPriceInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // No field is optional on output. An instance with all zeros yields seven keys with value
        // 0, which is not an empty object, so it deserializes back to an instance rather than
        // null.
        JsonObject o = new JsonObject();
        o.addProperty("dailyPrice",dailyPrice);
        o.addProperty("directPrice",directPrice);
        o.addProperty("price",price);
        o.addProperty("tagPrice",tagPrice);
        o.addProperty("vipPrice",vipPrice);
        o.addProperty("groupBuyPrice",groupBuyPrice);
        o.addProperty("groupBuyVipPrice",groupBuyVipPrice);
        return o;
    }

    public static Api_PRODUCT_SKUPriceInfo deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) {
            return null;
        }
        // An empty object returns null, so a response carrying "minPriceInfo":{} ends up with a
        // null field in the SPU price type rather than a zeroed price.
        if (o.size() == 0) {
            return null;
        }
        Api_PRODUCT_SKUPriceInfo data = new Api_PRODUCT_SKUPriceInfo();

        // Missing keys stay 0. For example, {"price":1999} gives price 1999 and every other price
        // 0, which cannot be told apart from a price that was sent as 0.
        JsonElement dailyPrice = o.get("dailyPrice");
        if (dailyPrice != null && !dailyPrice.isJsonNull()) {
            data.dailyPrice = dailyPrice.getAsLong();
        }
        JsonElement directPrice = o.get("directPrice");
        if (directPrice != null && !directPrice.isJsonNull()) {
            data.directPrice = directPrice.getAsLong();
        }
        JsonElement price = o.get("price");
        if (price != null && !price.isJsonNull()) {
            data.price = price.getAsLong();
        }
        JsonElement tagPrice = o.get("tagPrice");
        if (tagPrice != null && !tagPrice.isJsonNull()) {
            data.tagPrice = tagPrice.getAsLong();
        }
        JsonElement vipPrice = o.get("vipPrice");
        if (vipPrice != null && !vipPrice.isJsonNull()) {
            data.vipPrice = vipPrice.getAsLong();
        }
        JsonElement groupBuyPrice = o.get("groupBuyPrice");
        if (groupBuyPrice != null && !groupBuyPrice.isJsonNull()) {
            data.groupBuyPrice = groupBuyPrice.getAsLong();
        }
        JsonElement groupBuyVipPrice = o.get("groupBuyVipPrice");
        if (groupBuyVipPrice != null && !groupBuyVipPrice.isJsonNull()) {
            data.groupBuyVipPrice = groupBuyVipPrice.getAsLong();
        }

        return data;
    }
}

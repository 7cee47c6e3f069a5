/*
 * Carries the same seven price keys as the long-based price info but holds them as int, mapping
 * them to and from a flat Gson object. serialize always writes all seven values. The JsonObject
 * deserializer reads whichever keys exist and returns null for null input or an empty object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_SKUPriceInfo_Node implements JsonSerializable {
    public int dailyPrice; // 预购价格
    public int directPrice; // 直购价格
    public int price; // 在售价格
    public int tagPrice; // 吊牌价
    /**
     * Unlike the long-based type, this vipPrice has no deprecation marker, yet it is written and
     * read under the same "vipPrice" key.
     */
    public int vipPrice;
    public int groupBuyPrice; // 拼团价格
    public int groupBuyVipPrice; // 拼团vip价格

    public static Api_PRODUCT_SKUPriceInfo_Node deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Every key is written even when zero, so the output is never empty and a
        // serialize-then-deserialize round trip always yields an instance.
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

    public static Api_PRODUCT_SKUPriceInfo_Node deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) {
            return null;
        }
        // An empty object means no price info and yields null, matching the long-based type, so
        // both nest the same way inside their SPU min/max wrappers.
        if (o.size() == 0) {
            return null;
        }
        Api_PRODUCT_SKUPriceInfo_Node data = new Api_PRODUCT_SKUPriceInfo_Node();

        // Values are read with getAsInt, so each price must fit in the int range; the same JSON
        // read through the long-based type can hold larger amounts.
        JsonElement dailyPrice = o.get("dailyPrice");
        if (dailyPrice != null && !dailyPrice.isJsonNull()) {
            data.dailyPrice = dailyPrice.getAsInt();
        }
        JsonElement directPrice = o.get("directPrice");
        if (directPrice != null && !directPrice.isJsonNull()) {
            data.directPrice = directPrice.getAsInt();
        }
        JsonElement price = o.get("price");
        if (price != null && !price.isJsonNull()) {
            data.price = price.getAsInt();
        }
        JsonElement tagPrice = o.get("tagPrice");
        if (tagPrice != null && !tagPrice.isJsonNull()) {
            data.tagPrice = tagPrice.getAsInt();
        }
        JsonElement vipPrice = o.get("vipPrice");
        if (vipPrice != null && !vipPrice.isJsonNull()) {
            data.vipPrice = vipPrice.getAsInt();
        }
        JsonElement groupBuyPrice = o.get("groupBuyPrice");
        if (groupBuyPrice != null && !groupBuyPrice.isJsonNull()) {
            data.groupBuyPrice = groupBuyPrice.getAsInt();
        }
        JsonElement groupBuyVipPrice = o.get("groupBuyVipPrice");
        if (groupBuyVipPrice != null && !groupBuyVipPrice.isJsonNull()) {
            data.groupBuyVipPrice = groupBuyVipPrice.getAsInt();
        }

        return data;
    }
}

/*
 * Describes a shop with a supplier id, type, collect count, link and name, and converts it to and
 * from Gson objects. The JsonObject deserializer copies each present, non-null key. serialize
 * always writes supplierId and collectCount, and writes the three strings only when they are set.
 * Because of that, even an untouched instance serializes to a non-empty object such as
 * {"supplierId":0,"collectCount":0}, which reads back as an instance rather than null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ShopInfo implements JsonSerializable {
    public int supplierId;
    public String shopType;
    public int collectCount;
    public String userShopLink;
    public String shopName;

    public static Api_NodeSOCIAL_ShopInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("supplierId", supplierId);
        if(shopType != null) {
            jsonObject.addProperty("shopType", shopType);
        }
        jsonObject.addProperty("collectCount", collectCount);
        if(userShopLink != null) {
            jsonObject.addProperty("userShopLink", userShopLink);
        }
        if(shopName != null) {
            jsonObject.addProperty("shopName", shopName);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ShopInfo deserialize(JsonObject json) {
        // Only null or {} returns null. Any other object yields an instance, with keys it lacks
        // left at their defaults.
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ShopInfo result = new Api_NodeSOCIAL_ShopInfo();
        {
            JsonElement e = json.get("supplierId");
            if(e != null && (!e.isJsonNull())) {
                // getAsInt also accepts a numeric string, so "7" is read as 7; non-numeric text
                // throws NumberFormatException.
                result.supplierId = e.getAsInt();
            }
        }
        {
            JsonElement e = json.get("shopType");
            if(e != null && (!e.isJsonNull())) {
                result.shopType = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("collectCount");
            if(e != null && (!e.isJsonNull())) {
                result.collectCount = e.getAsInt();
            }
        }
        {
            JsonElement e = json.get("userShopLink");
            if(e != null && (!e.isJsonNull())) {
                result.userShopLink = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("shopName");
            if(e != null && (!e.isJsonNull())) {
                result.shopName = e.getAsString();
            }
        }
        return result;
    }
}

/*
 * Carries one gift SKU entry as public fields and converts it to and from a Gson JsonObject.
 * serialize writes every numeric field every time and each String only when it is non-null. The
 * two static deserialize overloads run the other way: the String form parses text and hands the
 * object to the JsonObject form, which copies each present, non-null key onto a new instance. Keys
 * that are missing or JSON null leave the field at its Java default, so a 0 and an absent number
 * read back the same.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_GiftSkuResponse implements JsonSerializable {
    public int skuId;
    public String spuName;
    public String optionText;
    public double marketPrice;
    public String skuImageUrl;
    public int skuStatus;
    public int selectedNum;
    public int stock;
    public int spuId;

    /**
     * Null Strings are left out rather than written as JSON null, so the output has no key for
     * them. deserialize treats a missing key and a null key alike, so both read back as null.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("skuId", skuId);
        if (spuName != null) json.addProperty("spuName", spuName);
        if (optionText != null) json.addProperty("optionText", optionText);
        json.addProperty("marketPrice", marketPrice);
        if (skuImageUrl != null) json.addProperty("skuImageUrl", skuImageUrl);
        json.addProperty("skuStatus", skuStatus);
        json.addProperty("selectedNum", selectedNum);
        json.addProperty("stock", stock);
        json.addProperty("spuId", spuId);
        return json;
    }

    public static Api_TRADE_GiftSkuResponse deserialize(String jsonStr) {
        // Null or zero-length text yields null without parsing. Any other text must hold a
        // top-level JSON object: Gson throws on malformed text, and getAsJsonObject throws if the
        // top value is an array or a primitive.
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
    }

    public static Api_TRADE_GiftSkuResponse deserialize(com.google.gson.JsonObject json) {
        // An empty object also yields null, not an instance with default values. serialize always
        // writes skuId and the other ints, so its own output is never empty.
        if (json == null || json.isJsonNull() || json.size() == 0) return  null;
        Api_TRADE_GiftSkuResponse instance = new Api_TRADE_GiftSkuResponse();
        {
            // Each key is read in its own block so the jsonValue name can be reused. getAsInt also
            // accepts a numeric string such as "42", but throws NumberFormatException on text that
            // is not an integer, and that aborts the whole call.
            com.google.gson.JsonElement jsonValue = json.get("skuId");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.skuId = jsonValue.getAsInt();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("spuName");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.spuName = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("optionText");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.optionText = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("marketPrice");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.marketPrice = jsonValue.getAsDouble();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("skuImageUrl");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.skuImageUrl = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("skuStatus");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.skuStatus = jsonValue.getAsInt();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("selectedNum");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.selectedNum = jsonValue.getAsInt();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("stock");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.stock = jsonValue.getAsInt();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("spuId");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.spuId = jsonValue.getAsInt();
            }
        }
        return instance;
    }

}

/*
 * Holds ladder-group rendering values and maps them to and from a Gson JsonObject, using one key
 * per field with the same name. serialize always writes the discount and the two booleans, and
 * writes each String only when it is set. deserialize(String) parses text and hands the object to
 * deserialize(JsonObject), which fills a new instance field by field. Money amounts are kept as
 * Strings, so their text passes through unchanged and no arithmetic is done on it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_LadderGroupRenderInfo implements JsonSerializable {
    /**
     * ladderGroupDiscount is the only numeric field; an absent key leaves it at 0.0.
     */
    public double ladderGroupDiscount;
    public String tailMoney;
    public String payTailMoneyTimeDesc;
    public String deposit;
    public boolean hasUnPaidLadderGroupOrder;
    public String unPaidOrderNumber;
    public String unPaidOrderAmount;
    public boolean tailMoneyCanUseCoupon;

    /**
     * Because the booleans are always written, false is sent explicitly and an output object is
     * never empty.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("ladderGroupDiscount", ladderGroupDiscount);
        if (tailMoney != null) json.addProperty("tailMoney", tailMoney);
        if (payTailMoneyTimeDesc != null) json.addProperty("payTailMoneyTimeDesc", payTailMoneyTimeDesc);
        if (deposit != null) json.addProperty("deposit", deposit);
        json.addProperty("hasUnPaidLadderGroupOrder", hasUnPaidLadderGroupOrder);
        if (unPaidOrderNumber != null) json.addProperty("unPaidOrderNumber", unPaidOrderNumber);
        if (unPaidOrderAmount != null) json.addProperty("unPaidOrderAmount", unPaidOrderAmount);
        json.addProperty("tailMoneyCanUseCoupon", tailMoneyCanUseCoupon);
        return json;
    }

    public static Api_TRADE_LadderGroupRenderInfo deserialize(String jsonStr) {
        // Returns null for null or empty text; any other text that is not a JSON object makes Gson
        // throw.
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
    }

    public static Api_TRADE_LadderGroupRenderInfo deserialize(com.google.gson.JsonObject json) {
        // A JSON object with no keys gives null rather than a default instance, so callers must
        // handle null for both kinds of empty input.
        if (json == null || json.isJsonNull() || json.size() == 0) return  null;
        Api_TRADE_LadderGroupRenderInfo instance = new Api_TRADE_LadderGroupRenderInfo();
        {
            com.google.gson.JsonElement jsonValue = json.get("ladderGroupDiscount");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.ladderGroupDiscount = jsonValue.getAsDouble();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("tailMoney");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.tailMoney = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("payTailMoneyTimeDesc");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.payTailMoneyTimeDesc = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("deposit");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.deposit = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("hasUnPaidLadderGroupOrder");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                // getAsBoolean returns the value of a JSON boolean. For a string primitive it goes
                // through Boolean.parseBoolean, so only "true" in any letter case gives true, and
                // "1" gives false.
                instance.hasUnPaidLadderGroupOrder = jsonValue.getAsBoolean();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("unPaidOrderNumber");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.unPaidOrderNumber = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("unPaidOrderAmount");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.unPaidOrderAmount = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("tailMoneyCanUseCoupon");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.tailMoneyCanUseCoupon = jsonValue.getAsBoolean();
            }
        }
        return instance;
    }
}

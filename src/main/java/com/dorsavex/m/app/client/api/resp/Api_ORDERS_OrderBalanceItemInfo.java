/*
 * Holds one labelled amount line, made of a type, a label, a long amount and the amount's display
 * text, and converts it to and from JSON through Gson. Null strings are omitted on output, while
 * amount is written unconditionally.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_OrderBalanceItemInfo implements JsonSerializable {
    /** 类型 */
    public String type;
    /** 文本 */
    public String labelText;
    /** 数值 */
    public long amount;
    /** 数值文本 */
    public String amountValue;

    public static Api_ORDERS_OrderBalanceItemInfo deserialize(String payload) {
        if (payload == null || payload.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject result = parser.parse(payload).getAsJsonObject();
        return deserialize(result);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (type != null) {
            result.addProperty("type", type);
        }
        if (labelText != null) {
            result.addProperty("labelText", labelText);
        }
        // Written even when 0, so a missing amount on input comes back out as "amount": 0.
        result.addProperty("amount", amount);
        if (amountValue != null) {
            result.addProperty("amountValue", amountValue);
        }
        return result;
    }

    public static Api_ORDERS_OrderBalanceItemInfo deserialize(JsonObject json) {
        // Null or {} returns null rather than an instance with defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_ORDERS_OrderBalanceItemInfo result = new Api_ORDERS_OrderBalanceItemInfo();
        JsonElement jsonElement;
        jsonElement = json.get("type");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.type = jsonElement.getAsString();
        }
        jsonElement = json.get("labelText");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.labelText = jsonElement.getAsString();
        }
        jsonElement = json.get("amount");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Read as a long; a numeric string such as "150" is accepted, while an object or array
            // value throws.
            result.amount = jsonElement.getAsLong();
        }
        jsonElement = json.get("amountValue");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Kept separately from amount and not derived from it; it is null when the key is
            // absent.
            result.amountValue = jsonElement.getAsString();
        }
        return result;
    }
}

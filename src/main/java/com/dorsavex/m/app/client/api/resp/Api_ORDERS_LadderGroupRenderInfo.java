/*
 * Describes ladder-group pricing for an order render: the ladderGroupDiscount number, the
 * tailMoney, deposit and unPaidOrderAmount strings, a tail-payment time text, an unpaid order
 * number and two flags. Money values are kept as strings exactly as the JSON gives them. serialize
 * always writes the discount and both flags but skips null strings. deserialize fills only the
 * keys that are present and non-null, leaving the rest at false, 0.0 or null.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_ORDERS_LadderGroupRenderInfo implements com.dorsavex.mobile.app.client.util.JsonSerializable {

    /**
     * getAsDouble also parses text, so a string value such as "0.85" is accepted, while
     * non-numeric text throws NumberFormatException.
     */
    public double ladderGroupDiscount;
    /**
     * Amount strings pass through unchanged. A JSON number in this key is read back as its text by
     * getAsString, so 12.5 becomes "12.5".
     */
    public String tailMoney;
    public String payTailMoneyTimeDesc;
    public String deposit;
    public boolean hasUnPaidLadderGroupOrder;
    /**
     * Neither method checks hasUnPaidLadderGroupOrder before writing or reading this field or
     * unPaidOrderAmount, so the flag and the two values are handled independently.
     */
    public String unPaidOrderNumber;
    public String unPaidOrderAmount;
    public boolean tailMoneyCanUseCoupon;

    public static Api_ORDERS_LadderGroupRenderInfo deserialize(final String jsonString) {
        // Null or "" gives null, and any other text must parse to a JSON object.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("ladderGroupDiscount", ladderGroupDiscount);
        if (tailMoney != null) {
            json.addProperty("tailMoney", tailMoney);
        }
        if (payTailMoneyTimeDesc != null) {
            json.addProperty("payTailMoneyTimeDesc", payTailMoneyTimeDesc);
        }
        if (deposit != null) {
            json.addProperty("deposit", deposit);
        }
        // Keys are looked up by name on the way back in, so where this key sits in the output has
        // no effect on deserialize.
        json.addProperty("hasUnPaidLadderGroupOrder", hasUnPaidLadderGroupOrder);
        if (unPaidOrderNumber != null) {
            json.addProperty("unPaidOrderNumber", unPaidOrderNumber);
        }
        if (unPaidOrderAmount != null) {
            json.addProperty("unPaidOrderAmount", unPaidOrderAmount);
        }
        json.addProperty("tailMoneyCanUseCoupon", tailMoneyCanUseCoupon);
        return json;
    }

    public static Api_ORDERS_LadderGroupRenderInfo deserialize(final com.google.gson.JsonObject json) {
        // An empty object still gives an instance with all defaults, unlike the address-change
        // types in this package, which return null for {}.
        if (json == null || json.isJsonNull()) return null;
        Api_ORDERS_LadderGroupRenderInfo result = new Api_ORDERS_LadderGroupRenderInfo();
        {
            com.google.gson.JsonElement j_key = json.get("ladderGroupDiscount");
            if (j_key != null && !j_key.isJsonNull()) {
                result.ladderGroupDiscount = j_key.getAsDouble();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("tailMoney");
            if (j_key != null && !j_key.isJsonNull()) {
                result.tailMoney = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("payTailMoneyTimeDesc");
            if (j_key != null && !j_key.isJsonNull()) {
                result.payTailMoneyTimeDesc = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("deposit");
            if (j_key != null && !j_key.isJsonNull()) {
                result.deposit = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("hasUnPaidLadderGroupOrder");
            if (j_key != null && !j_key.isJsonNull()) {
                result.hasUnPaidLadderGroupOrder = j_key.getAsBoolean();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("unPaidOrderNumber");
            if (j_key != null && !j_key.isJsonNull()) {
                result.unPaidOrderNumber = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("unPaidOrderAmount");
            if (j_key != null && !j_key.isJsonNull()) {
                result.unPaidOrderAmount = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("tailMoneyCanUseCoupon");
            if (j_key != null && !j_key.isJsonNull()) {
                result.tailMoneyCanUseCoupon = j_key.getAsBoolean();
            }
        }
        return  result;
    }

}

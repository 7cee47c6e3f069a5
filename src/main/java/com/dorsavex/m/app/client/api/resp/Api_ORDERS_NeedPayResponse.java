/*
 * Describes what an order still has to pay: the pay_date, is_first and need_pay values, paid and
 * total amounts as strings, and two boolean flags. serialize always writes the two flags and
 * writes each string only when it is non-null. deserialize copies present, non-null keys and
 * leaves the rest at null or false. JSON keys match the field names exactly, including the
 * underscore ones, so renaming a field also means changing its two key literals.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_ORDERS_NeedPayResponse implements com.dorsavex.mobile.app.client.util.JsonSerializable {

    public String pay_date;
    /**
     * This field is a string, not a boolean. A JSON true arrives as the text "true" through
     * getAsString and is written back as the JSON string "true", not as true.
     */
    public String is_first;
    public String need_pay;
    public boolean containsHaitao;
    public boolean canMultiPay;
    /**
     * Amounts stay as strings, and nothing here compares or subtracts paidAmount and totalAmount,
     * so callers must parse them to do arithmetic.
     */
    public String paidAmount;
    public String totalAmount;

    public static Api_ORDERS_NeedPayResponse deserialize(final String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        if (pay_date != null) {
            json.addProperty("pay_date", pay_date);
        }
        if (is_first != null) {
            json.addProperty("is_first", is_first);
        }
        if (need_pay != null) {
            json.addProperty("need_pay", need_pay);
        }
        json.addProperty("containsHaitao", containsHaitao);
        json.addProperty("canMultiPay", canMultiPay);
        if (paidAmount != null) {
            json.addProperty("paidAmount", paidAmount);
        }
        if (totalAmount != null) {
            json.addProperty("totalAmount", totalAmount);
        }
        return json;
    }

    public static Api_ORDERS_NeedPayResponse deserialize(final com.google.gson.JsonObject json) {
        // {} gives an instance with all strings null and both flags false, not null.
        if (json == null || json.isJsonNull()) return null;
        Api_ORDERS_NeedPayResponse result = new Api_ORDERS_NeedPayResponse();
        {
            com.google.gson.JsonElement j_key = json.get("pay_date");
            if (j_key != null && !j_key.isJsonNull()) {
                result.pay_date = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("is_first");
            if (j_key != null && !j_key.isJsonNull()) {
                result.is_first = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("need_pay");
            if (j_key != null && !j_key.isJsonNull()) {
                result.need_pay = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("containsHaitao");
            if (j_key != null && !j_key.isJsonNull()) {
                result.containsHaitao = j_key.getAsBoolean();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("canMultiPay");
            if (j_key != null && !j_key.isJsonNull()) {
                // A missing canMultiPay reads as false, the same as an explicit false, so the two
                // cases cannot be told apart after deserialize.
                result.canMultiPay = j_key.getAsBoolean();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("paidAmount");
            if (j_key != null && !j_key.isJsonNull()) {
                result.paidAmount = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("totalAmount");
            if (j_key != null && !j_key.isJsonNull()) {
                result.totalAmount = j_key.getAsString();
            }
        }
        return  result;
    }

}

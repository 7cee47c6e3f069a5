/*
 * Maps a free-pay response to and from a Gson JsonObject, using the same five keys as the request
 * class plus the grandTotal and totalPay doubles. The String overload parses text and delegates to
 * the JsonObject overload, which fills a new instance key by key. serialize does the reverse.
 * Numbers are always emitted, while strings are emitted only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_FreePayResponse implements JsonSerializable {
    public int orderId;
    public String reason;
    public double freeAmount;
    public String operateDate;
    public String description;
    public double grandTotal;
    public double totalPay;

    public static Api_ORDERS_FreePayResponse deserialize(String jsonStr) {
        // Null or empty text yields null. Other text must parse to a top-level JSON object, or
        // Gson throws.
        if (jsonStr == null || jsonStr.length() == 0) return null;

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // orderId and the three doubles are written unconditionally, so a response whose totals
        // were never set sends them as 0.0 rather than omitting them. A receiver cannot tell an
        // unset total from a real zero.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        if (reason != null) jsonObject.addProperty("reason", reason);
        jsonObject.addProperty("freeAmount", freeAmount);
        if (operateDate != null) jsonObject.addProperty("operateDate", operateDate);
        if (description != null) jsonObject.addProperty("description", description);
        jsonObject.addProperty("grandTotal", grandTotal);
        jsonObject.addProperty("totalPay", totalPay);
        return jsonObject;
    }

    public static Api_ORDERS_FreePayResponse deserialize(JsonObject jsonObject) {
        // Each key is read on its own and missing or JSON null keys are skipped, so
        // {"grandTotal":12.5} gives grandTotal 12.5, totalPay 0.0 and orderId 0.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;

        Api_ORDERS_FreePayResponse response = new Api_ORDERS_FreePayResponse();

        JsonElement orderIdJsonElement = jsonObject.get("orderId");
        if (orderIdJsonElement != null && !orderIdJsonElement.isJsonNull()) {
            response.orderId = orderIdJsonElement.getAsInt();
        }

        JsonElement reasonJsonElement = jsonObject.get("reason");
        if (reasonJsonElement != null && !reasonJsonElement.isJsonNull()) {
            response.reason = reasonJsonElement.getAsString();
        }

        JsonElement freeAmountJsonElement = jsonObject.get("freeAmount");
        if (freeAmountJsonElement != null && !freeAmountJsonElement.isJsonNull()) {
            response.freeAmount = freeAmountJsonElement.getAsDouble();
        }

        JsonElement operateDateJsonElement = jsonObject.get("operateDate");
        if (operateDateJsonElement != null && !operateDateJsonElement.isJsonNull()) {
            response.operateDate = operateDateJsonElement.getAsString();
        }

        JsonElement descriptionJsonElement = jsonObject.get("description");
        if (descriptionJsonElement != null && !descriptionJsonElement.isJsonNull()) {
            response.description = descriptionJsonElement.getAsString();
        }

        JsonElement grandTotalJsonElement = jsonObject.get("grandTotal");
        if (grandTotalJsonElement != null && !grandTotalJsonElement.isJsonNull()) {
            response.grandTotal = grandTotalJsonElement.getAsDouble();
        }

        JsonElement totalPayJsonElement = jsonObject.get("totalPay");
        if (totalPayJsonElement != null && !totalPayJsonElement.isJsonNull()) {
            response.totalPay = totalPayJsonElement.getAsDouble();
        }

        return response;
    }

}

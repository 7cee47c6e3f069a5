/*
 * Converts a free-pay request's order id, amount and three text fields to and from a Gson
 * JsonObject. The String overload parses text into a JsonObject and passes it to the JsonObject
 * overload, which copies each present, non-null key into a new instance. serialize writes the
 * fields back under the same key names. The int and double are always written, even at 0, while
 * the three strings are written only when non-null, so a null string round-trips as a missing key
 * and comes back null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_FreePayRequest implements JsonSerializable {
    public int orderId;
    public String reason;
    public double freeAmount;
    public String operateDate;
    public String description;

    public static Api_ORDERS_FreePayRequest deserialize(String jsonStr) {
        // A null or empty string returns null without parsing. Any other text must hold a
        // top-level JSON object, since Gson's getAsJsonObject throws for an array or primitive.
        if (jsonStr == null || jsonStr.length() == 0) return null;

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        if (reason != null) jsonObject.addProperty("reason", reason);
        jsonObject.addProperty("freeAmount", freeAmount);
        if (operateDate != null) jsonObject.addProperty("operateDate", operateDate);
        if (description != null) jsonObject.addProperty("description", description);
        return jsonObject;
    }

    public static Api_ORDERS_FreePayRequest deserialize(JsonObject jsonObject) {
        // A key that is missing or JSON null leaves its field at the Java default, so
        // {"orderId":7} yields orderId 7, freeAmount 0.0 and three null strings.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;

        Api_ORDERS_FreePayRequest request = new Api_ORDERS_FreePayRequest();

        JsonElement orderIdJsonElement = jsonObject.get("orderId");
        if (orderIdJsonElement != null && !orderIdJsonElement.isJsonNull()) {
            request.orderId = orderIdJsonElement.getAsInt();
        }

        JsonElement reasonJsonElement = jsonObject.get("reason");
        if (reasonJsonElement != null && !reasonJsonElement.isJsonNull()) {
            request.reason = reasonJsonElement.getAsString();
        }

        JsonElement freeAmountJsonElement = jsonObject.get("freeAmount");
        if (freeAmountJsonElement != null && !freeAmountJsonElement.isJsonNull()) {
            request.freeAmount = freeAmountJsonElement.getAsDouble();
        }

        JsonElement operateDateJsonElement = jsonObject.get("operateDate");
        if (operateDateJsonElement != null && !operateDateJsonElement.isJsonNull()) {
            request.operateDate = operateDateJsonElement.getAsString();
        }

        JsonElement descriptionJsonElement = jsonObject.get("description");
        if (descriptionJsonElement != null && !descriptionJsonElement.isJsonNull()) {
            request.description = descriptionJsonElement.getAsString();
        }

        return request;
    }

}

/*
 * Maps one page of order-list results and related display flags to and from a Gson JsonObject.
 * Each entry of value is serialized and deserialized by Api_ORDERS_OrderListResult itself. The
 * String overload parses text and forwards to the JsonObject overload. Numeric and boolean fields
 * are always written, while the list and the URL string are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_GetOrderListResponse implements JsonSerializable {
    /**
     * totalPage (a double) and totalpages (an int) are separate JSON keys that differ only in
     * letter case; each is read and written on its own.
     */
    public double totalPage;
    public int totalpages;
    public List<Api_ORDERS_OrderListResult> value;
    public boolean showShareButton;
    public boolean promptEvaluateReturnPoint;
    public String evaluateReturnPointDeclareURL;

    public static Api_ORDERS_GetOrderListResponse deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("totalPage", totalPage);
        jsonObject.addProperty("totalpages", totalpages);
        // A null value list omits the key, and null entries are dropped from the written array.
        if (value != null) {
            JsonArray array = new JsonArray();
            for (Api_ORDERS_OrderListResult orderListResult : value) {
                if (orderListResult != null) array.add(orderListResult.serialize());
            }
            jsonObject.add("value", array);
        }
        jsonObject.addProperty("showShareButton", showShareButton);
        jsonObject.addProperty("promptEvaluateReturnPoint", promptEvaluateReturnPoint);
        if (evaluateReturnPointDeclareURL != null)
            jsonObject.addProperty("evaluateReturnPointDeclareURL", evaluateReturnPointDeclareURL);
        return jsonObject;
    }

    public static Api_ORDERS_GetOrderListResponse deserialize(JsonObject jsonObject) {
        // An empty object returns null here, so "{}" parses to null rather than to a response with
        // defaults.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_ORDERS_GetOrderListResponse response = new Api_ORDERS_GetOrderListResponse();

        // Missing keys keep their defaults: 0.0 for totalPage, 0 for totalpages, and null for
        // value and the URL.
        JsonElement totalPageJsonElement = jsonObject.get("totalPage");
        if (totalPageJsonElement != null && !totalPageJsonElement.isJsonNull()) {
            response.totalPage = totalPageJsonElement.getAsDouble();
        }

        JsonElement totalpagesJsonElement = jsonObject.get("totalpages");
        if (totalpagesJsonElement != null && !totalpagesJsonElement.isJsonNull()) {
            response.totalpages = totalpagesJsonElement.getAsInt();
        }

        JsonElement valueJsonElement = jsonObject.get("value");
        if (valueJsonElement != null && !valueJsonElement.isJsonNull()) {
            JsonArray array = valueJsonElement.getAsJsonArray();
            int valueDataSize = array.size();
            response.value = new ArrayList<Api_ORDERS_OrderListResult>(valueDataSize);
            for (int i = 0; i < valueDataSize; i++) {
                // JSON null elements are checked before getAsJsonObject and skipped, so an array
                // of two objects with a null between them yields a two-item list. Non-null
                // elements must be objects.
                JsonObject arrayJsonObj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (arrayJsonObj == null || arrayJsonObj.isJsonNull()) continue;
                response.value.add(Api_ORDERS_OrderListResult.deserialize(arrayJsonObj));
            }
        }

        // A missing or null boolean key leaves the flag false, the same value serialize writes for
        // an unset flag.
        JsonElement showShareButtonJsonElement = jsonObject.get("showShareButton");
        if (showShareButtonJsonElement != null && !showShareButtonJsonElement.isJsonNull()) {
            response.showShareButton = showShareButtonJsonElement.getAsBoolean();
        }

        JsonElement promptEvaluateReturnPointJsonElement = jsonObject.get("promptEvaluateReturnPoint");
        if (promptEvaluateReturnPointJsonElement != null && !promptEvaluateReturnPointJsonElement.isJsonNull()) {
            response.promptEvaluateReturnPoint = promptEvaluateReturnPointJsonElement.getAsBoolean();
        }

        JsonElement evaluateReturnPointDeclareURLJsonElement = jsonObject.get("evaluateReturnPointDeclareURL");
        if (evaluateReturnPointDeclareURLJsonElement != null && !evaluateReturnPointDeclareURLJsonElement.isJsonNull()) {
            response.evaluateReturnPointDeclareURL = evaluateReturnPointDeclareURLJsonElement.getAsString();
        }

        return response;
    }

}

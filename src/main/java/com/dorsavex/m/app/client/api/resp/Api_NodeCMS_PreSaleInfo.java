/*
 * Moves a presale activity record (an id, status text, deposit bounds and a price) between Gson
 * JSON and public fields. serialize writes the four ints every time and the status only when
 * non-null. The String deserialize parses text and defers to the JsonObject overload, which reads
 * each key that is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_PreSaleInfo implements JsonSerializable {

    public int activityId;
    public String activityStatus;
    public int minDepositAmount;
    public int maxDepositAmount;
    public int price;

    /**
     * Null or zero-length text gives null; invalid JSON or a non-object top level makes Gson
     * throw.
     */
    public static Api_NodeCMS_PreSaleInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        return Api_NodeCMS_PreSaleInfo.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // The int fields are written even at 0, so after a round trip an unset amount cannot be
        // told from a zero amount. The minimum and maximum deposits are copied as given, with no
        // check of their order.
        jsonObject.addProperty("activityId", activityId);
        if (activityStatus != null) {
            jsonObject.addProperty("activityStatus", activityStatus);
        }
        jsonObject.addProperty("minDepositAmount", minDepositAmount);
        jsonObject.addProperty("maxDepositAmount", maxDepositAmount);
        jsonObject.addProperty("price", price);
        return jsonObject;
    }

    public static Api_NodeCMS_PreSaleInfo deserialize(JsonObject jsonObject) {
        // An empty object returns null, not an instance of zeros.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_PreSaleInfo obj = new Api_NodeCMS_PreSaleInfo();
        JsonElement activityIdElement;
        if ((activityIdElement = jsonObject.get("activityId")) != null && !activityIdElement.isJsonNull()) {
            // A missing or null key leaves 0; a string value that is not a whole number makes
            // getAsInt throw NumberFormatException.
            obj.activityId = activityIdElement.getAsInt();
        }

        JsonElement activityStatusElement;
        if ((activityStatusElement = jsonObject.get("activityStatus")) != null && !activityStatusElement.isJsonNull()) {
            obj.activityStatus = activityStatusElement.getAsString();
        }

        JsonElement minDepositAmountElement;
        if ((minDepositAmountElement = jsonObject.get("minDepositAmount")) != null && !minDepositAmountElement.isJsonNull()) {
            obj.minDepositAmount = minDepositAmountElement.getAsInt();
        }

        JsonElement maxDepositAmountElement;
        if ((maxDepositAmountElement = jsonObject.get("maxDepositAmount")) != null && !maxDepositAmountElement.isJsonNull()) {
            obj.maxDepositAmount = maxDepositAmountElement.getAsInt();
        }

        JsonElement priceElement;
        if ((priceElement = jsonObject.get("price")) != null && !priceElement.isJsonNull()) {
            obj.price = priceElement.getAsInt();
        }

        return obj;
    }


}

/*
 * Holds one order's delivery address as returned by the server, plus a main error message and a
 * list of secondary messages, and converts it between JSON and plain fields. The JsonObject
 * deserialize reads every key independently, skipping absent or JSON-null ones, and serialize
 * writes the fields back; the String overload only parses and delegates. The four int fields
 * behave differently from the strings: serialize writes them unconditionally, and an absent key
 * leaves them at 0. So input without entityId comes back out with "entityId": 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_OrderAddressResponse_OrderAddressInfo implements JsonSerializable {
    /**
     * Stays 0 when the key is absent or null, which cannot be told apart from a sent zero.
     */
    public int entityId;
    public String orderNum;
    public String subOrderNum;
    public int customerAddressId;
    public int customerId;
    /**
     * Each String field stays null when its key is missing or JSON null, and is then omitted by
     * serialize.
     */
    public String firstname;
    public String telephone;
    public int regionId;
    public String regionText;
    public String regionCode;
    public String city;
    public String cityText;
    public String district;
    public String districtText;
    public String street;
    public String addressMainErrorMsg;
    public List<String> addressSubErrorMsgList;

    /**
     * Parses the text and delegates; returns null only for null or empty text, while malformed
     * text or a non-object root makes Gson throw.
     */
    public static Api_ORDERS_OrderAddressResponse_OrderAddressInfo deserialize(String payload) {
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
        // Ints are written without a null check, unlike the strings below, because a primitive has
        // no null state.
        result.addProperty("entityId", entityId);
        if (orderNum != null) {
            result.addProperty("orderNum", orderNum);
        }
        if (subOrderNum != null) {
            result.addProperty("subOrderNum", subOrderNum);
        }
        result.addProperty("customerAddressId", customerAddressId);
        result.addProperty("customerId", customerId);
        if (firstname != null) {
            result.addProperty("firstname", firstname);
        }
        if (telephone != null) {
            result.addProperty("telephone", telephone);
        }
        result.addProperty("regionId", regionId);
        if (regionText != null) {
            result.addProperty("regionText", regionText);
        }
        if (regionCode != null) {
            result.addProperty("regionCode", regionCode);
        }
        if (city != null) {
            result.addProperty("city", city);
        }
        if (cityText != null) {
            result.addProperty("cityText", cityText);
        }
        if (district != null) {
            result.addProperty("district", district);
        }
        if (districtText != null) {
            result.addProperty("districtText", districtText);
        }
        if (street != null) {
            result.addProperty("street", street);
        }
        if (addressMainErrorMsg != null) {
            result.addProperty("addressMainErrorMsg", addressMainErrorMsg);
        }
        // Null elements are written as JSON null so every message keeps its position in the array.
        if (addressSubErrorMsgList != null) {
            JsonArray array = new JsonArray();
            for (String item : addressSubErrorMsgList) {
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            result.add("addressSubErrorMsgList", array);
        }
        return result;
    }

    public static Api_ORDERS_OrderAddressResponse_OrderAddressInfo deserialize(JsonObject json) {
        // Both null and {} yield null here, so a caller must null-check before reading fields.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_ORDERS_OrderAddressResponse_OrderAddressInfo result = new Api_ORDERS_OrderAddressResponse_OrderAddressInfo();
        JsonElement jsonElement;
        jsonElement = json.get("entityId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "42"; a non-numeric string throws
            // NumberFormatException, and an object or array value throws too.
            result.entityId = jsonElement.getAsInt();
        }
        jsonElement = json.get("orderNum");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsString also returns the text of a JSON number or boolean, so an orderNum sent
            // as 123 arrives as "123".
            result.orderNum = jsonElement.getAsString();
        }
        jsonElement = json.get("subOrderNum");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.subOrderNum = jsonElement.getAsString();
        }
        jsonElement = json.get("customerAddressId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.customerAddressId = jsonElement.getAsInt();
        }
        jsonElement = json.get("customerId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.customerId = jsonElement.getAsInt();
        }
        jsonElement = json.get("firstname");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.firstname = jsonElement.getAsString();
        }
        jsonElement = json.get("telephone");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.telephone = jsonElement.getAsString();
        }
        jsonElement = json.get("regionId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // regionId is an int here, unlike regionText and regionCode, so a non-numeric value
            // for this key throws rather than being stored.
            result.regionId = jsonElement.getAsInt();
        }
        jsonElement = json.get("regionText");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.regionText = jsonElement.getAsString();
        }
        jsonElement = json.get("regionCode");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.regionCode = jsonElement.getAsString();
        }
        jsonElement = json.get("city");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.city = jsonElement.getAsString();
        }
        jsonElement = json.get("cityText");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.cityText = jsonElement.getAsString();
        }
        jsonElement = json.get("district");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.district = jsonElement.getAsString();
        }
        jsonElement = json.get("districtText");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.districtText = jsonElement.getAsString();
        }
        jsonElement = json.get("street");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.street = jsonElement.getAsString();
        }
        jsonElement = json.get("addressMainErrorMsg");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.addressMainErrorMsg = jsonElement.getAsString();
        }
        jsonElement = json.get("addressSubErrorMsgList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int count = array.size();
            // Sized to the array length so the appends below never need to grow the list.
            result.addressSubErrorMsgList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                if (!array.get(i).isJsonNull()) {
                    result.addressSubErrorMsgList.add(array.get(i).getAsString());
                } else {
                    // Behaves as an append, because size equals i at this point, so a null message
                    // keeps its original index.
                    result.addressSubErrorMsgList.add(i, null);
                }
            }
        }
        return result;
    }
}

/*
 * Holds a store's display fields and turns them into a Gson JsonObject and back. serialize writes
 * the four Strings only when they are non-null and always writes takeOut. deserialize(String)
 * parses the text and delegates to deserialize(JsonObject), which sets each field whose key is
 * present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_OrderingStoreInfo implements JsonSerializable {
    public String storeTitle;
    public String storeName;
    public String storeAddress;
    public String openTime;
    public boolean takeOut;

    /**
     * Since takeOut is always written, an instance whose Strings are all null still serializes to
     * {"takeOut":false}. That deserializes back to an equal instance instead of null.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        if (storeTitle != null) json.addProperty("storeTitle", storeTitle);
        if (storeName != null) json.addProperty("storeName", storeName);
        if (storeAddress != null) json.addProperty("storeAddress", storeAddress);
        if (openTime != null) json.addProperty("openTime", openTime);
        json.addProperty("takeOut", takeOut);
        return json;
    }

    public static Api_TRADE_OrderingStoreInfo deserialize(String jsonStr) {
        // Null or empty text gives null; text whose top value is not a JSON object throws.
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
    }

    public static Api_TRADE_OrderingStoreInfo deserialize(com.google.gson.JsonObject json) {
        // Missing keys are not errors: a missing takeOut reads as false, and a missing String
        // reads as null.
        if (json == null || json.isJsonNull() || json.size() == 0) return  null;
        Api_TRADE_OrderingStoreInfo instance = new Api_TRADE_OrderingStoreInfo();
        {
            com.google.gson.JsonElement jsonValue = json.get("storeTitle");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.storeTitle = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("storeName");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.storeName = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("storeAddress");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.storeAddress = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("openTime");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                // openTime is copied as plain text, with no time parsing.
                instance.openTime = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("takeOut");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.takeOut = jsonValue.getAsBoolean();
            }
        }
        return instance;
    }
}

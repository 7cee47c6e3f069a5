/*
 * Describes one date entry of a flash-sale listing, with three text fields and three boolean
 * flags, and converts it to and from a Gson JsonObject. The date stays a plain String, so no
 * parsing or time-zone handling happens here. Serialization omits null strings and always writes
 * the flags. Deserialization leaves absent or JSON-null keys at their defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITY_FlashSaleDateInfo implements JsonSerializable {

    /**
     * Passed through as text in both directions, so its format is whatever the JSON holds.
     */
    public String date;

    public String dateDesc;

    public String statusDesc;

    public boolean isToday;

    public boolean isSelected;

    public boolean alreadyStart;

    public static Api_ORDERACTIVITY_FlashSaleDateInfo deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (date != null) {
            json.addProperty("date", date);
        }

        if (dateDesc != null) {
            json.addProperty("dateDesc", dateDesc);
        }

        if (statusDesc != null) {
            json.addProperty("statusDesc", statusDesc);
        }

        // The flags are primitive, so an unset flag goes out as false and a missing key also reads
        // as false. The two cases cannot be told apart after a round trip.
        json.addProperty("isToday", isToday);

        json.addProperty("isSelected", isSelected);

        json.addProperty("alreadyStart", alreadyStart);

        return json;
    }

    public static Api_ORDERACTIVITY_FlashSaleDateInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_ORDERACTIVITY_FlashSaleDateInfo instance = new Api_ORDERACTIVITY_FlashSaleDateInfo();
        JsonElement jsonElement;

        jsonElement = json.get("date");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.date = jsonElement.getAsString();
        }

        jsonElement = json.get("dateDesc");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.dateDesc = jsonElement.getAsString();
        }

        jsonElement = json.get("statusDesc");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.statusDesc = jsonElement.getAsString();
        }

        jsonElement = json.get("isToday");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsBoolean accepts a JSON true or the text "true" in any letter case. Other text,
            // and numbers such as 1, read as false without an error.
            instance.isToday = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("isSelected");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.isSelected = jsonElement.getAsBoolean();
        }

        jsonElement = json.get("alreadyStart");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.alreadyStart = jsonElement.getAsBoolean();
        }

        return instance;
    }
}

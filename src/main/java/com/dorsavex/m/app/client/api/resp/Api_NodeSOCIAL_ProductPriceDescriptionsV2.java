/*
 * Holds two flags and two optional strings describing price display, converted to and from Gson
 * trees. Parsing runs from the string overload into the JsonObject overload. serialize always
 * writes both flags and writes the strings only when they are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ProductPriceDescriptionsV2 implements JsonSerializable {
    public boolean showPrice;
    public boolean hasRange;
    public String text;
    public String subText;

    /**
     * Deserialize JSON into Api_NodeSOCIAL_ProductPriceDescriptionsV2
     */
    public static Api_NodeSOCIAL_ProductPriceDescriptionsV2 deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serializes a Api_NodeSOCIAL_ProductPriceDescriptionsV2 into a JsonObject
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Both flags are always written, even when false, so any serialized instance has at least
        // two keys and deserializes to a non-null object with the same values.
        jsonObject.addProperty("showPrice", this.showPrice);
        jsonObject.addProperty("hasRange", this.hasRange);
        if(this.text != null) {
            jsonObject.addProperty("text", this.text);
        }
        if(this.subText != null) {
            jsonObject.addProperty("subText", this.subText);
        }

        return jsonObject;
    }

    /**
     * Deserialize a JsonObject into Api_NodeSOCIAL_ProductPriceDescriptionsV2
     */
    public static Api_NodeSOCIAL_ProductPriceDescriptionsV2 deserialize(JsonObject jsonObject) {
        // Only null, JSON null or {} give null; a missing flag key leaves that flag false.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeSOCIAL_ProductPriceDescriptionsV2 value = new Api_NodeSOCIAL_ProductPriceDescriptionsV2();

        JsonElement jsonShowPrice = jsonObject.get("showPrice");
        if(jsonShowPrice != null && !jsonShowPrice.isJsonNull()) {
            // A string primitive is parsed as text, so "TRUE" reads as true and "yes" as false; an
            // object here throws.
            value.showPrice = jsonShowPrice.getAsBoolean();
        }
        JsonElement jsonHasRange = jsonObject.get("hasRange");
        if(jsonHasRange != null && !jsonHasRange.isJsonNull()) {
            value.hasRange = jsonHasRange.getAsBoolean();
        }
        JsonElement jsonText = jsonObject.get("text");
        if(jsonText != null && !jsonText.isJsonNull()) {
            // Text keys that are missing or JSON null leave the field null.
            value.text = jsonText.getAsString();
        }
        JsonElement jsonSubText = jsonObject.get("subText");
        if(jsonSubText != null && !jsonSubText.isJsonNull()) {
            value.subText = jsonSubText.getAsString();
        }

        return value;
    }
}

/*
 * Holds three optional strings for a price description and converts them to and from Gson trees.
 * The string overload parses text and defers to the JsonObject overload, which copies each
 * non-null key. serialize writes only the fields that are set, so a null field is absent from the
 * output rather than written as JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
* 价格描述
*/
public class Api_NodeSOCIAL_ProductPriceDescriptions implements JsonSerializable {
    public String dotColor;
    public String text;
    public String subText;

    /**
     * Deserialize JSON into Api_NodeSOCIAL_ProductPriceDescriptions
     */
    public static Api_NodeSOCIAL_ProductPriceDescriptions deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serializes a Api_NodeSOCIAL_ProductPriceDescriptions into a JsonObject
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // An empty string is still written, so "" and null stay distinct on a round trip.
        if(this.dotColor != null) {
            jsonObject.addProperty("dotColor", this.dotColor);
        }
        if(this.text != null) {
            jsonObject.addProperty("text", this.text);
        }
        if(this.subText != null) {
            jsonObject.addProperty("subText", this.subText);
        }

        return jsonObject;
    }

    /**
     * Deserialize a JsonObject into Api_NodeSOCIAL_ProductPriceDescriptions
     */
    public static Api_NodeSOCIAL_ProductPriceDescriptions deserialize(JsonObject jsonObject) {
        // Null, JSON null or {} give null, which is also what a fully null instance turns into
        // after serialize and deserialize.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeSOCIAL_ProductPriceDescriptions value = new Api_NodeSOCIAL_ProductPriceDescriptions();

        JsonElement jsonDotColor = jsonObject.get("dotColor");
        if(jsonDotColor != null && !jsonDotColor.isJsonNull()) {
            value.dotColor = jsonDotColor.getAsString();
        }
        JsonElement jsonText = jsonObject.get("text");
        if(jsonText != null && !jsonText.isJsonNull()) {
            // An object value makes getAsString throw, while a number is read as its text, so 5
            // becomes "5".
            value.text = jsonText.getAsString();
        }
        JsonElement jsonSubText = jsonObject.get("subText");
        if(jsonSubText != null && !jsonSubText.isJsonNull()) {
            value.subText = jsonSubText.getAsString();
        }

        return value;
    }
}

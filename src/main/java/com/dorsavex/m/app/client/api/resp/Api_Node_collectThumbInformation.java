/*
 * Carries two optional URL strings between public fields and a Gson JsonObject.
 * deserialize(String) parses the text and defers to deserialize(JsonObject), and serialize writes
 * only the non-null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_collectThumbInformation implements JsonSerializable {
    public String h5ActivityUrl;

    public String xcxActivityUrl;

    public static Api_Node_collectThumbInformation deserialize(String jsonText) {
        if (jsonText == null || jsonText.length() == 0) {
            return null;
        }

        JsonElement jsonElement = new JsonParser().parse(jsonText);
        // A root that is not a JSON object, such as an array, makes getAsJsonObject throw.
        return deserialize(jsonElement.getAsJsonObject());
    }

    /**
     * With both URLs null this returns {}, and deserialize(JsonObject) maps {} back to null, so a
     * blank instance does not survive a round trip.
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (h5ActivityUrl != null) {
            result.addProperty("h5ActivityUrl", h5ActivityUrl);
        }

        if (xcxActivityUrl != null) {
            result.addProperty("xcxActivityUrl", xcxActivityUrl);
        }

        return result;
    }

    public static Api_Node_collectThumbInformation deserialize(JsonObject jsonObject) {
        // A missing or null key leaves its field null. An empty string is kept as an empty string,
        // not turned into null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_Node_collectThumbInformation result = new Api_Node_collectThumbInformation();
        JsonElement h5ActivityUrlJsonElement = jsonObject.get("h5ActivityUrl");
        if (h5ActivityUrlJsonElement != null && !h5ActivityUrlJsonElement.isJsonNull()) {
            result.h5ActivityUrl = h5ActivityUrlJsonElement.getAsString();
        }

        JsonElement xcxActivityUrlJsonElement = jsonObject.get("xcxActivityUrl");
        if (xcxActivityUrlJsonElement != null && !xcxActivityUrlJsonElement.isJsonNull()) {
            result.xcxActivityUrl = xcxActivityUrlJsonElement.getAsString();
        }

        return result;
    }
}

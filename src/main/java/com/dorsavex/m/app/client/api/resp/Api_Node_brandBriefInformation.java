/*
 * Copies a brief brand record to and from a Gson JsonObject: three optional strings and an integer
 * id. deserialize(String) parses the text and passes the object to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_brandBriefInformation implements JsonSerializable {
    public String brandImageUrl;

    public String description;

    public int brandId;

    public String name;

    public static Api_Node_brandBriefInformation deserialize(String jsonText) {
        if (jsonText == null || jsonText.length() == 0) {
            return null;
        }

        JsonElement jsonElement = new JsonParser().parse(jsonText);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (brandImageUrl != null) {
            result.addProperty("brandImageUrl", brandImageUrl);
        }

        if (description != null) {
            result.addProperty("description", description);
        }

        // brandId is always written, so serialize never returns an empty object. A blank instance
        // becomes {"brandId":0}, which deserializes to an instance rather than null.
        result.addProperty("brandId", brandId);

        if (name != null) {
            result.addProperty("name", name);
        }

        return result;
    }

    public static Api_Node_brandBriefInformation deserialize(JsonObject jsonObject) {
        // An empty object or JSON null gives null. Missing keys leave null strings and a brandId
        // of 0, so an id of 0 cannot be told apart from an absent id.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_Node_brandBriefInformation result = new Api_Node_brandBriefInformation();
        JsonElement brandImageUrlJsonElement = jsonObject.get("brandImageUrl");
        if (brandImageUrlJsonElement != null && !brandImageUrlJsonElement.isJsonNull()) {
            result.brandImageUrl = brandImageUrlJsonElement.getAsString();
        }

        JsonElement descriptionJsonElement = jsonObject.get("description");
        if (descriptionJsonElement != null && !descriptionJsonElement.isJsonNull()) {
            result.description = descriptionJsonElement.getAsString();
        }

        JsonElement brandIdJsonElement = jsonObject.get("brandId");
        if (brandIdJsonElement != null && !brandIdJsonElement.isJsonNull()) {
            // A JSON number such as 7.9 is truncated to 7, and a non-numeric string throws
            // NumberFormatException.
            result.brandId = brandIdJsonElement.getAsInt();
        }

        JsonElement nameJsonElement = jsonObject.get("name");
        if (nameJsonElement != null && !nameJsonElement.isJsonNull()) {
            result.name = nameJsonElement.getAsString();
        }

        return result;
    }
}

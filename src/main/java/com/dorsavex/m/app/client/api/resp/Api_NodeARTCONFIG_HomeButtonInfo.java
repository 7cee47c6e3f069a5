/*
 * Converts four optional strings between public fields and a Gson JsonObject, with
 * deserialize(String) parsing text and delegating to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTCONFIG_HomeButtonInfo implements JsonSerializable {

    /**
     * There are no primitive fields, so a fresh instance serializes to {}, and deserializing that
     * gives null.
     */
    public String bannerImage;

    public String tag;

    public String pageLink;

    public String title;

    public static Api_NodeARTCONFIG_HomeButtonInfo deserialize(String jsonString) {
        // Null or "" returns null, and malformed or non-object text makes Gson throw.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonResult = new JsonObject();
        // Each null field is omitted rather than written as JSON null, and the output keys follow
        // the order of these checks.
        if (bannerImage != null) {
            jsonResult.addProperty("bannerImage", bannerImage);
        }
        if (tag != null) {
            jsonResult.addProperty("tag", tag);
        }
        if (pageLink != null) {
            jsonResult.addProperty("pageLink", pageLink);
        }
        if (title != null) {
            jsonResult.addProperty("title", title);
        }

        return jsonResult;
    }

    public static Api_NodeARTCONFIG_HomeButtonInfo deserialize(JsonObject jsonObject) {
        // Null, JSON null or an empty object returns null, and otherwise an instance is built even
        // if none of the four keys match.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeARTCONFIG_HomeButtonInfo result = new Api_NodeARTCONFIG_HomeButtonInfo();
        // An absent key and a JSON null key both leave the field null, so the two cases cannot be
        // told apart afterwards.
        if (jsonObject.get("bannerImage") != null && !jsonObject.get("bannerImage").isJsonNull()) {
            result.bannerImage = jsonObject.get("bannerImage").getAsString();
        }
        if (jsonObject.get("tag") != null && !jsonObject.get("tag").isJsonNull()) {
            // getAsString turns a number or boolean into its text, while an object or array value
            // throws.
            result.tag = jsonObject.get("tag").getAsString();
        }
        if (jsonObject.get("pageLink") != null && !jsonObject.get("pageLink").isJsonNull()) {
            result.pageLink = jsonObject.get("pageLink").getAsString();
        }
        if (jsonObject.get("title") != null && !jsonObject.get("title").isJsonNull()) {
            result.title = jsonObject.get("title").getAsString();
        }
        return result;
    }
}

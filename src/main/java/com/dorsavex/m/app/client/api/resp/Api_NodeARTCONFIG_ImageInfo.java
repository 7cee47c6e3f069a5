/*
 * Converts an image record, a url, an integer width and height, and a page link, between public
 * fields and a Gson JsonObject. It serves as the nested image for the ARTCONFIG types, which call
 * its serialize and deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTCONFIG_ImageInfo implements JsonSerializable {

    public String url;

    /**
     * width and height are always serialized, so a fresh instance gives {"width":0,"height":0},
     * which deserializes to a non-null instance with url and pageLink null.
     */
    public int width;

    public int height;

    public String pageLink;

    public static Api_NodeARTCONFIG_ImageInfo deserialize(String jsonString) {
        // Null or "" returns null without parsing, and otherwise Gson throws on malformed or
        // non-object text.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonResult = new JsonObject();
        if (url != null) {
            jsonResult.addProperty("url", url);
        }
        jsonResult.addProperty("width", width);
        jsonResult.addProperty("height", height);
        if (pageLink != null) {
            jsonResult.addProperty("pageLink", pageLink);
        }

        return jsonResult;
    }

    public static Api_NodeARTCONFIG_ImageInfo deserialize(JsonObject jsonObject) {
        // An empty object returns null, so callers that nest this type get a null field for {}.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeARTCONFIG_ImageInfo result = new Api_NodeARTCONFIG_ImageInfo();
        if (jsonObject.get("url") != null && !jsonObject.get("url").isJsonNull()) {
            result.url = jsonObject.get("url").getAsString();
        }
        if (jsonObject.get("width") != null && !jsonObject.get("width").isJsonNull()) {
            // A string primitive is parsed, so "640" becomes 640, and a non-numeric string throws.
            result.width = jsonObject.get("width").getAsInt();
        }
        if (jsonObject.get("height") != null && !jsonObject.get("height").isJsonNull()) {
            result.height = jsonObject.get("height").getAsInt();
        }
        if (jsonObject.get("pageLink") != null && !jsonObject.get("pageLink").isJsonNull()) {
            // An absent key and JSON null both leave pageLink null.
            result.pageLink = jsonObject.get("pageLink").getAsString();
        }
        return result;
    }
}

/*
 * Converts an image record, a url with an integer width and height, between public fields and a
 * Gson JsonObject. Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo uses it for its
 * background image.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTEVALUATE_ImageInfo implements JsonSerializable {

    public String url;

    /**
     * width and height are primitives that default to 0 when their keys are absent.
     */
    public int width;

    public int height;

    public static Api_NodeARTEVALUATE_ImageInfo deserialize(String jsonString) {
        // Null or "" returns null, and malformed or non-object text makes Gson throw.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonResult = new JsonObject();
        if (url != null) {
            jsonResult.addProperty("url", url);
        }
        // Always written, so a fresh instance serializes to {"width":0,"height":0}, and
        // deserializing that gives a non-null instance with url null.
        jsonResult.addProperty("width", width);
        jsonResult.addProperty("height", height);

        return jsonResult;
    }

    public static Api_NodeARTEVALUATE_ImageInfo deserialize(JsonObject jsonObject) {
        // Null, JSON null or an empty object returns null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeARTEVALUATE_ImageInfo result = new Api_NodeARTEVALUATE_ImageInfo();
        if (jsonObject.get("url") != null && !jsonObject.get("url").isJsonNull()) {
            result.url = jsonObject.get("url").getAsString();
        }
        if (jsonObject.get("width") != null && !jsonObject.get("width").isJsonNull()) {
            // A string primitive such as "480" is parsed to 480, while a non-numeric string
            // throws.
            result.width = jsonObject.get("width").getAsInt();
        }
        if (jsonObject.get("height") != null && !jsonObject.get("height").isJsonNull()) {
            result.height = jsonObject.get("height").getAsInt();
        }
        return result;
    }
}

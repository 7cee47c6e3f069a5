/*
 * Converts an entry record, made of a title, an integer participant count, a background image and
 * a link, between public fields and a Gson JsonObject. Both deserialize overloads end in the
 * JsonObject one, which sets each field only when its key is present and not JSON null. The
 * background image is converted with Api_NodeARTEVALUATE_ImageInfo rather than the ARTCONFIG image
 * type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo implements JsonSerializable {

    public String title;

    /**
     * Primitive, so it defaults to 0 when absent and is always written by serialize.
     */
    public int participantNum;

    /**
     * Null when the key is absent, JSON null or {}, since the nested deserialize returns null for
     * an empty object.
     */
    public Api_NodeARTEVALUATE_ImageInfo backgroundImage;

    public String linkUrl;

    public static Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo deserialize(String jsonString) {
        // Null or "" returns null, and otherwise Gson throws on malformed or non-object text.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonResult = new JsonObject();
        if (title != null) {
            jsonResult.addProperty("title", title);
        }
        // Written even when it is 0, so a fresh instance serializes to {"participantNum":0}, which
        // deserializes back to a non-null instance.
        jsonResult.addProperty("participantNum", participantNum);
        if (backgroundImage != null) {
            jsonResult.add("backgroundImage", backgroundImage.serialize());
        }
        if (linkUrl != null) {
            jsonResult.addProperty("linkUrl", linkUrl);
        }

        return jsonResult;
    }

    public static Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo deserialize(JsonObject jsonObject) {
        // Null, JSON null or an empty object returns null instead of a default instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo result = new Api_NodeARTEVALUATE_ArtEvaluateEntryResp_ArtEvaluateEntryInfo();
        if (jsonObject.get("title") != null && !jsonObject.get("title").isJsonNull()) {
            result.title = jsonObject.get("title").getAsString();
        }
        if (jsonObject.get("participantNum") != null && !jsonObject.get("participantNum").isJsonNull()) {
            // getAsInt parses a string primitive, so "120" becomes 120, while a non-numeric string
            // throws.
            result.participantNum = jsonObject.get("participantNum").getAsInt();
        }
        if (jsonObject.get("backgroundImage") != null && !jsonObject.get("backgroundImage").isJsonNull()) {
            // A value that is not an object makes getAsJsonObject throw.
            result.backgroundImage = Api_NodeARTEVALUATE_ImageInfo.deserialize(jsonObject.get("backgroundImage").getAsJsonObject());
        }
        if (jsonObject.get("linkUrl") != null && !jsonObject.get("linkUrl").isJsonNull()) {
            result.linkUrl = jsonObject.get("linkUrl").getAsString();
        }
        return result;
    }
}

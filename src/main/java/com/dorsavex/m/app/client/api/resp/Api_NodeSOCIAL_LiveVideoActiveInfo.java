/*
 * Maps a live-video activity record, made of three optional strings and an integer activity id, to
 * and from a Gson JsonObject. deserialize(String) parses the text and defers to
 * deserialize(JsonObject). serialize mirrors it, writing the strings only when non-null and the
 * integer always. This class is also the element type of activeInfoList in the live-video product
 * model.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_LiveVideoActiveInfo implements JsonSerializable {
    public String activityName;

    public String venuePageLinkUrl;

    public String type;

    /**
     * A primitive, so it stays 0 when the key is missing or JSON null. It is written even when
     * unset.
     */
    public int amActivityId;

    public static Api_NodeSOCIAL_LiveVideoActiveInfo deserialize(String jsonObject) {
        if (jsonObject == null || jsonObject.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonObject).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Null strings are left out of the output rather than written as JSON null.
        if (this.activityName != null) {
            jsonObject.addProperty("activityName", activityName);
        }
        if (this.venuePageLinkUrl != null) {
            jsonObject.addProperty("venuePageLinkUrl", venuePageLinkUrl);
        }
        if (this.type != null) {
            jsonObject.addProperty("type", type);
        }
        // Because amActivityId is always present, serialize never returns {}, even for a fresh
        // instance.
        jsonObject.addProperty("amActivityId", amActivityId);
        return jsonObject;
    }

    public static Api_NodeSOCIAL_LiveVideoActiveInfo deserialize(JsonObject jsonObject) {
        // {} gives null. A list element of {} therefore becomes a null entry in the enclosing
        // list.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeSOCIAL_LiveVideoActiveInfo model = new Api_NodeSOCIAL_LiveVideoActiveInfo();
        JsonElement activityNameElement = jsonObject.get("activityName");
        // getAsString turns a JSON number into its text, so activityName 5 reads as "5".
        if (activityNameElement != null && !activityNameElement.isJsonNull()) {
            model.activityName = activityNameElement.getAsString();
        }
        JsonElement venuePageLinkUrlElement = jsonObject.get("venuePageLinkUrl");
        if (venuePageLinkUrlElement != null && !venuePageLinkUrlElement.isJsonNull()) {
            model.venuePageLinkUrl = venuePageLinkUrlElement.getAsString();
        }
        JsonElement typeElement = jsonObject.get("type");
        if (typeElement != null && !typeElement.isJsonNull()) {
            model.type = typeElement.getAsString();
        }
        JsonElement amActivityIdElement = jsonObject.get("amActivityId");
        if (amActivityIdElement != null && !amActivityIdElement.isJsonNull()) {
            // A missing or null value leaves 0. A numeric string is parsed, and other text makes
            // getAsInt throw.
            model.amActivityId = amActivityIdElement.getAsInt();
        }
        return model;
    }
}

/*
 * Carries a short text label and two color strings, and copies them to and from a Gson JsonObject,
 * writing each field only when it is non-null. An instance with all three fields null serializes
 * to {}, and deserializing {} returns null, so such an instance does not survive a round trip as
 * an object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_BriefTag implements JsonSerializable {
    public String label;
    public String color;
    public String bgColor;


    public static Api_NodePRODUCT_BriefTag deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (label != null) {
            jsonObject.addProperty("label", label);
        }
        if (color != null) {
            jsonObject.addProperty("color", color);
        }
        if (bgColor != null) {
            jsonObject.addProperty("bgColor", bgColor);
        }
        return jsonObject;
    }

    /**
     * Null or empty input returns null. Otherwise each present key is read with getAsString, so a
     * numeric value is stored as its text.
     */
    public static Api_NodePRODUCT_BriefTag deserialize(JsonObject jsonObject) {
        if (jsonObject != null && !jsonObject.isJsonNull() && jsonObject.size() != 0) {
            Api_NodePRODUCT_BriefTag obj = new Api_NodePRODUCT_BriefTag();
            JsonElement jsonElement;
            jsonElement = jsonObject.get("label");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.label = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("color");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.color = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("bgColor");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.bgColor = jsonElement.getAsString();
            }
            return obj;
        } else {
            return null;
        }
    }
}

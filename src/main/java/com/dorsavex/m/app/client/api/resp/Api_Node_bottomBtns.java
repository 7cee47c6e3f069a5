/*
 * Holds five optional strings and copies them to and from a Gson JsonObject. deserialize(String)
 * parses the text and defers to deserialize(JsonObject), and serialize writes only the non-null
 * fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_bottomBtns implements JsonSerializable {
    public String clickType;

    public String text;

    public String action;

    public String backgroundColor;

    public String fontColor;

    /**
     * Null or empty text returns null. Non-empty text that is not a JSON object makes Gson's
     * getAsJsonObject throw.
     */
    public static Api_Node_bottomBtns deserialize(String jsonText) {
        if (jsonText == null || jsonText.length() == 0) {
            return null;
        }

        JsonElement jsonElement = new JsonParser().parse(jsonText);
        return deserialize(jsonElement.getAsJsonObject());
    }

    /**
     * With every field null this returns an empty object, which deserialize(JsonObject) turns back
     * into null rather than an instance, so a blank instance does not come back from a round trip.
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (clickType != null) {
            result.addProperty("clickType", clickType);
        }

        if (text != null) {
            result.addProperty("text", text);
        }

        if (action != null) {
            result.addProperty("action", action);
        }

        if (backgroundColor != null) {
            result.addProperty("backgroundColor", backgroundColor);
        }

        if (fontColor != null) {
            result.addProperty("fontColor", fontColor);
        }

        return result;
    }

    public static Api_Node_bottomBtns deserialize(JsonObject jsonObject) {
        // Both an empty object and JSON null give null. Each key that is missing or null leaves
        // its field null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_Node_bottomBtns result = new Api_Node_bottomBtns();
        JsonElement clickTypeJsonElement = jsonObject.get("clickType");
        if (clickTypeJsonElement != null && !clickTypeJsonElement.isJsonNull()) {
            // getAsString accepts any JSON primitive, so a number such as 5 is stored as the
            // string "5".
            result.clickType = clickTypeJsonElement.getAsString();
        }

        JsonElement textJsonElement = jsonObject.get("text");
        if (textJsonElement != null && !textJsonElement.isJsonNull()) {
            result.text = textJsonElement.getAsString();
        }

        JsonElement actionJsonElement = jsonObject.get("action");
        if (actionJsonElement != null && !actionJsonElement.isJsonNull()) {
            result.action = actionJsonElement.getAsString();
        }

        JsonElement backgroundColorJsonElement = jsonObject.get("backgroundColor");
        if (backgroundColorJsonElement != null && !backgroundColorJsonElement.isJsonNull()) {
            result.backgroundColor = backgroundColorJsonElement.getAsString();
        }

        JsonElement fontColorJsonElement = jsonObject.get("fontColor");
        if (fontColorJsonElement != null && !fontColorJsonElement.isJsonNull()) {
            result.fontColor = fontColorJsonElement.getAsString();
        }

        return result;
    }
}

/*
 * Holds a footer's colour strings, background address and a nested background object, and maps
 * them to and from a Gson JsonObject. The three string fields are copied as JSON primitives, while
 * background is passed to that type's own serialize and deserialize. Null fields are left out on
 * write, and missing or JSON-null keys leave the field null on read, so a round trip keeps exactly
 * the fields that were set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FooterStyle implements JsonSerializable {
    public String backgroundColor;

    public String backgroundUrl;

    /**
     * 内容颜色
     */
    public String contentColor;

    /**
     * background
     */
    public Api_NodeCMS_Background background;

    public static Api_NodeCMS_FooterStyle deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (backgroundColor != null) {
            json.addProperty("backgroundColor", backgroundColor);
        }

        if (backgroundUrl != null) {
            json.addProperty("backgroundUrl", backgroundUrl);
        }

        if (contentColor != null) {
            json.addProperty("contentColor", contentColor);
        }

        if (background != null) {
            json.add("background", background.serialize());
        }

        return json;
    }

    public static Api_NodeCMS_FooterStyle deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // An empty object {} gives null, not a style with all fields null; a non-empty object with
        // none of the four keys still gives a new, empty style.
        if (json.size() == 0) {
            return null;
        }

        Api_NodeCMS_FooterStyle o = new Api_NodeCMS_FooterStyle();

        JsonElement jsonBackgroundColor = json.get("backgroundColor");
        if (jsonBackgroundColor != null && !jsonBackgroundColor.isJsonNull()) {
            // getAsString also turns a JSON number or boolean into its text, so 5 becomes "5", but
            // it throws for a JSON object.
            o.backgroundColor = jsonBackgroundColor.getAsString();
        }

        JsonElement jsonBackgroundUrl = json.get("backgroundUrl");
        if (jsonBackgroundUrl != null && !jsonBackgroundUrl.isJsonNull()) {
            o.backgroundUrl = jsonBackgroundUrl.getAsString();
        }

        JsonElement jsonContentColor = json.get("contentColor");
        if (jsonContentColor != null && !jsonContentColor.isJsonNull()) {
            o.contentColor = jsonContentColor.getAsString();
        }

        JsonElement jsonBackground = json.get("background");
        if (jsonBackground != null && !jsonBackground.isJsonNull()) {
            o.background = Api_NodeCMS_Background.deserialize(jsonBackground.getAsJsonObject());
        }

        return o;
    }
}

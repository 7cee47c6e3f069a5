/*
 * Holds background settings: a color string, an image string and the deprecated
 * backgroundImageUrl. It converts to and from a Gson JsonObject under keys equal to the field
 * names. The deprecated field is still written and read under its own key, independently of
 * backgroundImage, and neither field falls back to the other. The String deserialize overload
 * parses text and forwards to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 背景信息
 */
public class Api_CMS_Background implements JsonSerializable {
    /**
     * 背景颜色
     */
    public String backgroundColor;

    /**
     * 背景图片
     */
    public String backgroundImage;

    /**
     * 背景图片 url，已废弃
     */
    @Deprecated
    public String backgroundImageUrl;


    /**
     * All three fields are nullable strings, so a fresh instance serializes to {}, which
     * deserialize(JsonObject) then turns into null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (backgroundColor != null) {
            o.addProperty("backgroundColor", backgroundColor);
        }
        if (backgroundImageUrl != null) {
            o.addProperty("backgroundImageUrl", backgroundImageUrl);
        }
        if (backgroundImage != null) {
            o.addProperty("backgroundImage", backgroundImage);
        }

        return o;
    }

    /**
     * Null or empty text returns null. JSON that is not an object makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_CMS_Background deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        JsonObject o = element.getAsJsonObject();
        return Api_CMS_Background.deserialize(o);
    }

    public static Api_CMS_Background deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_CMS_Background obj = new Api_CMS_Background();
        JsonElement element;
        element = o.get("backgroundColor");
        if (element != null && !element.isJsonNull()) {
            obj.backgroundColor = element.getAsString();
        }
        // When only the deprecated key is present, backgroundImage stays null; nothing copies one
        // value into the other.
        element = o.get("backgroundImageUrl");
        if (element != null && !element.isJsonNull()) {
            obj.backgroundImageUrl = element.getAsString();
        }
        element = o.get("backgroundImage");
        if (element != null && !element.isJsonNull()) {
            obj.backgroundImage = element.getAsString();
        }
        return obj;
    }
}

/*
 * Carries the shared style values of a module (background color, background image, corner radius
 * and position) and converts them to and from a Gson JsonObject. Text enters through the String
 * deserialize, which parses it and delegates to the JsonObject overload. serialize writes the
 * nullable strings only when set and always writes borderRadius.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 所有模块的通用几个样式封装
 */
public class Api_NodeCMS_CommonStyle implements JsonSerializable {

    public String backgroundColor;

    public String backgroundImgUrl;

    public int borderRadius;

    public String position;

    public static Api_NodeCMS_CommonStyle deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement == null ? null : jsonElement.getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        JsonObject obj1 = new JsonObject();

        if (backgroundColor != null) {
            obj1.addProperty("backgroundColor", backgroundColor);
        }

        if (backgroundImgUrl != null) {
            obj1.addProperty("backgroundImgUrl", backgroundImgUrl);
        }

        // Always present in the output, so an unset radius is sent as 0.
        obj1.addProperty("borderRadius", borderRadius);
        if (position != null) {
            obj1.addProperty("position", position);
        }

        return obj1;
    }

    public static Api_NodeCMS_CommonStyle deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeCMS_CommonStyle ret = new Api_NodeCMS_CommonStyle();

        JsonElement elem1 = jsonObject.get("backgroundColor");
        if (elem1 != null && !elem1.isJsonNull()) {
            ret.backgroundColor = elem1.getAsString();
        }

        JsonElement elem2 = jsonObject.get("backgroundImgUrl");
        if (elem2 != null && !elem2.isJsonNull()) {
            ret.backgroundImgUrl = elem2.getAsString();
        }

        JsonElement elem3 = jsonObject.get("borderRadius");
        if (elem3 != null && !elem3.isJsonNull()) {
            // getAsInt accepts numeric strings and truncates fractions, so "8" gives 8 and 8.9
            // gives 8; non-numeric text such as "8px" throws NumberFormatException.
            ret.borderRadius = elem3.getAsInt();
        }

        JsonElement elem4 = jsonObject.get("position");
        if (elem4 != null && !elem4.isJsonNull()) {
            ret.position = elem4.getAsString();
        }

        return ret;
    }

}

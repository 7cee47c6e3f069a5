/*
 * Converts a colored content entry of six optional strings between Java fields and a Gson
 * JsonObject. serialize adds each field only when non-null. deserialize(String) parses text and
 * passes the object to deserialize(JsonObject), which copies each key that is present and not JSON
 * null. No field is written unconditionally, so an all-null instance serializes to {} and reads
 * back as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_NodeCMS_ArticleWithColor implements JsonSerializable {

    public String h5link;

    public String imgUrl;

    public String name;

    public String color;

    public String borderColor;

    public String _vid;

    public static Api_NodeCMS_ArticleWithColor deserialize(String s) {
		// Null or empty text returns null; other text must parse to a JSON object or
		// getAsJsonObject throws.
		if (s == null || s.length() == 0) return null;
        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (h5link != null) {
            jsonObject.addProperty("h5link", h5link);
        }

        if (imgUrl != null) {
            jsonObject.addProperty("imgUrl", imgUrl);
        }

        if (name != null) {
            jsonObject.addProperty("name", name);
        }

        if (color != null) {
            jsonObject.addProperty("color", color);
        }

        if (borderColor != null) {
            jsonObject.addProperty("borderColor", borderColor);
        }

        if (_vid != null) {
            jsonObject.addProperty("_vid", _vid);
        }

        return jsonObject;
    }

    public static Api_NodeCMS_ArticleWithColor deserialize(JsonObject jsonObject) {
        // A null or empty object yields null; keys not read below are ignored, so extra keys in
        // the input cause no error.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeCMS_ArticleWithColor articleWithColor = new Api_NodeCMS_ArticleWithColor();

        JsonElement jsonElemH5link = jsonObject.get("h5link");
        if (jsonElemH5link != null && !jsonElemH5link.isJsonNull()) {
            articleWithColor.h5link = jsonElemH5link.getAsString();
        }

        JsonElement jsonElemImgUrl = jsonObject.get("imgUrl");
        if (jsonElemImgUrl != null && !jsonElemImgUrl.isJsonNull()) {
            articleWithColor.imgUrl = jsonElemImgUrl.getAsString();
        }

        JsonElement jsonElemName = jsonObject.get("name");
        if (jsonElemName != null && !jsonElemName.isJsonNull()) {
            articleWithColor.name = jsonElemName.getAsString();
        }

        JsonElement jsonElemColor = jsonObject.get("color");
        if (jsonElemColor != null && !jsonElemColor.isJsonNull()) {
            // color and borderColor are kept as given with no parsing of their text, so a number
            // such as 255 is stored as "255".
            articleWithColor.color = jsonElemColor.getAsString();
        }

        JsonElement jsonElemBorderColor = jsonObject.get("borderColor");
        if (jsonElemBorderColor != null && !jsonElemBorderColor.isJsonNull()) {
            articleWithColor.borderColor = jsonElemBorderColor.getAsString();
        }

        JsonElement jsonElem_vid = jsonObject.get("_vid");
        if (jsonElem_vid != null && !jsonElem_vid.isJsonNull()) {
            articleWithColor._vid = jsonElem_vid.getAsString();
        }

        return articleWithColor;
    }
}

/*
 * Maps a footer style JSON object to and from four public fields. Three are strings copied as-is,
 * and the nested background object is converted by Api_CMS_Background's own serialize and
 * deserialize. The string overload only parses text and hands the result to the JsonObject
 * overload, which reads every field. serialize writes only non-null fields, so an instance with
 * every field null becomes {}, and reading that back yields null rather than an empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FooterStyle implements JsonSerializable {
    public String backgroundColor;

    public String backgroundUrl;

    public String contentColor;

    public Api_CMS_Background background;

    public static Api_CMS_FooterStyle deserialize(String serialized) {
        // Null or zero-length text returns null without parsing. Any other text must parse to a
        // JSON object, because getAsJsonObject throws IllegalStateException for an array or a
        // primitive.
        return serialized == null || serialized.length() == 0 ? null : deserialize((new JsonParser()).parse(serialized).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (backgroundColor != null) out.addProperty("backgroundColor", backgroundColor);
        if (backgroundUrl != null) out.addProperty("backgroundUrl", backgroundUrl);
        if (contentColor != null) out.addProperty("contentColor", contentColor);
        if (background != null) out.add("background", background.serialize());
        return out;
    }

    public static Api_CMS_FooterStyle deserialize(JsonObject json) {
        // An empty object counts as absent: {} returns null, not an instance whose fields are all
        // null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_CMS_FooterStyle instance = new Api_CMS_FooterStyle();
        JsonElement tmpBackgroundColor = json.get("backgroundColor");
        // A key that is missing or set to JSON null leaves the field null, so the two cases cannot
        // be told apart after reading.
        if (tmpBackgroundColor != null && ! tmpBackgroundColor.isJsonNull()) {
            instance.backgroundColor = tmpBackgroundColor.getAsString();
        }

        JsonElement tmpBackgroundUrl = json.get("backgroundUrl");
        if (tmpBackgroundUrl != null && ! tmpBackgroundUrl.isJsonNull()) {
            instance.backgroundUrl = tmpBackgroundUrl.getAsString();
        }

        JsonElement tmpContentColor = json.get("contentColor");
        if (tmpContentColor != null && ! tmpContentColor.isJsonNull()) {
            instance.contentColor = tmpContentColor.getAsString();
        }

        JsonElement tmpBackground = json.get("background");
        if (tmpBackground != null && ! tmpBackground.isJsonNull()) {
            instance.background = Api_CMS_Background.deserialize(tmpBackground.getAsJsonObject());
        }

        return instance;
    }
}

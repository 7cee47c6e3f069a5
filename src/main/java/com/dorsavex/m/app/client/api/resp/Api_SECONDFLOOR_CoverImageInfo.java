/*
 * Carries an image URL with its width and height and converts it to and from a Gson JsonObject,
 * routing string input through the JsonObject overload. The URL is written only when non-null,
 * while both dimensions are always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SECONDFLOOR_CoverImageInfo implements JsonSerializable {

    public String url;

    public int width;

    public int height;

    public static Api_SECONDFLOOR_CoverImageInfo deserialize(String s) {
        if (s == null || s.length() == 0) return null;

        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        if (this.url != null) obj.addProperty("url", this.url);
        obj.addProperty("width", this.width);
        obj.addProperty("height", this.height);


        return obj;
    }

    public static Api_SECONDFLOOR_CoverImageInfo deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) return null;

        Api_SECONDFLOOR_CoverImageInfo obj = new Api_SECONDFLOOR_CoverImageInfo();

        JsonElement url = o.get("url");
        if (url != null && !url.isJsonNull()) obj.url = url.getAsString();
        JsonElement width = o.get("width");
        // getAsInt truncates a fractional number, so 640.9 reads as 640, and a numeric string such
        // as "640" is parsed; other text throws NumberFormatException.
        if (width != null && !width.isJsonNull()) obj.width = width.getAsInt();
        JsonElement height = o.get("height");
        if (height != null && !height.isJsonNull()) obj.height = height.getAsInt();

        return obj;
    }

}

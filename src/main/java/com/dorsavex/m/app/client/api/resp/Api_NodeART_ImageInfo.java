/*
 * Converts an image record to and from a Gson JsonObject: a url, a width and height, and three
 * background colour strings (bgColor, warmBgColor, startBgColor). The colour strings are copied as
 * text and never parsed or checked. Each one is left out of the output when null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeART_ImageInfo implements JsonSerializable {
    public String bgColor;
    public String warmBgColor;
    public String startBgColor;
    public String url;
    public int width;
    public int height;

    public static Api_NodeART_ImageInfo deserialize(String jsonStr) {
        // Parses the text first, so malformed JSON throws before any field is read.
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (this.bgColor != null) {
            ret.addProperty("bgColor", this.bgColor);
        }
        if (this.warmBgColor != null) {
            ret.addProperty("warmBgColor", this.warmBgColor);
        }
        if (this.startBgColor != null) {
            ret.addProperty("startBgColor", this.startBgColor);
        }
        if (this.url != null) {
            ret.addProperty("url", this.url);
        }
        // width and height are always written, as 0 when unset, so the output is never empty and
        // always deserializes to an instance.
        ret.addProperty("width", this.width);
        ret.addProperty("height", this.height);
        return ret;
    }

    public static Api_NodeART_ImageInfo deserialize(JsonObject jsonObj) {
        // Returns null for null or {} input; otherwise each key is optional, and a missing colour
        // or url stays null.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_NodeART_ImageInfo instance = new Api_NodeART_ImageInfo();
        JsonElement tmpBgColor = jsonObj.get("bgColor");
        if (tmpBgColor != null && !tmpBgColor.isJsonNull()) {
            instance.bgColor = tmpBgColor.getAsString();
        }
        JsonElement tmpWarmBgColor = jsonObj.get("warmBgColor");
        if (tmpWarmBgColor != null && !tmpWarmBgColor.isJsonNull()) {
            instance.warmBgColor = tmpWarmBgColor.getAsString();
        }
        JsonElement tmpStartBgColor = jsonObj.get("startBgColor");
        if (tmpStartBgColor != null && !tmpStartBgColor.isJsonNull()) {
            instance.startBgColor = tmpStartBgColor.getAsString();
        }
        JsonElement tmpUrl = jsonObj.get("url");
        if (tmpUrl != null && !tmpUrl.isJsonNull()) {
            instance.url = tmpUrl.getAsString();
        }
        JsonElement tmpWidth = jsonObj.get("width");
        if (tmpWidth != null && !tmpWidth.isJsonNull()) {
            // getAsInt throws when width or height is a string that is not a number, which stops
            // the whole deserialization.
            instance.width = tmpWidth.getAsInt();
        }
        JsonElement tmpHeight = jsonObj.get("height");
        if (tmpHeight != null && !tmpHeight.isJsonNull()) {
            instance.height = tmpHeight.getAsInt();
        }

        return instance;
    }
}

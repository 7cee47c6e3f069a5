/*
 * Holds an image url with its pixel width and height and converts it to and from Gson JSON. width
 * and height are always written, and url only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_Image implements JsonSerializable {

    public String url;
    public int width;
    public int height;

    public static Api_Node_Image deserialize(String json) {
        // Null or empty text returns null before any parsing.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (this.url != null) {
            json.addProperty("url", this.url);
        }
        json.addProperty("width", this.width);
        json.addProperty("height", this.height);
        return json;
    }

    public static Api_Node_Image deserialize(JsonObject json) {
        // Null or an empty object {} returns null. Missing keys keep defaults, so {"url":"x"}
        // yields width and height of 0.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_Node_Image val = new Api_Node_Image();
        JsonElement url = json.get("url");
        if (url != null && !url.isJsonNull()) {
            val.url = url.getAsString();
        }
        JsonElement width = json.get("width");
        if (width != null && !width.isJsonNull()) {
            val.width = width.getAsInt();
        }
        JsonElement height = json.get("height");
        if (height != null && !height.isJsonNull()) {
            val.height = height.getAsInt();
        }
        return val;
    }
}

/*
 * Converts a color string and an int font size between a JSON object and public fields. serialize
 * omits a null color but always writes fontSize, so a blank instance gives {"fontSize":0}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_TextStyle implements JsonSerializable {
    public String color;
    public int fontSize;


    public static Api_NodeCMS_TextStyle deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if (color != null)
            root.addProperty("color", color);

        root.addProperty("fontSize", fontSize);

        return root;
    }

    public static Api_NodeCMS_TextStyle deserialize(JsonObject root) {
        if (root == null || root.isJsonNull() || root.size() == 0) return null;

        Api_NodeCMS_TextStyle api = new Api_NodeCMS_TextStyle();
        JsonElement color_ = root.get("color");
        if (color_ != null && !color_.isJsonNull())
            api.color = color_.getAsString();

        JsonElement fontSize_ = root.get("fontSize");
        // A missing or JSON null fontSize leaves 0. A decimal like 14.5 is truncated to 14, and a
        // non-numeric string throws NumberFormatException.
        if (fontSize_ != null && !fontSize_.isJsonNull())
            api.fontSize = fontSize_.getAsInt();

        return api;
    }

}

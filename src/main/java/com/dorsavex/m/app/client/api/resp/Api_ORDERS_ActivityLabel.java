/*
 * Holds a label text and a font color as optional strings and converts them to and from a Gson
 * JsonObject. serialize writes only the non-null fields, and deserialize(String) parses the text
 * before handing the object to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_ActivityLabel implements JsonSerializable {
    public static Api_ORDERS_ActivityLabel deserialize(String $) {
        if ($ == null || $.length() == 0) return null;
        return deserialize(new JsonParser().parse($).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject $ = new JsonObject();
        if (text != null) {
            $.addProperty("text", text);
        }
        if (fontColor != null) {
            $.addProperty("fontColor", fontColor);
        }
        return $;
    }
    public String text;

    public String fontColor;

    public static Api_ORDERS_ActivityLabel deserialize(JsonObject $obj) {
        // An empty object yields null rather than an instance, so a label with both fields null
        // serializes to {} and comes back as null.
        if ($obj == null || $obj.isJsonNull() || $obj.size() == 0) return null;
        Api_ORDERS_ActivityLabel $ = new Api_ORDERS_ActivityLabel();
        JsonElement $text = $obj.get("text");
        if ($text != null && !$text.isJsonNull()) {
            $.text = ($text.getAsString());
        }
        JsonElement $fontColor = $obj.get("fontColor");
        if ($fontColor != null && !$fontColor.isJsonNull()) {
            $.fontColor = ($fontColor.getAsString());
        }
        return $;
    }

}

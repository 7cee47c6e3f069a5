/*
 * Converts one optional text string between the public text field and a JSON object keyed "text".
 * The String overload parses and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 文本信息.
 */
public class Api_TEXT_TextInfo implements JsonSerializable {
    public static Api_TEXT_TextInfo deserialize(String a) {
        Api_TEXT_TextInfo b = null;
        // Empty or null input returns null before any parsing.
        if (a != null && a.length() != 0) {
            JsonElement c = new JsonParser().parse(a);
            b = deserialize(c.getAsJsonObject());
        }
        return b;
    }

    @Override
    public JsonObject serialize() {
        JsonObject a = new JsonObject();
        // A null text serializes as {}, which deserialize reads back as an instance whose text is
        // null.
        if (this.text != null) {
            a.addProperty("text", this.text);
        }
        return a;
    }

    public static Api_TEXT_TextInfo deserialize(JsonObject a) {
        Api_TEXT_TextInfo b = null;
        if (a != null && !a.isJsonNull()) {
            b = new Api_TEXT_TextInfo();
            JsonElement c = a.get("text");
            if (c != null && !c.isJsonNull()) {
                b.text = c.getAsString();
            }
        }
        return b;
    }

    /**
     * text.
     */
    public String text;

}

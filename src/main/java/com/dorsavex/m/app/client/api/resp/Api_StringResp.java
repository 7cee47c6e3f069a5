/*
 * Converts one optional string between the public value field and a JSON object keyed "value". The
 * text overload parses and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 字符串返回值.
 */
public class Api_StringResp implements JsonSerializable {
    public static Api_StringResp deserialize(String a) {
        Api_StringResp b = null;
        // Null or empty text returns null without parsing.
        if (a != null && a.length() != 0) {
            JsonElement c = new JsonParser().parse(a);
            b = deserialize(c.getAsJsonObject());
        }
        return b;
    }

    @Override
    public JsonObject serialize() {
        JsonObject a = new JsonObject();
        if (this.value != null) {
            a.addProperty("value", this.value);
        }
        return a;
    }

    public static Api_StringResp deserialize(JsonObject a) {
        Api_StringResp b = null;
        // At least one key is required, so serializing a null value gives {} and reading {} back
        // returns null rather than an empty instance.
        if (a != null && !a.isJsonNull() && a.size() != 0) {
            b = new Api_StringResp();
            JsonElement c = a.get("value");
            if (c != null && !c.isJsonNull()) {
                b.value = c.getAsString();
            }
        }
        return b;
    }

    /**
     * 返回值.
     */
    public String value;

}

/*
 * Holds a tip's text, content and link and converts them to and from JSON through the inherited
 * GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A tip. */
public class TipContent implements JsonSerializable {
    public String text;
    public String content;
    public String linkUrl;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static TipContent deserialize(JsonObject json) {
        // Null input gives null; absent keys leave fields null.
        return json == null ? null : GSON.fromJson(json, TipContent.class);
    }
}

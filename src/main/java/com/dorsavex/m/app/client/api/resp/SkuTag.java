/*
 * Holds a tag's text and colour string and converts them to and from JSON through the inherited
 * GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A coloured tag before a SKU's name. */
public class SkuTag implements JsonSerializable {
    public String text;
    public String color;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SkuTag deserialize(JsonObject json) {
        // Null input gives null; the colour is kept as sent, unparsed.
        return json == null ? null : GSON.fromJson(json, SkuTag.class);
    }
}

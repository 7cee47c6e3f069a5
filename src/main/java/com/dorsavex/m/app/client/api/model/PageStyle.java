/*
 * Holds a page's background string, converted to and from a JSON object by the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The style of a CMS page. */
public class PageStyle implements JsonSerializable {
    public String background;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static PageStyle deserialize(JsonObject json) {
        // A null tree yields null.
        return json == null ? null : GSON.fromJson(json, PageStyle.class);
    }
}

/*
 * A display text and a target URL, converted to and from a JsonObject by the shared GSON.
 * deserialize returns null for null input.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A link with its text. */
public class AdviseBuyLink implements JsonSerializable {
    public String text;
    public String url;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static AdviseBuyLink deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, AdviseBuyLink.class);
    }
}

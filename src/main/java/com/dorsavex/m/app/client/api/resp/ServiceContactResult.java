/*
 * Carries a title, text and link for contacting service and converts them to and from JSON through
 * the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** How to reach customer service about an order. */
public class ServiceContactResult implements JsonSerializable {
    public String title;
    public String content;
    public String url;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ServiceContactResult deserialize(JsonObject json) {
        // Null input gives null; a missing url leaves the field null, so it needs a check before
        // use as a link.
        return json == null ? null : GSON.fromJson(json, ServiceContactResult.class);
    }
}

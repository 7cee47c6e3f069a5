/*
 * Holds three text fields of a recommendation block and converts them to and from JSON through the
 * inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** Recommendation texts of the product page. */
public class RecommendInfo implements JsonSerializable {
    public String title;
    public String content;
    public String linkUrl;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static RecommendInfo deserialize(JsonObject json) {
        // Null input gives null; absent keys leave their fields null.
        return json == null ? null : GSON.fromJson(json, RecommendInfo.class);
    }
}

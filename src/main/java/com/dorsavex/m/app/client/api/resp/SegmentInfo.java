/*
 * Holds one content string of a page segment and converts it to and from JSON through the
 * inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A rich-text segment of a video page. */
public class SegmentInfo implements JsonSerializable {
    public String content;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SegmentInfo deserialize(JsonObject json) {
        // Null input gives null rather than an empty segment.
        return json == null ? null : GSON.fromJson(json, SegmentInfo.class);
    }
}

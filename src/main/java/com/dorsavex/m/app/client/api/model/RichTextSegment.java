/*
 * Holds one content string, which SegmentItem reads as the data of a SegmentInfo segment.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A rich-text segment of an article. */
public class RichTextSegment implements JsonSerializable {
    /**
     * Null when the data object lacks it.
     */
    public String content;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static RichTextSegment deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, RichTextSegment.class);
    }
}

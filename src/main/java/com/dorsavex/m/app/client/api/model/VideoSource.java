/*
 * Holds a url plus a duration and a size as longs, mapped to and from JSON through the inherited
 * GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The source of a video: its address, length and size. */
public class VideoSource implements JsonSerializable {
    public String url;
    /**
     * Absent values read as 0.
     */
    public long duration;
    public long size;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static VideoSource deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, VideoSource.class);
    }
}

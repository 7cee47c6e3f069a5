/*
 * Holds a nested video media object and a list of ImageSegment covers; SegmentItem builds it from
 * the data of a VideoInfo segment.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A video segment of an article, with its covers. */
public class VideoSegment implements JsonSerializable {
    /**
     * Typed as the nested VideoSegment.Media, not VideoInfo.Media.
     */
    public Media video;
    /**
     * Null when absent.
     */
    public List<ImageSegment> covers;

    public static class Media {
        public String url;
        public int width;
        public int height;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static VideoSegment deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, VideoSegment.class);
    }
}

/*
 * Groups VideoInfo entries under a date string, converted to and from JSON through the inherited
 * GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The videos of one day. */
public class VideoDateGroup implements JsonSerializable {
    /**
     * A plain string; no date parsing happens here.
     */
    public String date;
    public List<VideoInfo> videos;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static VideoDateGroup deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, VideoDateGroup.class);
    }
}

/*
 * Maps a video with its URL and size plus a list of cover images to and from JSON, GSON building
 * the nested Media in the same pass.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A video segment of a video page, with its covers. */
public class VideoInfo implements JsonSerializable {
    public Media video;
    public List<ImageInfo> covers;

    public static class Media {
        public String url;
        /**
         * Width and height read 0 when absent.
         */
        public int width;
        public int height;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static VideoInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, VideoInfo.class);
    }
}

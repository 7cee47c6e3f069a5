/*
 * Models a video with counts, a nested cover, nested media items and ProductInfo products, all
 * filled by Gson through the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A video of the second floor, with its products. */
public class VideoInfo implements JsonSerializable {
    public long id;
    public String title;
    public String description;
    /**
     * A long, so counts beyond int range fit.
     */
    public long playCount;
    public Cover cover;
    public Media media;
    public List<ProductInfo> products;

    public static class Cover {
        public String url;
    }

    public static class Media {
        /**
         * Each MediaItem holds a url and a duration string.
         */
        public List<MediaItem> items;
    }

    public static class MediaItem {
        public String url;
        /**
         * Text, unlike the long duration of VideoSource.
         */
        public String duration;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static VideoInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, VideoInfo.class);
    }
}

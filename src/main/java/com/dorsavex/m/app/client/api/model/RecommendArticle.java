/*
 * Models an article card with counts, labels, a nested cover and a nested author, each nested
 * object filled by Gson through the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A recommended article card. */
public class RecommendArticle implements JsonSerializable {
    public long id;
    public String title;
    public String route;
    public boolean hasVideo;
    public boolean liked;
    public long likeCount;
    /**
     * Null when absent, otherwise the strings of the JSON array in order.
     */
    public List<String> labels;
    public Cover cover;
    public Author author;

    /**
     * Member type, distinct from VideoInfo.Cover although both hold a url.
     */
    public static class Cover {
        public String url;
        public int width;
        public int height;
    }

    public static class Author {
        public long id;
        public String nickname;
        public String avatar;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static RecommendArticle deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, RecommendArticle.class);
    }
}

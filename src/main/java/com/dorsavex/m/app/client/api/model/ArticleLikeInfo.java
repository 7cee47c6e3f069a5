/*
 * Holds an article's like, comment and collect counts and the user's liked and collected flags,
 * converted through the shared GSON. Missing counts read as 0 and missing flags as false.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** An article's counts and the user's like and collect state. */
public class ArticleLikeInfo implements JsonSerializable {
    public int postId;
    public long likeCount;
    public long commentCount;
    public long collectCount;
    public boolean isLiked;
    public boolean isCollected;
    public Author author;

    /**
     * A separate and smaller type than ArticleDetail.Author, carrying only an id and a nickname.
     */
    public static class Author {
        public long id;
        public String nickname;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ArticleLikeInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ArticleLikeInfo.class);
    }
}

/*
 * Describes a long article header, with counts, the reader's like and follow state, and nested
 * author and topic objects, all mapped by Gson reflection.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.Date;

/** An article's like state, author and topic (long article header). */
public class ArticleLikeInfo implements JsonSerializable {
    public long id;
    public String title;
    public Date publishTime;
    public long viewCount;
    public long likeCount;
    public boolean liked;
    public String followStatus;
    public Author author;
    public Topic topic;

    /**
     * Author and Topic are static so Gson can build them without an enclosing ArticleLikeInfo;
     * they are written only inside the parent's tree.
     */
    public static class Author {
        public long id;
        public String nickname;
        public String avatar;
    }

    public static class Topic {
        public long id;
        public String title;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ArticleLikeInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ArticleLikeInfo.class);
    }
}

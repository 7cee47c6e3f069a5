/*
 * Holds a posted long-article comment with its images, time, top and liked flags, a message and a
 * nested CommentAuthor, all filled by one Gson call.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.Date;
import java.util.List;

/** A comment on a long article, as posted. */
public class CommentInfo implements JsonSerializable {
    public long id;
    public String content;
    public List<String> images;
    /**
     * Parsed by the shared GSON's Date handling, not by this class.
     */
    public Date createTime;
    public boolean isTop;
    public boolean isLiked;
    public String message;
    public CommentAuthor author;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CommentInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CommentInfo.class);
    }
}

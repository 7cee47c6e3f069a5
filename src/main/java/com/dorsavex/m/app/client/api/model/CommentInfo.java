/*
 * Models one comment with its author, like state and the comment it replies to, mapped to and from
 * JSON by reflection through the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.m.app.client.api.resp.CommentUser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.Date;

/** A comment of a long article, with the one it answers. */
public class CommentInfo implements JsonSerializable {
    public long id;
    public String content;
    public Date createTime;
    public String status;
    public boolean isAuthor;
    public boolean liked;
    public long likeCount;
    /**
     * Typed as the nested CommentUser below, which shadows the imported CommentUser from the resp
     * package inside this class.
     */
    public CommentUser user;
    /**
     * Same type as the enclosing class, so Gson reads replies recursively to whatever depth the
     * JSON holds.
     */
    public CommentInfo replyTo;

    public static class CommentUser {
        public long userId;
        public String nickName;
        public String avatar;
        public String vipLevel;
        public String homePageUrl;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CommentInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CommentInfo.class);
    }
}

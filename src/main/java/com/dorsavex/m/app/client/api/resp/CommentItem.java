/*
 * Holds a post comment with its author and, through replyTo, the comment it answers, nested as
 * another CommentItem.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.Date;

/** A comment on a post, with the one it answers. */
public class CommentItem implements JsonSerializable {
    public int id;
    public String content;
    public Date createTime;
    public String status;
    public CommentUser user;
    /**
     * Gson serializes this chain recursively, so it must end in null; a loop back to an earlier
     * comment overflows the stack.
     */
    public CommentItem replyTo;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CommentItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CommentItem.class);
    }
}

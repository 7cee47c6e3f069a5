/*
 * Holds a comment author's id, nickname, avatar, level and label strings, mapped by Gson; a
 * missing level reads as 0 and missing labels as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The author of a comment. */
public class CommentAuthor implements JsonSerializable {
    public long userId;
    public String nickname;
    public String avatar;
    public int level;
    public List<String> labels;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CommentAuthor deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CommentAuthor.class);
    }
}

/*
 * Holds a comment from the video comment list with its author's id, name and avatar, read from and
 * written to JSON through the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A comment in the video comment list. */
public class CommentItem implements JsonSerializable {
    public long id;
    public String content;
    public String state;
    public User user;

    /**
     * Nested type, so Gson fills it from the user object of the same JSON.
     */
    public static class User {
        public long id;
        public String name;
        public String avatar;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CommentItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CommentItem.class);
    }
}

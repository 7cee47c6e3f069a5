/*
 * Wraps a total and a list of CommentThread entries under one commentId, mapped to and from JSON
 * through the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A page of comment threads. */
public class CommentPage implements JsonSerializable {
    public long commentId;
    public int total;
    /**
     * Left null, not empty, when the key is absent.
     */
    public List<CommentThread> commentCursorList;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CommentPage deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CommentPage.class);
    }
}

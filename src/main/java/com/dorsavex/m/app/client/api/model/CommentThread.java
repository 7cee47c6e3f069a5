/*
 * Groups CommentInfo entries with CommentItem replies, each list filled by Gson from its element
 * type.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A root comment (the first) and its replies. */
public class CommentThread implements JsonSerializable {
    /**
     * The two lists use different types, so replies lack the like and reply-to fields that
     * comments have.
     */
    public List<CommentInfo> comments;
    public List<CommentItem> replies;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CommentThread deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CommentThread.class);
    }
}

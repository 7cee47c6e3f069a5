/*
 * Carries a success flag, message and id returned by a comment action, converted to and from JSON
 * by the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The answer to a comment action (like, delete, post). */
public class CommentResponse implements JsonSerializable {
    /**
     * Reads as false when the key is missing.
     */
    public boolean success;
    public String message;
    public long id;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CommentResponse deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CommentResponse.class);
    }
}

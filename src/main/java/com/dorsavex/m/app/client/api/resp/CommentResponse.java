/*
 * Carries a like's outcome as a success flag and message; Gson maps both, and a missing success
 * key reads as false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The answer to a like. */
public class CommentResponse implements JsonSerializable {
    public boolean success;
    public String message;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CommentResponse deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CommentResponse.class);
    }
}

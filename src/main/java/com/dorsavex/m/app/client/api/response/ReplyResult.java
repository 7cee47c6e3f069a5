/*
 * Maps a reply's id, content and success flag to and from JSON through the inherited GSON
 * instance.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A posted reply to a message. */
public class ReplyResult implements JsonSerializable {
    /**
     * A long, unlike the int id of the reply class in the resp package.
     */
    public long id;
    public String content;
    public boolean success;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ReplyResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ReplyResult.class);
    }
}

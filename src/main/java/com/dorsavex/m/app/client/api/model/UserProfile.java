/*
 * Holds a user's id, nickname, avatar, level and follow state, read from and written to JSON by
 * the inherited GSON; LikeUser embeds it.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A user as the like list shows them. */
public class UserProfile implements JsonSerializable {
    public long userId;
    public String nickName;
    public String avatarUrl;
    public String vipLevel;
    /**
     * A string, not a boolean.
     */
    public String followState;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static UserProfile deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, UserProfile.class);
    }
}

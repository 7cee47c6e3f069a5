/*
 * Maps a membership level, title and link to and from JSON through the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The user's VIP membership (mine page). */
public class UserVipInfo implements JsonSerializable {
    /**
     * The level stays a string as sent, not a number.
     */
    public String level;
    public String title;
    public String linkUrl;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static UserVipInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, UserVipInfo.class);
    }
}

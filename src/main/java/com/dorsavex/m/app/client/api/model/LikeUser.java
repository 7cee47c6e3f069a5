/*
 * Records a user id, a like time and the UserProfile, read from and written to JSON through the
 * inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.Date;

/** A user who liked an article, and when. */
public class LikeUser implements JsonSerializable {
    public long userId;
    /**
     * Date conversion follows whatever date handling the shared GSON uses.
     */
    public Date likeTime;
    public UserProfile user;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static LikeUser deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, LikeUser.class);
    }
}

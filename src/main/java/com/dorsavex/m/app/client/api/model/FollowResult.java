/*
 * Holds a single status string of a follow action, converted to and from JSON through the
 * inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The answer to following a user. */
public class FollowResult implements JsonSerializable {
    public String status;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static FollowResult deserialize(JsonObject json) {
        // A null tree returns null without calling Gson.
        return json == null ? null : GSON.fromJson(json, FollowResult.class);
    }
}

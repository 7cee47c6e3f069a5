/*
 * Pairs a score number with its description and converts both to and from JSON through the
 * inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A score the user got. */
public class ScoreInfo implements JsonSerializable {
    public int score;
    public String desc;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ScoreInfo deserialize(JsonObject json) {
        // Null input gives null; a missing score reads as 0.
        return json == null ? null : GSON.fromJson(json, ScoreInfo.class);
    }
}

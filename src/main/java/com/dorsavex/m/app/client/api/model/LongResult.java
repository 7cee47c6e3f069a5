/*
 * Wraps a single long value so it can be read from and written to a JSON object through the
 * inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A number answer (a new address's id). */
public class LongResult implements JsonSerializable {
    /**
     * Absent key reads as 0.
     */
    public long value;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static LongResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, LongResult.class);
    }
}

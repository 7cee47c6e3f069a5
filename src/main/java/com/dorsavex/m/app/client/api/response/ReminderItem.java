/*
 * Maps a reminder's type, count and passed flag to and from JSON through the inherited GSON
 * instance.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A reminder of the message centre. */
public class ReminderItem implements JsonSerializable {
    public String type;
    public int count;
    public boolean passed;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ReminderItem deserialize(JsonObject json) {
        // Null input gives null; a missing count reads 0.
        return json == null ? null : GSON.fromJson(json, ReminderItem.class);
    }
}

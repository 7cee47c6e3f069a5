/*
 * Maps a counter's type, count and flag to and from JSON through the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A counter of the message centre (orders and logistics, ...). */
public class CounterItem implements JsonSerializable {
    public String type;
    public int count;
    public boolean hasPass;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CounterItem deserialize(JsonObject json) {
        // Null input gives null; a missing count reads 0 and hasPass false.
        return json == null ? null : GSON.fromJson(json, CounterItem.class);
    }
}

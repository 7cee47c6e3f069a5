/*
 * Wraps the day-by-day video entries. Gson parses each element of items as a FloorVideoEntry, and
 * a null JsonObject gives null rather than an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** Videos of the second floor, by day. */
public class FloorVideoList implements JsonSerializable {
    /**
     * Null when the JSON has no items key.
     */
    public List<FloorVideoEntry> items;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static FloorVideoList deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, FloorVideoList.class);
    }
}

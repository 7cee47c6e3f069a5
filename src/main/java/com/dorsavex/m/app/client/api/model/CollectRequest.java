/*
 * Names a content by id and type with a collect flag, and maps these fields to and from JSON
 * through the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** What to uncollect: a content's id and type. */
public class CollectRequest implements JsonSerializable {
    public int id;
    public String type;
    /**
     * Plain boolean, so an absent key reads as false.
     */
    public boolean collect;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CollectRequest deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CollectRequest.class);
    }
}

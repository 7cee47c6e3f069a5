/*
 * Names one piece of content by id and type, plus a collected flag, for conversion to JSON through
 * the shared GSON. On reading, a missing collected key leaves the flag false.
 */
package com.dorsavex.m.app.client.api.entity;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** What to collect or uncollect: a content's id and type. */
public class CollectContentParam implements JsonSerializable {
    public int id;
    public String type;
    public boolean collected;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CollectContentParam deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CollectContentParam.class);
    }
}

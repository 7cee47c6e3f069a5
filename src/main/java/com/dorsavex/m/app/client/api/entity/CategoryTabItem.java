/*
 * A tab's numeric id and name, converted to and from a JsonObject by the shared GSON. A missing id
 * reads as 0, and null input to deserialize gives null.
 */
package com.dorsavex.m.app.client.api.entity;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A tab of a third-level category page. */
public class CategoryTabItem implements JsonSerializable {
    public int id;
    public String name;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CategoryTabItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CategoryTabItem.class);
    }
}

/*
 * Pairs a block type string with ProductWrapper items and converts both to and from JSON through
 * the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A block of a CMS component. */
public class ComponentBlock implements JsonSerializable {
    public String type;
    /**
     * Left null when the JSON has no items key.
     */
    public List<ProductWrapper> items;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ComponentBlock deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ComponentBlock.class);
    }
}

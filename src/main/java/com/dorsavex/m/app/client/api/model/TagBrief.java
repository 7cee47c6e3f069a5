/*
 * Holds a tag's id, name, icon, link, type and spm, converted to and from JSON through the
 * inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A tag of a post. */
public class TagBrief implements JsonSerializable {
    /**
     * An absent id reads as 0, which cannot be told apart from a real 0.
     */
    public long id;
    public String name;
    public String icon;
    public String linkUrl;
    /** TOPIC, SIMPLE or SYSTEM. */
    public String type;
    public String spm;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static TagBrief deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, TagBrief.class);
    }
}

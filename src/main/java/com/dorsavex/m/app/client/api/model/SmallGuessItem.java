/*
 * Holds image, media and detail link strings plus the spm string, mapped to and from JSON through
 * the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A small "guess you like" item of a CMS H5 block. */
public class SmallGuessItem implements JsonSerializable {
    public String imageUrl;
    public String mediaUrl;
    public String detailLink;
    /**
     * Stays null when absent, like the other strings.
     */
    public String spm;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SmallGuessItem deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, SmallGuessItem.class);
    }
}

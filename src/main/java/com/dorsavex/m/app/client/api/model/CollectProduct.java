/*
 * Carries one collected content entry between its public fields and a Gson JSON tree, in both
 * directions, through the GSON instance inherited from JsonSerializable.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A collected piece of content. */
public class CollectProduct implements JsonSerializable {
    public int id;
    public String type;
    public String title;
    public String imageUrl;
    public String linkUrl;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CollectProduct deserialize(JsonObject json) {
        // Null input yields null; a missing id stays 0.
        return json == null ? null : GSON.fromJson(json, CollectProduct.class);
    }
}

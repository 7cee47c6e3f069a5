/*
 * Carries a title, a string spm and a list of items to and from JSON through the inherited GSON
 * instance.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** Recommended goods of a CMS page, with their title. */
public class RecommendResult implements JsonSerializable {
    public String title;
    public String spm;
    /**
     * Raw JsonObject items, which GSON keeps as JSON trees without mapping them to a type.
     */
    public List<JsonObject> items;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static RecommendResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, RecommendResult.class);
    }
}

/*
 * A message, a tracking code and an optional AdviseBuyLink. GSON converts the nested link along
 * with the outer object.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The advice to buy more, shown over the food cart. */
public class AdviseBuyResponse implements JsonSerializable {
    public String message;
    public String spm;
    /**
     * Null when the answer has no link object.
     */
    public AdviseBuyLink link;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static AdviseBuyResponse deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, AdviseBuyResponse.class);
    }
}

/*
 * Carries one count and maps it to and from JSON with the shared GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** How many after-sales orders the user has. */
public class AfsOrderAmount implements JsonSerializable {
    public int amount;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static AfsOrderAmount deserialize(JsonObject json) {
        // A null object gives null; a missing amount key leaves 0.
        return json == null ? null : GSON.fromJson(json, AfsOrderAmount.class);
    }
}

/*
 * Carries a gateway answer as a message, a success flag and a value flag; Gson fills them, leaving
 * both booleans false when their keys are missing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A yes/no answer of the gateway (deleted, saved, checked in). */
public class BooleanResult implements JsonSerializable {
    public String message;
    public boolean success;
    public boolean value;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static BooleanResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, BooleanResult.class);
    }
}

package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The answer to an action that succeeds or not (checking in, cancelling a food order, whether a tip may show). */
public class CheckinResult implements JsonSerializable {
    public boolean success;
    public String message;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CheckinResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CheckinResult.class);
    }
}

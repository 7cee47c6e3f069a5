package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The answer to saving an address or advice: the new id (value), success, and the address's region. */
public class BooleanResult implements JsonSerializable {
    public long value;
    public boolean success;
    public String message;
    public int regionId;
    public String regionText;
    public int cityId;
    public String cityText;
    public int districtId;
    public String districtText;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static BooleanResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, BooleanResult.class);
    }
}

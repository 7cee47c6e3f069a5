package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A number answer (a new address's id), with an area. */
public class LongResult implements JsonSerializable {
    public long value;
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

    public static LongResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, LongResult.class);
    }
}

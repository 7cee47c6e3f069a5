package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** An area (region, city, district) found for a code, or a new address's id (value). */
public class AreaCodeResult implements JsonSerializable {
    public long value;
    public String regionId;
    public String regionText;
    public String cityId;
    public String cityText;
    public String districtId;
    public String districtText;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static AreaCodeResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, AreaCodeResult.class);
    }
}

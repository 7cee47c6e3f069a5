package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A module of the mine page (entries, banners, services). */
public class MineModule implements JsonSerializable {
    public String code;
    public String title;
    public List<MineEntrance> entries;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static MineModule deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, MineModule.class);
    }
}

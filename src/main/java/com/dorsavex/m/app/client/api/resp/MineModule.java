package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;

/** A module of the mine page (entries, banners, services), by its code. */
public class MineModule extends MineEntranceGroup {
    public String code;

    public static MineModule deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, MineModule.class);
    }
}

package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A tag of a product's sales play (flash sale, group buy). */
public class PlayMethodTag implements JsonSerializable {
    public String type;
    public String text;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static PlayMethodTag deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, PlayMethodTag.class);
    }
}

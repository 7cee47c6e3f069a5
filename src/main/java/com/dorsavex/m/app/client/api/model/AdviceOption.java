package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A kind of product advice that the user may choose, with its input hint. */
public class AdviceOption implements JsonSerializable {
    public int solved;
    public String type;
    public String desc;
    public String hint;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static AdviceOption deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, AdviceOption.class);
    }
}

package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A line that persuades the user to join the VIP club, with its link. */
public class PersuadeCopyWriting implements JsonSerializable {
    public String title;
    public String subTitle;
    public String linkUrl;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static PersuadeCopyWriting deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, PersuadeCopyWriting.class);
    }
}

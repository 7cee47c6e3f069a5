package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A tab of a CMS navigation page: its page id and link. */
public class NavTab implements JsonSerializable {
    public String pageId;
    public String title;
    public String link;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static NavTab deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, NavTab.class);
    }
}

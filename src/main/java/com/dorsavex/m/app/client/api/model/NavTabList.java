/*
 * Wraps a list of NavTab entries so the whole list can go to and from JSON through the inherited
 * GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The tabs of a CMS navigation page. */
public class NavTabList implements JsonSerializable {
    /**
     * Null when the key is absent.
     */
    public List<NavTab> tabs;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static NavTabList deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, NavTabList.class);
    }
}

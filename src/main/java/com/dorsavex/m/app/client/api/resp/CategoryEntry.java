/*
 * Holds a sub-category's title, link, spm string and hot flag, converted to and from a JsonObject
 * by Gson; CategoryGroup.children holds these.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A sub-category (category page B). */
public class CategoryEntry implements JsonSerializable {
    public String title;
    public String linkUrl;
    public String spm;
    public boolean hot;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CategoryEntry deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CategoryEntry.class);
    }
}

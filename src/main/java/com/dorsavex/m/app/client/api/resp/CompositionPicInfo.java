/*
 * Holds one picture of a CMS composition block as image URL, link and spm string, converted to and
 * from a JsonObject by Gson, with null in giving null out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A picture of a CMS composition block. */
public class CompositionPicInfo implements JsonSerializable {
    public String imageUrl;
    public String link;
    public String spm;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CompositionPicInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CompositionPicInfo.class);
    }
}

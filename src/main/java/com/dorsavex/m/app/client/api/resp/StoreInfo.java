/*
 * Maps a store's name, image, open flag and opening and closing times to and from JSON through the
 * inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A food store: whether it is open, and its opening hours. */
public class StoreInfo implements JsonSerializable {
    public String name;
    public String imageUrl;
    /**
     * Read from the key "isOpen" under default naming; the times beside it stay unparsed strings.
     */
    public boolean isOpen;
    public String openTime;
    public String closeTime;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static StoreInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, StoreInfo.class);
    }
}

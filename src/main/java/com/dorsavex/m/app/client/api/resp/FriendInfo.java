/*
 * Holds a helping friend's name, avatar, tag and the discount they gave, mapped one-to-one to JSON
 * by Gson.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A friend who helped (collect-thumb), and the discount they gave. */
public class FriendInfo implements JsonSerializable {
    public String nickname;
    public String avatarUrl;
    public String tag;
    /**
     * A double; it reads as 0.0 when the key is absent.
     */
    public double discount;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static FriendInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, FriendInfo.class);
    }
}

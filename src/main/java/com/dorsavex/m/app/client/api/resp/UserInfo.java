/*
 * Maps the user's id, nickname and avatar to and from JSON through the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The signed-in user. */
public class UserInfo implements JsonSerializable {
    /**
     * A long, so ids beyond the int range are kept.
     */
    public long id;
    public String nickName;
    public String avatar;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static UserInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, UserInfo.class);
    }
}

/*
 * Pairs a UserInfo with a TipContent, both parsed from one JSON object by the inherited GSON
 * instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The signed-in user, with a tip to complete their information. */
public class UserInfoResponse implements JsonSerializable {
    public UserInfo userInfo;
    public TipContent completeInfoTip;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static UserInfoResponse deserialize(JsonObject json) {
        // Either nested object is null when its key is absent.
        return json == null ? null : GSON.fromJson(json, UserInfoResponse.class);
    }
}

/*
 * Carries the user's VIP membership, a nested MemberInfo with level, title and link, and turns it
 * into and back from a JSON object through the shared Gson.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The user's VIP membership (CMS page). */
public class UserVipInfo implements JsonSerializable {
    public MemberInfo memberInfo;

    /**
     * Gson fills this from the memberInfo object of the JSON; a missing key leaves memberInfo
     * null.
     */
    public static class MemberInfo {
        public String level;
        public String title;
        public String linkUrl;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static UserVipInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, UserVipInfo.class);
    }
}

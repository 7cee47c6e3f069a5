/*
 * Holds a comment author's type code, id, nickname, avatar and homepage link as Gson-mapped
 * fields; CommentItem.user carries it, and userId is a long while userType is an int.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The author of a comment. */
public class CommentUser implements JsonSerializable {
    public int userType;
    public long userId;
    public String nickname;
    public String avatar;
    public String homepageUrl;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CommentUser deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CommentUser.class);
    }
}

/*
 * Holds the like total and the list of users who liked, with each user parsed into a LikeUser
 * element by Gson.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.m.app.client.api.model.LikeUser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The users who liked an article. */
public class LikeListResponse implements JsonSerializable {
    /**
     * Read separately from the list, so it need not equal the list's size.
     */
    public long likeCount;
    public List<LikeUser> userLikeList;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static LikeListResponse deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, LikeListResponse.class);
    }
}

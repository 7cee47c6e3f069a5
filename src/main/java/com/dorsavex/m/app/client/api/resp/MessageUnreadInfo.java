/*
 * Holds the unread message count together with recommended products. Gson fills both from the same
 * JSON object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** Unread messages, with recommended products. */
public class MessageUnreadInfo implements JsonSerializable {
    /**
     * Reads as 0 when the key is absent, the same value as no unread messages.
     */
    public int unreadCount;
    public List<RecommendProduct> products;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static MessageUnreadInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, MessageUnreadInfo.class);
    }
}

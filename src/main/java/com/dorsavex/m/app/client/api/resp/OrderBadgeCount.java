/*
 * Holds four order counts for the mine page's order entries: awaiting payment, awaiting delivery,
 * in delivery and awaiting comment.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The counts on the order entries of the mine page. */
public class OrderBadgeCount implements JsonSerializable {
    /**
     * Each count reads as 0 when its key is absent.
     */
    public int waitPayCount;
    public int waitDeliverCount;
    public int deliveringCount;
    public int waitCommentCount;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static OrderBadgeCount deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, OrderBadgeCount.class);
    }
}

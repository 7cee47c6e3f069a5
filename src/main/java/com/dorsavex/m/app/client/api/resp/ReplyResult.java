/*
 * Maps a posted reply, including its creation time, to and from JSON through the inherited GSON
 * instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.Date;

/** A posted reply. */
public class ReplyResult implements JsonSerializable {
    public int id;
    public String content;
    /**
     * How this Date is parsed and written depends on the date format the GSON instance is
     * configured with.
     */
    public Date createTime;
    public String status;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ReplyResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ReplyResult.class);
    }
}

package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A notice shown above a list (orders, product page); closed ones are kept by id. */
public class NoticeInfo implements JsonSerializable {
    public int id;
    public String title;
    public String content;
    public String message;
    public String linkUrl;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static NoticeInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, NoticeInfo.class);
    }
}

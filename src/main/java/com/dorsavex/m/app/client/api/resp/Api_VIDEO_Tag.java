/*
 * Carries a video tag's id and name; Gson copies both fields to and from a JsonObject by
 * reflection, and a null object deserializes to null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** 视频标签 (an entry of Api_VIDEO_VideoInfo.tagList). */
public class Api_VIDEO_Tag implements JsonSerializable {
    /** 标签id */
    public int id;
    /** 标签名称 */
    public String name;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static Api_VIDEO_Tag deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, Api_VIDEO_Tag.class);
    }
}

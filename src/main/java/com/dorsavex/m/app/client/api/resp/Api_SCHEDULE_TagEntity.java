/*
 * Maps a tag's numeric id and text to and from a Gson JsonObject under the keys tagId and content.
 * The String deserialize parses the text and delegates to the JsonObject overload, returning null
 * for null or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 标签实体
 *
 */
public class Api_SCHEDULE_TagEntity implements JsonSerializable {
    /**
     * 标签id
     */
    public long tagId;
    /**
     * 标签名称
     */
    public String content;

    public static Api_SCHEDULE_TagEntity deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // tagId is a primitive long and is always written, so an unset id goes out as 0. A null
        // content leaves its key out entirely.
        json.addProperty("tagId", tagId);
        if (content != null) {
            json.addProperty("content", content);
        }
        return json;
    }

    public static Api_SCHEDULE_TagEntity deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_SCHEDULE_TagEntity result = new Api_SCHEDULE_TagEntity();
        JsonElement tagId_ele = json.get("tagId");
        if (tagId_ele != null && !tagId_ele.isJsonNull()) {
            // A missing or JSON-null tagId leaves the field at 0, so absent and zero read the
            // same.
            result.tagId = tagId_ele.getAsLong();
        }

        JsonElement content_ele = json.get("content");
        if (content_ele != null && !content_ele.isJsonNull()) {
            result.content = content_ele.getAsString();
        }

        return result;
    }

}

/*
 * Describes a topic with an id, a cover, a title, a description, discussion and view counts and an
 * spm value, and maps it to and from Gson JSON. deserialize(String) parses the text and passes the
 * object to deserialize(JsonObject), which fills the fields key by key and builds the cover
 * through Api_LIFEPOST_HeadImageInfo.deserialize. serialize writes the same keys back. Unlike
 * Api_LIFEPOST_TopicInfo_Node, it carries spm and no post list, and its cover is an
 * Api_LIFEPOST_HeadImageInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIFEPOST_TopicInfo implements JsonSerializable{
    /**
     * 话题id
     */
    public int topicId;

    /**
     * 封面
     */
    public Api_LIFEPOST_HeadImageInfo thumb;

    /**
     * 话题标题
     */
    public String title;

    /**
     * 话题描述
     */
    public String description;

    /**
     * 讨论数
     */
    public long talkCount;

    /**
     * 浏览数
     */
    public long readCount;

    /**
     * spm值
     */
    public String spm;

    public static Api_LIFEPOST_TopicInfo deserialize(String pJsonString) {
        if (pJsonString == null || pJsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(pJsonString).getAsJsonObject());
    }

    /**
     * 序列化成json
     */
    @Override
    public JsonObject serialize() {
        JsonObject json =new JsonObject();
        json.addProperty("topicId", topicId);
        if (thumb != null) {
            json.add("thumb", thumb.serialize());
        }

        if (title != null) {
            json.addProperty("title", title);
        }

        if (description != null) {
            json.addProperty("description", description);
        }

        // Both counts are always written, as 0 when unset. The nullable fields above and spm are
        // left out when null.
        json.addProperty("talkCount", talkCount);
        json.addProperty("readCount", readCount);
        if (spm != null) {
            json.addProperty("spm", spm);
        }

        return json;
    }
    /**
     * 创建Api_LIFEPOST_TopicInfo对象并完成反序列化
     */
    public static Api_LIFEPOST_TopicInfo deserialize(JsonObject pJson) {
        // A null argument or a JSON null yields null, so no topic object is created.
        if (pJson == null || pJson.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_TopicInfo obj = new Api_LIFEPOST_TopicInfo();
        JsonElement topicId = pJson.get("topicId");
        if (topicId != null && !topicId.isJsonNull()) {
            obj.topicId = topicId.getAsInt();
        }
        JsonElement thumb = pJson.get("thumb");
        if (thumb != null && !thumb.isJsonNull()) {
            // The cover must be a JSON object. Any other kind makes getAsJsonObject throw.
            obj.thumb = Api_LIFEPOST_HeadImageInfo.deserialize(thumb.getAsJsonObject());
        }
        JsonElement title = pJson.get("title");
        if (title != null && !title.isJsonNull()) {
            obj.title = title.getAsString();
        }
        JsonElement description = pJson.get("description");
        if (description != null && !description.isJsonNull()) {
            obj.description = description.getAsString();
        }
        JsonElement talkCount = pJson.get("talkCount");
        if (talkCount != null && !talkCount.isJsonNull()) {
            // The count is read with getAsLong, so a value such as 3000000000 fits. A fractional
            // value such as 2.5 is truncated to 2.
            obj.talkCount = talkCount.getAsLong();
        }
        JsonElement readCount = pJson.get("readCount");
        if (readCount != null && !readCount.isJsonNull()) {
            obj.readCount = readCount.getAsLong();
        }
        JsonElement spm = pJson.get("spm");
        if (spm != null && !spm.isJsonNull()) {
            obj.spm = spm.getAsString();
        }

        return obj;
    }
}

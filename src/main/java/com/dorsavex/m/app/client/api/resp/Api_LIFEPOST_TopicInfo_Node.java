/*
 * Describes a topic together with its recommended posts, mapped to and from Gson JSON. The fields
 * are an id, a cover, a title, a description, discussion and view counts, and a list of
 * Api_LIFEPOST_RecommendPost_Node items. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), which builds the cover through
 * Api_LIFEPOST_HeadImageInfo_Node.deserialize and each post through
 * Api_LIFEPOST_RecommendPost_Node.deserialize. serialize calls their serialize in the same way.
 * There is no spm key, so an spm value in the input is ignored and never written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LIFEPOST_TopicInfo_Node implements JsonSerializable{
    /**
     * 话题id
     */
    public int topicId;

    /**
     * 封面
     */
    public Api_LIFEPOST_HeadImageInfo_Node thumb;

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
     * Each post carries its own tag briefs, video info and thumbnail, so reading or writing this
     * list recurses through the full post structure.
     */
    public List<Api_LIFEPOST_RecommendPost_Node> recommendPostList;

    public static Api_LIFEPOST_TopicInfo_Node deserialize(String pJsonString) {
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

        // The counts are primitives and are always emitted, as 0 when unset, so an input without
        // them round-trips with explicit zeros.
        json.addProperty("talkCount", talkCount);
        json.addProperty("readCount", readCount);
        // A null list omits the key and an empty list writes []. Null entries are dropped, so a
        // list of [post, null] serializes as a one-element array.
        if (recommendPostList != null) {
            JsonArray jRecommendPostList = new JsonArray();
            for (Api_LIFEPOST_RecommendPost_Node recommendPostList_item : recommendPostList) {
                if (recommendPostList_item != null) {
                    jRecommendPostList.add(recommendPostList_item.serialize());
                }
            }

            json.add("recommendPostList", jRecommendPostList);
        }

        return json;
    }
    /**
     * 创建Api_LIFEPOST_TopicInfo_Node对象并完成反序列化
     */
    public static Api_LIFEPOST_TopicInfo_Node deserialize(JsonObject pJson) {
        if (pJson == null || pJson.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_TopicInfo_Node obj = new Api_LIFEPOST_TopicInfo_Node();
        JsonElement topicId = pJson.get("topicId");
        if (topicId != null && !topicId.isJsonNull()) {
            // getAsInt narrows larger ids, so 3000000000 becomes -1294967296.
            obj.topicId = topicId.getAsInt();
        }
        JsonElement thumb = pJson.get("thumb");
        if (thumb != null && !thumb.isJsonNull()) {
            obj.thumb = Api_LIFEPOST_HeadImageInfo_Node.deserialize(thumb.getAsJsonObject());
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
            // getAsLong keeps counts beyond the int range. Non-numeric text throws
            // NumberFormatException and aborts the whole call.
            obj.talkCount = talkCount.getAsLong();
        }
        JsonElement readCount = pJson.get("readCount");
        if (readCount != null && !readCount.isJsonNull()) {
            obj.readCount = readCount.getAsLong();
        }
        JsonElement _recommendPostList = pJson.get("recommendPostList");
        if (_recommendPostList != null && !_recommendPostList.isJsonNull()) {
            JsonArray a_recommendPostList = _recommendPostList.getAsJsonArray();
            int count_recommendPostList = a_recommendPostList.size();
            obj.recommendPostList = new ArrayList<Api_LIFEPOST_RecommendPost_Node>(count_recommendPostList);
            for (int i = 0; i < count_recommendPostList; ++i) {
                // Every element must be a JSON object, or getAsJsonObject throws and no topic is
                // returned.
                JsonObject recommendPostList_item = a_recommendPostList.get(i).getAsJsonObject();
                if (recommendPostList_item != null && !recommendPostList_item.isJsonNull()) {
                    obj.recommendPostList.add(Api_LIFEPOST_RecommendPost_Node.deserialize(recommendPostList_item));
                }
            }
        }

        return obj;
    }
}

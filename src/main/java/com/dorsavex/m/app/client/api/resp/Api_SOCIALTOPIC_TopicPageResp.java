/*
 * Wraps one page of topic details together with a count and converts it to and from a Gson
 * JsonObject. serialize writes count first, then the topicList array with null entries dropped;
 * deserialize reads count and rebuilds the list through the topic detail deserializer.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题列表的响应消息
 */
public class Api_SOCIALTOPIC_TopicPageResp implements JsonSerializable {
    public List<Api_SOCIALTOPIC_TopicDetail> topicList;
    /**
     * count is read and written as its own key; nothing here compares it with the size of
     * topicList, so the two can differ.
     */
    public int count;

    public static Api_SOCIALTOPIC_TopicPageResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        // count is always written, even as 0 when nothing has set it.
        jsonObj.addProperty("count", Integer.valueOf(this.count));
        if (this.topicList != null) {
            JsonArray jsonList = new JsonArray();
            for (Api_SOCIALTOPIC_TopicDetail tmp : this.topicList) {
                if (tmp != null) jsonList.add(tmp.serialize());
            }
            jsonObj.add("topicList", jsonList);
        }
        return jsonObj;
    }

    public static Api_SOCIALTOPIC_TopicPageResp deserialize(JsonObject jsonObj) {
        // An empty object returns null, so a body of {} yields no response object at all.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_SOCIALTOPIC_TopicPageResp obj = new Api_SOCIALTOPIC_TopicPageResp();
        JsonElement innerObj = jsonObj.get("count");
        if (innerObj != null && !innerObj.isJsonNull()) {
            obj.count = innerObj.getAsInt();
        }
        JsonElement innerObj2 = jsonObj.get("topicList");
        if (innerObj2 != null && !innerObj2.isJsonNull()) {
            JsonArray jsonList = innerObj2.getAsJsonArray();
            int listSize = jsonList.size();
            obj.topicList = new ArrayList<>(listSize);
            for (int i = 0; i < listSize; i++) {
                // Null topic entries are skipped; an entry that is not an object makes
                // getAsJsonObject throw.
                JsonObject v = jsonList.get(i).isJsonNull() ? null : jsonList.get(i).getAsJsonObject();
                if (v != null && !v.isJsonNull()) {
                    obj.topicList.add(Api_SOCIALTOPIC_TopicDetail.deserialize(v));
                }
            }
        }
        return obj;
    }
}

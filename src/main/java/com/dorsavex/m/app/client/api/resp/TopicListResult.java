/*
 * Wraps a list of Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO entries and converts it to and from
 * JSON through the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A page of topics. */
public class TopicListResult implements JsonSerializable {
    public List<Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO> topicList;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static TopicListResult deserialize(JsonObject json) {
        // An absent topicList key leaves the list null, not empty.
        return json == null ? null : GSON.fromJson(json, TopicListResult.class);
    }
}

/*
 * Builds the topicSearch.searchRelatedTopicList request from label names and a post id and decodes
 * the reply into an Api_TOPICSEARCH_TopicEntity_ArrayResp. The labels are sent together as one
 * JSON array string.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_TOPICSEARCH_TopicEntity_ArrayResp;

import java.util.List;

public class TopicSearch_SearchRelatedTopicList extends ApiRequest<Api_TOPICSEARCH_TopicEntity_ArrayResp> {
    public TopicSearch_SearchRelatedTopicList(List<String> labelNames, int postId) {
        // No setOrigin call follows, unlike the other requests here, so this request never sets an
        // origin itself.
        super("topicSearch.searchRelatedTopicList", 0);

        try {
            JsonArray labelNamesArray = new JsonArray();
            // A null list is treated as empty, so labelNames becomes "[]"; a list of "shoes" and
            // "bags" becomes ["shoes","bags"].
            if (labelNames != null) {
                for(String item : labelNames) {
                    labelNamesArray.add(new JsonPrimitive(item));
                }
            }
            // The whole array is put as its JSON text under one key, not as separate entries per
            // label.
            this.params.put("labelNames", labelNamesArray.toString());
            this.params.put("postId", String.valueOf(postId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_TOPICSEARCH_TopicEntity_ArrayResp getResult(JsonObject json) {
        Api_TOPICSEARCH_TopicEntity_ArrayResp result;
        try {
            result = Api_TOPICSEARCH_TopicEntity_ArrayResp.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_TOPICSEARCH_TopicEntity_ArrayResp deserialize failed.", e);
            return null;
        }
    }

    private TopicSearch_SearchRelatedTopicList() {
        // The private constructor registers only the method name, with no parameters.
        super("topicSearch.searchRelatedTopicList", 0);
    }
}

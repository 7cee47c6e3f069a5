/*
 * Builds the lifePost.getTopicTalkResult call for the "api-gateway" origin. The public constructor
 * turns its five arguments into string parameters. getResult turns the returned JSON object into
 * an Api_LIFEPOST_TopicTalkPostListResult, or into null if that conversion fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicTalkPostListResult;

public class LifePost_GetTopicTalkResult extends ApiRequest<Api_LIFEPOST_TopicTalkPostListResult> {
    /**
     * Returns the error code held by the inherited response field.
     */
    public int handleError() {
        return response.errorCode;
    }

    public LifePost_GetTopicTalkResult(final int topicId, final String sortType, final int offset, final int lastPostId, final int limit) {
        super("lifePost.getTopicTalkResult", 0);
        setOrigin("api-gateway");
        try {
            // Each number is sent as its decimal text, e.g. topicId 42 becomes "42" and lastPostId
            // -1 becomes "-1"; sortType is stored exactly as given.
            params.put("topicId", String.valueOf(topicId));
            params.put("sortType", sortType);
            params.put("offset", String.valueOf(offset));
            params.put("lastPostId", String.valueOf(lastPostId));
            params.put("limit", String.valueOf(limit));
        } catch (Exception ex) {
            // Any failure while filling params is rethrown as a LocalException tagged
            // SERIALIZE_ERROR with the cause attached, so callers see one exception type.
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    private LifePost_GetTopicTalkResult() {
        super("lifePost.getTopicTalkResult", 0);
        setOrigin("api-gateway");
    }

    @Override
    protected Api_LIFEPOST_TopicTalkPostListResult getResult(JsonObject result) {
        try {
            // A deserialize failure is logged and turned into null, so callers check for null
            // rather than catch an exception.
            return Api_LIFEPOST_TopicTalkPostListResult.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_LIFEPOST_TopicTalkPostListResult deserialize failed.", ex);
            return null;
        }
    }
}

/*
 * Builds the lifePost.getUgcDetail call. The constructor adds no parameters, so the post id
 * reaches params only through setPostId, and getResult converts the reply into an
 * Api_LIFEPOST_TopicPostInfo or null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicPostInfo;

public class LifePost_GetUgcDetail extends ApiRequest<Api_LIFEPOST_TopicPostInfo> {
    public int handleError() {
        return response.errorCode;
    }

    public LifePost_GetUgcDetail() {
        super("lifePost.getUgcDetail", 0);
        setOrigin("api-gateway");
    }

    public void setPostId(final int postId) {
        try {
            // The id is sent as decimal text, e.g. 1057 becomes "1057"; any failure here surfaces
            // as LocalException SERIALIZE_ERROR.
            params.put("postId", String.valueOf(postId));
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    @Override
    protected Api_LIFEPOST_TopicPostInfo getResult(JsonObject result) {
        try {
            // Returns null instead of throwing when the JSON cannot be read, after logging the
            // cause.
            return Api_LIFEPOST_TopicPostInfo.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_LIFEPOST_TopicPostInfo deserialize failed.", ex);
            return null;
        }
    }
}

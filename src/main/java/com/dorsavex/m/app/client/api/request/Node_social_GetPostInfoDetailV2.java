/*
 * Builds a node_social.getPostInfoDetailV2 request with origin "node" keyed by post id, optionally
 * extended with an author id via setPostAuthorId. The reply is deserialized into the V2
 * post-info-detail response type, and a deserialization failure yields null after being logged.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2;

public class Node_social_GetPostInfoDetailV2 extends ApiRequest<Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2> {
    public Node_social_GetPostInfoDetailV2(int postId) {
        super("node_social.getPostInfoDetailV2", 0);
        setOrigin("node");
        try {
            // postId is sent as text, e.g. 105 as "105"; errors while storing it become
            // LocalException SERIALIZE_ERROR, 1020.
            params.put("postId", String.valueOf(postId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    /**
     * Writes postAuthorId into the same params as decimal text, e.g. 12 as "12"; a failing put is
     * wrapped in the same LocalException as in the constructor.
     */
    public void setPostAuthorId(long postAuthorId) {
        try {
            params.put("postAuthorId", String.valueOf(postAuthorId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIALPOST_GetPostInfoDetailResponseV2 deserialize failed.", e);
            // Returning null rather than throwing means callers must check the result before use.
            return null;
        }
    }

    private Node_social_GetPostInfoDetailV2() {
        super("node_social.getPostInfoDetailV2", 0);
        setOrigin("node");
    }
}

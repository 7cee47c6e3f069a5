/*
 * Builds a node_social.getPostInfoDetail request with origin "node" for a post id, with an
 * optional author id added through setPostAuthorId. getResult deserializes the reply into a
 * post-info-detail response and returns null after logging if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostInfoDetailResponse;

public class Node_social_GetPostInfoDetail extends ApiRequest<Api_NodeSOCIALPOST_GetPostInfoDetailResponse> {
    public Node_social_GetPostInfoDetail(int postId) {
        super("node_social.getPostInfoDetail", 0);
        setOrigin("node");
        try {
            // String.valueOf renders the id as text, e.g. 7 becomes "7"; a failing put surfaces as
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
     * Adds postAuthorId as decimal text beside postId; it works only on an instance already built
     * by the public constructor, since that is the only way callers outside this class get one.
     */
    public void setPostAuthorId(long postAuthorId) {
        try {
            params.put("postAuthorId", String.valueOf(postAuthorId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeSOCIALPOST_GetPostInfoDetailResponse getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIALPOST_GetPostInfoDetailResponse.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIALPOST_GetPostInfoDetailResponse deserialize failed.", e);
            // Null signals an unparseable reply; the exception is only written to the log.
            return null;
        }
    }

    private Node_social_GetPostInfoDetail() {
        super("node_social.getPostInfoDetail", 0);
        setOrigin("node");
    }
}

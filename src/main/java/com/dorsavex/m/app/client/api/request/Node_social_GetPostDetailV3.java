/*
 * Builds a node_social.getPostDetailV3 request with origin "node" for one post id. setPostAuthorId
 * can add an author id to the same parameters after construction. getResult maps the reply to a
 * post-detail response, or to null when deserialization throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALPOST_GetPostDetailResponse;

public class Node_social_GetPostDetailV3 extends ApiRequest<Api_NodeSOCIALPOST_GetPostDetailResponse> {
    public Node_social_GetPostDetailV3(int postId) {
        super("node_social.getPostDetailV3", 0);
        setOrigin("node");
        try {
            // The int id is sent as decimal text, e.g. postId 42 is stored as "42".
            params.put("postId", String.valueOf(postId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    /**
     * Optional extra parameter written into the params the constructor filled; the long goes out
     * in decimal, e.g. 9000000001 as "9000000001", a value too large for the int postId.
     */
    public void setPostAuthorId(long postAuthorId) {
        try {
            params.put("postAuthorId", String.valueOf(postAuthorId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeSOCIALPOST_GetPostDetailResponse getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIALPOST_GetPostDetailResponse.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIALPOST_GetPostDetailResponse deserialize failed.", e);
            // Parsing failures are logged and turned into null, never thrown to the caller.
            return null;
        }
    }

    private Node_social_GetPostDetailV3() {
        super("node_social.getPostDetailV3", 0);
        setOrigin("node");
    }
}

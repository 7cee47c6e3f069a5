/*
 * Builds a node_social.getUserLikeList request with origin "node" for one post id plus paging
 * settings sent as JSON text. getResult maps the reply to a user-like list response, or to null
 * after logging when deserialization throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeLIKE_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetUserLikeListResponse;

public class Node_social_GetUserLikeList extends ApiRequest<Api_NodeSOCIAL_GetUserLikeListResponse> {
    public Node_social_GetUserLikeList(int postId, Api_NodeLIKE_PageParameter pageParameter) {
        super("node_social.getUserLikeList", 0);
        setOrigin("node");
        try {
            // postId is stored as decimal text, e.g. 88 as "88", before the page parameter.
            params.put("postId", String.valueOf(postId));
            // A null pageParameter throws NullPointerException here, after postId has been stored;
            // the catch still turns it into LocalException SERIALIZE_ERROR, 1020, so the
            // constructor does not return.
            params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeSOCIAL_GetUserLikeListResponse getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIAL_GetUserLikeListResponse.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetUserLikeListResponse deserialize failed.", e);
            return null;
        }
    }

    /**
     * Private form with no parameters, reachable only from inside this class.
     */
    private Node_social_GetUserLikeList() {
        super("node_social.getUserLikeList", 0);
        setOrigin("node");
    }
}

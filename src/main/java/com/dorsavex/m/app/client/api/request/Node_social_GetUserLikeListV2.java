/*
 * Builds a node_social.getUserLikeListV2 request with origin "node" that carries a post id and
 * paging settings. Unlike the non-V2 request, getResult deserializes the reply into the V2
 * response type, yielding null after logging if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeLIKE_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetUserLikeListV2Response;

public class Node_social_GetUserLikeListV2 extends ApiRequest<Api_NodeSOCIAL_GetUserLikeListV2Response> {
    public Node_social_GetUserLikeListV2(int postId, Api_NodeLIKE_PageParameter pageParameter) {
        super("node_social.getUserLikeListV2", 0);
        setOrigin("node");
        try {
            // postId is sent as text, e.g. 5 as "5".
            params.put("postId", String.valueOf(postId));
            // The paging object is serialized to JSON text; if it is null, the resulting
            // NullPointerException is rethrown as LocalException SERIALIZE_ERROR, 1020.
            params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeSOCIAL_GetUserLikeListV2Response getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIAL_GetUserLikeListV2Response.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetUserLikeListV2Response deserialize failed.", e);
            return null;
        }
    }

    /**
     * Sets only method name and origin, without postId or paging; private, so it is usable only
     * within this class.
     */
    private Node_social_GetUserLikeListV2() {
        super("node_social.getUserLikeListV2", 0);
        setOrigin("node");
    }
}

/*
 * Builds the node_social.getEditPost call for one postId and parses the reply into
 * Api_NodeSOCIAL_GetEditPostResp, returning null on a parse failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetEditPostResp;

public class Node_social_GetEditPost extends ApiRequest<Api_NodeSOCIAL_GetEditPostResp> {
    public Node_social_GetEditPost(int postId) {
        // Passes 1 as the second ApiRequest argument, where most requests here pass 0. The private
        // constructor below repeats the same value.
        super("node_social.getEditPost", 1);
        setOrigin("node");
        try {
            params.put("postId", String.valueOf(postId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }


    @Override
    protected Api_NodeSOCIAL_GetEditPostResp getResult(JsonObject resp) {
        // A thrown deserialize is logged, and null is returned instead.
        try {

            Api_NodeSOCIAL_GetEditPostResp obj = Api_NodeSOCIAL_GetEditPostResp.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetEditPostResp deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that stores no postId and is usable only within this class.
     */
    private Node_social_GetEditPost() {
        super("node_social.getEditPost", 1);
        setOrigin("node");
    }
}

/*
 * Builds the parameterless node_social.getFollowTabPageNewStatus call and parses the reply into
 * Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse, giving null when parsing fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse;

public class Node_social_GetFollowTabPageNewStatus extends ApiRequest<Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse> {
    public Node_social_GetFollowTabPageNewStatus() {
        // Passes 1 as the second ApiRequest argument, as Node_social_GetEditPost does, where the
        // other requests here pass 0. It adds no params.
        super("node_social.getFollowTabPageNewStatus", 1);
        setOrigin("node");
    }

    public int handleError() {
        return this.response.errorCode;
    }


    @Override
    protected Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse getResult(JsonObject resp) {
        // Logs and swallows a deserialize failure, returning null so callers must check the
        // result.
        try {

            Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse obj = Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse deserialize failed.", e);
        }
        return null;
    }


}

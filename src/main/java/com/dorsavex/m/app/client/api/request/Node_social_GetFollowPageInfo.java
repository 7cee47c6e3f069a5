/*
 * Builds the node_social.getFollowPageInfo call from an entity group string and a page object,
 * with optional numberPush and userId added through setters. The reply is parsed into
 * Api_NodeSOCIAL_GetFollowPageInfoResponse. Every value is stored as a string in the inherited
 * params map, and any failure while storing is rethrown as LocalException SERIALIZE_ERROR 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetFollowPageInfoResponse;

public class Node_social_GetFollowPageInfo extends ApiRequest<Api_NodeSOCIAL_GetFollowPageInfoResponse> {
    public Node_social_GetFollowPageInfo(String entityGroup, Api_NodePageParameter pageParameter) {
        super("node_social.getFollowPageInfo", 0);
        setOrigin("node");
        try {
            params.put("entityGroup", entityGroup);
            // The page object is sent under key pageParameter, not the page key other requests
            // here use, as serialized JSON text. A null value throws in serialize().
            params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * numberPush is sent as decimal text, so 10 becomes "10".
     */
    public void setNumberPush(int numberPush) {
        try {
            params.put("numberPush", String.valueOf(numberPush));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * userId is a long, so an id beyond int range such as 3000000000 keeps its full decimal text.
     */
    public void setUserId(long userId) {
        try {
            params.put("userId", String.valueOf(userId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    @Override
    protected Api_NodeSOCIAL_GetFollowPageInfoResponse getResult(JsonObject resp) {
        // Logs the cause and returns null when deserialize throws.
        try {

            Api_NodeSOCIAL_GetFollowPageInfoResponse obj = Api_NodeSOCIAL_GetFollowPageInfoResponse.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetFollowPageInfoResponse deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that leaves entityGroup and pageParameter unset and is callable only
     * from inside this class.
     */
    private Node_social_GetFollowPageInfo() {
        super("node_social.getFollowPageInfo", 0);
        setOrigin("node");
    }
}

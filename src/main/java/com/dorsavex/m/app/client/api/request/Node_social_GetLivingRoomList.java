/*
 * Builds a node_social.getLivingRoomList request with origin "node" that sends paging settings as
 * JSON text, and deserializes the reply into a living-room list response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetLivingRoomListResponse;

public class Node_social_GetLivingRoomList extends ApiRequest<Api_NodeSOCIAL_GetLivingRoomListResponse> {
    public Node_social_GetLivingRoomList(Api_NodePageParameter pageParameter) {
        super("node_social.getLivingRoomList", 0);
        setOrigin("node");
        try {
            // The page parameter is serialized to JSON and stored as its text form; a null
            // pageParameter throws NullPointerException here, which the catch turns into
            // LocalException SERIALIZE_ERROR, 1020.
            params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeSOCIAL_GetLivingRoomListResponse getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIAL_GetLivingRoomListResponse.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetLivingRoomListResponse deserialize failed.", e);
            // A reply that fails to deserialize is logged and reported as null instead of an
            // exception.
            return null;
        }
    }

    private Node_social_GetLivingRoomList() {
        super("node_social.getLivingRoomList", 0);
        setOrigin("node");
    }
}

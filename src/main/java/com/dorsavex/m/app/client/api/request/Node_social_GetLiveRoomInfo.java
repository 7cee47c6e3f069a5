/*
 * Builds a node_social.getLiveRoomInfo request with origin "node" keyed by room number, and
 * converts the returned JSON into a room-info response in getResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetLiveRoomInfoResponse;

public class Node_social_GetLiveRoomInfo extends ApiRequest<Api_NodeSOCIAL_GetLiveRoomInfoResponse> {
    public Node_social_GetLiveRoomInfo(String roomNo) {
        super("node_social.getLiveRoomInfo", 0);
        setOrigin("node");
        try {
            params.put("roomNo", roomNo);
        } catch (Exception e) {
            // Wraps any error from storing the parameter in LocalException SERIALIZE_ERROR, 1020,
            // so construction fails as a whole.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeSOCIAL_GetLiveRoomInfoResponse getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIAL_GetLiveRoomInfoResponse.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetLiveRoomInfoResponse deserialize failed.", e);
            return null;
        }
    }

    /**
     * Private variant with no roomNo parameter, usable only inside this class.
     */
    private Node_social_GetLiveRoomInfo() {
        super("node_social.getLiveRoomInfo", 0);
        setOrigin("node");
    }
}

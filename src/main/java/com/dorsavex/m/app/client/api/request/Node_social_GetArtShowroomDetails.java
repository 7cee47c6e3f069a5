/*
 * Builds the node_social.getArtShowroomDetails call for one postId, sent as a string. The reply is
 * parsed into Api_NodeSOCIAL_GetArtShowroomDetailsResponse, or null when parsing fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtShowroomDetailsResponse;

public class Node_social_GetArtShowroomDetails extends ApiRequest<Api_NodeSOCIAL_GetArtShowroomDetailsResponse> {
    public Node_social_GetArtShowroomDetails(int postId) {
        super("node_social.getArtShowroomDetails", 0);
        setOrigin("node");
        // postId is stored as decimal text, so 305 becomes "305". Any failure is rethrown as
        // LocalException SERIALIZE_ERROR 1020.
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
    protected Api_NodeSOCIAL_GetArtShowroomDetailsResponse getResult(JsonObject resp) {
        // Logs the cause and returns null if deserialize throws, so callers must check for null.
        try {

            Api_NodeSOCIAL_GetArtShowroomDetailsResponse obj = Api_NodeSOCIAL_GetArtShowroomDetailsResponse.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetArtShowroomDetailsResponse deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that stores no postId and is reachable only from inside this class.
     */
    private Node_social_GetArtShowroomDetails() {
        super("node_social.getArtShowroomDetails", 0);
        setOrigin("node");
    }
}

/*
 * Builds the node_social.getArtExhibitionsDetail call for one spuId, which is sent as a string
 * parameter. The JSON reply is turned into Api_NodeSOCIAL_GetArtExhibitionsDetailResponse through
 * that type's static deserialize, and the result is null when parsing fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtExhibitionsDetailResponse;

public class Node_social_GetArtExhibitionsDetail extends ApiRequest<Api_NodeSOCIAL_GetArtExhibitionsDetailResponse> {
    public Node_social_GetArtExhibitionsDetail(int spuId) {
        super("node_social.getArtExhibitionsDetail", 0);
        setOrigin("node");
        // Any exception while storing the parameter is rethrown as a LocalException tagged
        // SERIALIZE_ERROR with code 1020. The constructor therefore either finishes with spuId set
        // or fails.
        try {
            params.put("spuId", String.valueOf(spuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Returns errorCode of the response field inherited from ApiRequest.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    @Override
    protected Api_NodeSOCIAL_GetArtExhibitionsDetailResponse getResult(JsonObject resp) {
        // A deserialize failure is logged and swallowed, and null is returned instead of an
        // exception, so callers must treat null as a failed parse.
        try {

            Api_NodeSOCIAL_GetArtExhibitionsDetailResponse obj = Api_NodeSOCIAL_GetArtExhibitionsDetailResponse.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetArtExhibitionsDetailResponse deserialize failed.", e);
        }
        return null;
    }

    /**
     * Sets the same method name and origin but stores no spuId; being private, it can only be
     * called from inside this class.
     */
    private Node_social_GetArtExhibitionsDetail() {
        super("node_social.getArtExhibitionsDetail", 0);
        setOrigin("node");
    }
}

/*
 * Builds the node_social.getArtProductDetail call for one spuId, with an optional customizedNftId
 * string added through a setter. The reply is parsed into
 * Api_NodeSOCIAL_GetArtProductDetailResponse, or null if parsing fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtProductDetailResponse;

public class Node_social_GetArtProductDetail extends ApiRequest<Api_NodeSOCIAL_GetArtProductDetailResponse> {
    public Node_social_GetArtProductDetail(int spuId) {
        super("node_social.getArtProductDetail", 0);
        setOrigin("node");
        // spuId is sent as decimal text, so 1024 becomes "1024". Any failure is rethrown as
        // LocalException SERIALIZE_ERROR 1020.
        try {
            params.put("spuId", String.valueOf(spuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Stores the id string unchanged under key customizedNftId.
     */
    public void setCustomizedNftId(String customizedNftId) {
        try {
            params.put("customizedNftId", customizedNftId);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    @Override
    protected Api_NodeSOCIAL_GetArtProductDetailResponse getResult(JsonObject resp) {
        // Logs the cause and returns null when deserialize throws.
        try {

            Api_NodeSOCIAL_GetArtProductDetailResponse obj = Api_NodeSOCIAL_GetArtProductDetailResponse.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetArtProductDetailResponse deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that stores no spuId and is reachable only from inside this class.
     */
    private Node_social_GetArtProductDetail() {
        super("node_social.getArtProductDetail", 0);
        setOrigin("node");
    }
}

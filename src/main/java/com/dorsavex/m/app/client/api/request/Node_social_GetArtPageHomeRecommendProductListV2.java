/*
 * Builds the node_social.getArtPageHomeRecommendProductListV2 call from the same session id and
 * page object as the unversioned call. Its optional filter is an
 * Api_NodeSEARCHART_ClientArtSearchParam sent under key param instead of searchParam, and it has
 * no typeId setter. Replies parse into the same Api_NodeSOCIAL_GetArtRecommendProductListResponse
 * type, or null when parsing fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtRecommendProductListResponse;

public class Node_social_GetArtPageHomeRecommendProductListV2 extends ApiRequest<Api_NodeSOCIAL_GetArtRecommendProductListResponse> {
    public Node_social_GetArtPageHomeRecommendProductListV2(String sessionId, Api_NodePageParameter parameter) {
        super("node_social.getArtPageHomeRecommendProductListV2", 0);
        setOrigin("node");
        // Exceptions from either put, including a null page parameter failing in serialize(), are
        // rethrown as LocalException SERIALIZE_ERROR 1020.
        try {
            params.put("sessionId", sessionId);
            params.put("page", parameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Adds the filter as serialized JSON text under key param. A null argument throws in
     * serialize() and is rethrown as LocalException.
     */
    public void setParam(Api_NodeSEARCHART_ClientArtSearchParam param) {
        try {
            params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    @Override
    protected Api_NodeSOCIAL_GetArtRecommendProductListResponse getResult(JsonObject resp) {
        // A deserialize failure is logged, and null is returned instead.
        try {

            Api_NodeSOCIAL_GetArtRecommendProductListResponse obj = Api_NodeSOCIAL_GetArtRecommendProductListResponse.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetArtRecommendProductListResponse deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that leaves sessionId and page unset and is callable only from inside
     * this class.
     */
    private Node_social_GetArtPageHomeRecommendProductListV2() {
        super("node_social.getArtPageHomeRecommendProductListV2", 0);
        setOrigin("node");
    }
}

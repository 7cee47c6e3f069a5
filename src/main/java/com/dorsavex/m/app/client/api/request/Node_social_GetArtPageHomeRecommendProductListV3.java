/*
 * Builds the node_social.getArtPageHomeRecommendProductListV3 call with the same inputs as V2: a
 * session id, a page object and an optional Api_NodeSEARCHART_ClientArtSearchParam under key
 * param. It parses the reply into the separate Api_NodeSOCIAL_GetArtRecommendProductListResponseV3
 * type. Every store converts a failure into LocalException SERIALIZE_ERROR 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtRecommendProductListResponseV3;

public class Node_social_GetArtPageHomeRecommendProductListV3 extends ApiRequest<Api_NodeSOCIAL_GetArtRecommendProductListResponseV3> {
    public Node_social_GetArtPageHomeRecommendProductListV3(String sessionId, Api_NodePageParameter parameter) {
        super("node_social.getArtPageHomeRecommendProductListV3", 0);
        setOrigin("node");
        // sessionId is stored as given, and the page object as its serialized JSON text under key
        // page. A null page throws inside serialize() and ends in the LocalException below.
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
     * Adds the filter as serialized JSON text under key param, with the same null handling as the
     * constructor.
     */
    public void setParam(Api_NodeSEARCHART_ClientArtSearchParam param) {
        try {
            params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    @Override
    protected Api_NodeSOCIAL_GetArtRecommendProductListResponseV3 getResult(JsonObject resp) {
        // Logs the cause and returns null if deserialize throws, so null marks a reply that could
        // not be parsed.
        try {

            Api_NodeSOCIAL_GetArtRecommendProductListResponseV3 obj = Api_NodeSOCIAL_GetArtRecommendProductListResponseV3.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetArtRecommendProductListResponseV3 deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor with no session or page values, usable only within this class.
     */
    private Node_social_GetArtPageHomeRecommendProductListV3() {
        super("node_social.getArtPageHomeRecommendProductListV3", 0);
        setOrigin("node");
    }
}

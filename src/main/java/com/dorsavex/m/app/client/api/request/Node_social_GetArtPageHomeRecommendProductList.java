/*
 * Builds the node_social.getArtPageHomeRecommendProductList call from a session id and a page
 * object, with optional searchParam and typeId set afterwards. The reply is parsed into
 * Api_NodeSOCIAL_GetArtRecommendProductListResponse. The constructor and both setters write string
 * values into the params map inherited from ApiRequest and convert any failure into LocalException
 * SERIALIZE_ERROR 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtRecommendOrSearchParams;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtRecommendProductListResponse;

public class Node_social_GetArtPageHomeRecommendProductList extends ApiRequest<Api_NodeSOCIAL_GetArtRecommendProductListResponse> {
    /**
     * The page object is sent under key page, not parameter, as its serialized JSON text. A null
     * parameter throws inside the try and becomes a LocalException.
     */
    public Node_social_GetArtPageHomeRecommendProductList(String sessionId, Api_NodePageParameter parameter) {
        super("node_social.getArtPageHomeRecommendProductList", 0);
        setOrigin("node");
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
     * searchParam is sent as serialized JSON text, and a null argument fails the same way as a
     * null page.
     */
    public void setSearchParam(Api_NodeSOCIAL_ArtRecommendOrSearchParams searchParam) {
        try {
            params.put("searchParam", searchParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * typeId is sent as decimal text, so -1 becomes "-1".
     */
    public void setTypeId(int typeId) {
        try {
            params.put("typeId", String.valueOf(typeId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    @Override
    protected Api_NodeSOCIAL_GetArtRecommendProductListResponse getResult(JsonObject resp) {
        // Returns null and logs the cause when deserialize throws, so a null result means the
        // reply could not be parsed.
        try {

            Api_NodeSOCIAL_GetArtRecommendProductListResponse obj = Api_NodeSOCIAL_GetArtRecommendProductListResponse.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetArtRecommendProductListResponse deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor that adds no session or page values and is reachable only from inside
     * this class.
     */
    private Node_social_GetArtPageHomeRecommendProductList() {
        super("node_social.getArtPageHomeRecommendProductList", 0);
        setOrigin("node");
    }
}

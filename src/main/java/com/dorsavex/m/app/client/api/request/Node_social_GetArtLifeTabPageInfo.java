/*
 * Builds the node_social.getArtLifeTabPageInfo call, which requires no arguments and takes
 * fCategoryId as an optional extra. The reply is parsed into
 * Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse, or null on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse;

public class Node_social_GetArtLifeTabPageInfo extends ApiRequest<Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse> {
    /**
     * Public no-argument constructor that adds no params itself; fCategoryId is sent only if
     * setFCategoryId is called.
     */
    public Node_social_GetArtLifeTabPageInfo() {
        super("node_social.getArtLifeTabPageInfo", 0);
        setOrigin("node");
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Stores the category id as decimal text, so 7 becomes "7". A failure is rethrown as
     * LocalException SERIALIZE_ERROR 1020.
     */
    public void setFCategoryId(int fCategoryId) {
        try {
            params.put("fCategoryId", String.valueOf(fCategoryId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    @Override
    protected Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse getResult(JsonObject resp) {
        // A thrown deserialize is logged, and null is returned instead.
        try {

            Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse obj = Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetArtLifeTabPageInfoResponse deserialize failed.", e);
        }
        return null;
    }


}

/*
 * Builds the parameterless node_social.getArtPageHomeV3 call and parses its reply into
 * Api_NodeSOCIAL_GetArtPageHomeResponseV3, returning null when parsing fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtPageHomeResponseV3;

public class Node_social_GetArtPageHomeV3 extends ApiRequest<Api_NodeSOCIAL_GetArtPageHomeResponseV3> {
    /**
     * Adds no params, so there is no serialization step here that could throw.
     */
    public Node_social_GetArtPageHomeV3() {
        super("node_social.getArtPageHomeV3", 0);
        setOrigin("node");
    }

    public int handleError() {
        return this.response.errorCode;
    }


    @Override
    protected Api_NodeSOCIAL_GetArtPageHomeResponseV3 getResult(JsonObject resp) {
        // A thrown deserialize is logged and turned into a null result rather than an exception.
        try {

            Api_NodeSOCIAL_GetArtPageHomeResponseV3 obj = Api_NodeSOCIAL_GetArtPageHomeResponseV3.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetArtPageHomeResponseV3 deserialize failed.", e);
        }
        return null;
    }


}

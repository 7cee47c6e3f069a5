/*
 * Builds the node_user.getSingInInfo request with origin "node", which has no parameters, and maps
 * its reply to an Api_NodeUSER_GetSingInInfoResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_GetSingInInfoResp;

public class Node_user_GetSingInInfo extends ApiRequest<Api_NodeUSER_GetSingInInfoResp> {

    public Node_user_GetSingInInfo() {
        super("node_user.getSingInInfo", 1);
        setOrigin("node");

    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_NodeUSER_GetSingInInfoResp getResult(JsonObject rspJson) {
        try{
            // If deserialization throws, the exception is logged and null is returned, so callers
            // see null rather than an error.
            return Api_NodeUSER_GetSingInInfoResp.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeUSER_GetSingInInfoResp deserialize failed.", e);
            return null;
        }
    }

}

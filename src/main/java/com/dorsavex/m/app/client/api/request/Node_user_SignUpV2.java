/*
 * Builds the node_user.signUpV2 request with origin "node", which has no parameters, and maps its
 * reply to an Api_NodeUSER_SignUpInfoResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_SignUpInfoResp;

public class Node_user_SignUpV2 extends ApiRequest<Api_NodeUSER_SignUpInfoResp> {

    public Node_user_SignUpV2() {
        super("node_user.signUpV2", 1);
        setOrigin("node");

    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_NodeUSER_SignUpInfoResp getResult(JsonObject rspJson) {
        try{
            // A reply that cannot be deserialized is logged and gives null instead of an
            // exception.
            return Api_NodeUSER_SignUpInfoResp.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeUSER_SignUpInfoResp deserialize failed.", e);
            return null;
        }
    }

}

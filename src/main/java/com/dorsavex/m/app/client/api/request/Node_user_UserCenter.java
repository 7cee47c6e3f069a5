/*
 * Builds the node_user.userCenter request with origin "node", which has no parameters, and maps
 * its reply to an Api_NodeUSER_UserCenterResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_UserCenterResp;

public class Node_user_UserCenter extends ApiRequest<Api_NodeUSER_UserCenterResp> {

    public Node_user_UserCenter() {
        super("node_user.userCenter", 0);
        setOrigin("node");

    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_NodeUSER_UserCenterResp getResult(JsonObject rspJson) {
        try{
            // Deserialization failures are logged and return null, so callers must check for null.
            return Api_NodeUSER_UserCenterResp.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeUSER_UserCenterResp deserialize failed.", e);
            return null;
        }
    }

}

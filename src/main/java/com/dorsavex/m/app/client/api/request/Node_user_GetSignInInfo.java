/*
 * Builds the node_user.getSignInInfo request with origin "node". Its one optional flag,
 * isNeedSignIn, is added only by its setter, and the reply is mapped to an
 * Api_NodeUSER_SignInInfoResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_SignInInfoResp;

public class Node_user_GetSignInInfo extends ApiRequest<Api_NodeUSER_SignInInfoResp> {

    public Node_user_GetSignInInfo() {
        super("node_user.getSignInInfo", 1);
        setOrigin("node");

    }

    public int handleError() {
        return this.response.code;
    }

    public void setIsNeedSignIn(boolean isNeedSignIn) {
        try {
            // The flag is sent as the text "true" or "false".
            params.put("isNeedSignIn", String.valueOf(isNeedSignIn));
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeUSER_SignInInfoResp getResult(JsonObject rspJson) {
        try{
            // A reply that fails to parse is logged and yields null.
            return Api_NodeUSER_SignInInfoResp.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeUSER_SignInInfoResp deserialize failed.", e);
            return null;
        }
    }

}

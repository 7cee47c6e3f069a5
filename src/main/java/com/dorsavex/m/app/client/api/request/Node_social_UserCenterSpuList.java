/*
 * Builds the node_social.userCenterSpuList request with origin "node" for one user and one page,
 * and maps the reply to an Api_NodeSOCIAL_UserCenterSpuListResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_UserCenterSpuListResp;

public class Node_social_UserCenterSpuList extends ApiRequest<Api_NodeSOCIAL_UserCenterSpuListResp> {

    public Node_social_UserCenterSpuList(long userId, Api_NodePageParameter pageParameter) {
        super("node_social.userCenterSpuList", 0);
        setOrigin("node");

        try {
            // The user id is sent as decimal text, e.g. 7001 becomes "7001".
            params.put("userId", String.valueOf(userId));
            // The page parameter object is serialized to JSON and sent as text. A null
            // pageParameter fails here, after userId has already been put, and is rethrown as
            // LocalException SERIALIZE_ERROR 1020.
            params.put("pageParameter", pageParameter.serialize().toString());
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_NodeSOCIAL_UserCenterSpuListResp getResult(JsonObject rspJson) {
        try{
            // A reply that fails to parse is logged and yields null.
            return Api_NodeSOCIAL_UserCenterSpuListResp.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeSOCIAL_UserCenterSpuListResp deserialize failed.", e);
            return null;
        }
    }

    private Node_social_UserCenterSpuList(){
        super("node_social.userCenterSpuList", 0);
        setOrigin("node");
    }
}

/*
 * Builds the node_social.socialSearch request with origin "node", packing a whole
 * Api_NodeSOCIAL_SocialSearchParam into one parameter, and maps the reply to an
 * Api_NodeSOCIAL_SocialSearchResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_SocialSearchResponse;

public class Node_social_SocialSearch extends ApiRequest<Api_NodeSOCIAL_SocialSearchResponse> {

    public Node_social_SocialSearch(Api_NodeSOCIAL_SocialSearchParam param) {
        super("node_social.socialSearch", 0);
        setOrigin("node");

        try {
            // The param object is serialized to JSON and sent as its string text under "param". A
            // null param throws NullPointerException here, and the catch turns that into
            // LocalException SERIALIZE_ERROR 1020.
            params.put("param", param.serialize().toString());
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_NodeSOCIAL_SocialSearchResponse getResult(JsonObject rspJson) {
        try{
            // Parse failures are logged and give null.
            return Api_NodeSOCIAL_SocialSearchResponse.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeSOCIAL_SocialSearchResponse deserialize failed.", e);
            return null;
        }
    }

    private Node_social_SocialSearch(){
        super("node_social.socialSearch", 0);
        setOrigin("node");
    }
}

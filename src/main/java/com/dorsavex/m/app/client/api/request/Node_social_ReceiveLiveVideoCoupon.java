/*
 * Builds the node_social.receiveLiveVideoCoupon request with origin "node" from a code and a room
 * number, and maps the reply to an Api_NodeCOUPON_LiveVideoCouponResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOUPON_LiveVideoCouponResult;

public class Node_social_ReceiveLiveVideoCoupon extends ApiRequest<Api_NodeCOUPON_LiveVideoCouponResult> {

    public Node_social_ReceiveLiveVideoCoupon(String code, String roomNo) {
        super("node_social.receiveLiveVideoCoupon", 1);
        setOrigin("node");

        try {
            // Both strings are passed through as given; any exception while adding them is
            // rethrown as LocalException "SERIALIZE_ERROR" with code 1020.
            params.put("code", code);
            params.put("roomNo", roomNo);
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_NodeCOUPON_LiveVideoCouponResult getResult(JsonObject rspJson) {
        try{
            // Deserialization failures are logged and produce null, not an exception.
            return Api_NodeCOUPON_LiveVideoCouponResult.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeCOUPON_LiveVideoCouponResult deserialize failed.", e);
            return null;
        }
    }

    private Node_social_ReceiveLiveVideoCoupon(){
        super("node_social.receiveLiveVideoCoupon", 1);
        setOrigin("node");
    }
}

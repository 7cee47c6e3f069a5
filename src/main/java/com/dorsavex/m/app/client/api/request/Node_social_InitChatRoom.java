/*
 * Builds the node_social.initChatRoom request with origin "node" for a single target user id and
 * turns the JSON reply into an Api_NodeSocial_InitChatRoomResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSocial_InitChatRoomResp;

public class Node_social_InitChatRoom extends ApiRequest<Api_NodeSocial_InitChatRoomResp> {

    public Node_social_InitChatRoom(long targetUserId) {
        super("node_social.initChatRoom", 1);
        setOrigin("node");

        try {
            // The id travels as decimal text, e.g. 10086 becomes "10086".
            params.put("targetUserId", String.valueOf(targetUserId));
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_NodeSocial_InitChatRoomResp getResult(JsonObject rspJson) {
        try{
            // A reply that cannot be deserialized is logged and gives null instead of an
            // exception, so callers must check for null.
            return Api_NodeSocial_InitChatRoomResp.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeSocial_InitChatRoomResp deserialize failed.", e);
            return null;
        }
    }

    private Node_social_InitChatRoom(){
        super("node_social.initChatRoom", 1);
        setOrigin("node");
    }
}

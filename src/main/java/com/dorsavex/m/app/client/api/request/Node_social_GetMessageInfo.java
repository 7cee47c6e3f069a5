/*
 * Builds a parameterless node_social.getMessageInfo request with origin "node", passing 1 instead
 * of the 0 used by the room requests to the base constructor. It deserializes the reply into a
 * message-info response, returning null after logging if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetMessageInfoResp;

/**
 * 获取用户消息信息
 */
public class Node_social_GetMessageInfo extends ApiRequest<Api_NodeSOCIAL_GetMessageInfoResp> {
    public Node_social_GetMessageInfo() {
        super("node_social.getMessageInfo", 1);
        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeSOCIAL_GetMessageInfoResp getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIAL_GetMessageInfoResp.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetMessageInfoResp deserialize failed.", e);
            return null;
        }
    }

}

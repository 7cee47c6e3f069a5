/*
 * Builds a parameterless node_social.getNewMessageNum request with origin "node", with 1 as the
 * base constructor's second argument. getResult deserializes the reply into a new-message-count
 * response and yields null, after logging, when parsing throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetNewMessageNumResp;

/**
 * 获取新消息数量
 */
public class Node_social_GetNewMessageNum extends ApiRequest<Api_NodeSOCIAL_GetNewMessageNumResp> {
    public Node_social_GetNewMessageNum() {
        super("node_social.getNewMessageNum", 1);
        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeSOCIAL_GetNewMessageNumResp getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIAL_GetNewMessageNumResp.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetNewMessageNumResp deserialize failed.", e);
            return null;
        }
    }

}

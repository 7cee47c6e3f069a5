/*
 * Builds a node_social.getLiveProductList request with origin "node" that carries one room number,
 * and turns the reply JSON into a typed product-list response through getResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetLiveProductListResponse;

public class Node_social_GetLiveProductList extends ApiRequest<Api_NodeSOCIAL_GetLiveProductListResponse> {
    public Node_social_GetLiveProductList(String roomNo) {
        super("node_social.getLiveProductList", 0);
        setOrigin("node");
        try {
            params.put("roomNo", roomNo);
        } catch (Exception e) {
            // Any failure while storing the room number is rethrown as LocalException
            // SERIALIZE_ERROR, 1020, so the constructor never hands back a request without its
            // parameter.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeSOCIAL_GetLiveProductListResponse getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIAL_GetLiveProductListResponse.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetLiveProductListResponse deserialize failed.", e);
            // Null means the reply could not be deserialized; the exception is only logged, so
            // callers must check for null.
            return null;
        }
    }

    private Node_social_GetLiveProductList() {
        super("node_social.getLiveProductList", 0);
        setOrigin("node");
    }
}

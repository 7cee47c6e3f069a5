/*
 * Builds a parameterless node_social.getRecentViewedArtProductList request with origin "node" and
 * 1 as the base constructor's second argument. The reply is deserialized into a
 * recent-viewed-art-product list response, or null after logging on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetRecentViewedArtProductListResponse;

/**
 * 获取用户最近浏览过的作品
 */
public class Node_social_GetRecentViewedArtProductList extends ApiRequest<Api_NodeSOCIAL_GetRecentViewedArtProductListResponse> {
    public Node_social_GetRecentViewedArtProductList() {
        super("node_social.getRecentViewedArtProductList", 1);
        setOrigin("node");
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeSOCIAL_GetRecentViewedArtProductListResponse getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIAL_GetRecentViewedArtProductListResponse.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetRecentViewedArtProductListResponse deserialize failed.", e);
            return null;
        }
    }

}

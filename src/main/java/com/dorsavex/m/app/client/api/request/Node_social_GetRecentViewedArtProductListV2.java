/*
 * Builds a parameterless request with origin "node" for the
 * node_social.getRecentViewedArtProductListV2 method. It reuses the same response type as the
 * non-V2 request, so both replies are parsed by the same deserialize call.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetRecentViewedArtProductListResponse;

/**
 * 获取用户最近浏览过的作品
 */
public class Node_social_GetRecentViewedArtProductListV2 extends ApiRequest<Api_NodeSOCIAL_GetRecentViewedArtProductListResponse> {
    public Node_social_GetRecentViewedArtProductListV2() {
        super("node_social.getRecentViewedArtProductListV2", 1);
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
            // A failed parse is logged and reported as null.
            logger.error("Api_NodeSOCIAL_GetRecentViewedArtProductListResponse deserialize failed.", e);
            return null;
        }
    }

}

/*
 * Builds a node_social.getProductDetail request with origin "node" for one spuId, and turns the
 * reply into a product-detail response, or into null when deserialization throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetProductDetailResponse;

public class Node_social_GetProductDetail extends ApiRequest<Api_NodeSOCIAL_GetProductDetailResponse> {
    public Node_social_GetProductDetail(int spuId) {
        super("node_social.getProductDetail", 0);
        setOrigin("node");
        try {
            // spuId is sent as decimal text, e.g. 3021 as "3021"; any failure becomes
            // LocalException SERIALIZE_ERROR, 1020.
            params.put("spuId", String.valueOf(spuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeSOCIAL_GetProductDetailResponse getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIAL_GetProductDetailResponse.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetProductDetailResponse deserialize failed.", e);
            // The deserialization error is logged and swallowed, leaving null as the result.
            return null;
        }
    }

    private Node_social_GetProductDetail() {
        super("node_social.getProductDetail", 0);
        setOrigin("node");
    }
}

/*
 * Builds the node_social.getArtDetailRecommendProductList call from two ints, numberPush and
 * contentId, and decodes the reply into an article-detail product list response. The constructor
 * fixes the method name and origin, then stores both ints as strings. getResult does the decoding,
 * and handleError returns the code on the inherited response field.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtDetailProductListResponse;

/**
 * 文章详情推荐商品列表
 *
 */
public class Node_social_GetArtDetailRecommendProductList extends ApiRequest<Api_NodeSOCIAL_GetArtDetailProductListResponse> {

    /**
     * 文章详情推荐商品列表
     *
     * @param numberPush : numberPush
     * @param contentId : contentId
     */
    public Node_social_GetArtDetailRecommendProductList(int numberPush, int contentId) {
        super(
        "node_social.getArtDetailRecommendProductList"
                , 0
        );
        setOrigin("node");

        try {
            // Both ints are sent as decimal text, so numberPush 5 and contentId 101 become "5" and
            // "101". No range check is done, and zero or negative values are passed through
            // unchanged.
            params.put("numberPush", String.valueOf(numberPush));
            params.put("contentId", String.valueOf(contentId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR",1020,e);
        }
    }

    /**
     * Uses the inherited response field, which is distinct from the JsonObject argument of
     * getResult.
     */
    public int handleError() {

        return response.code;

    }

    @Override
    protected Api_NodeSOCIAL_GetArtDetailProductListResponse getResult(JsonObject response) {
        Api_NodeSOCIAL_GetArtDetailProductListResponse result = null;
        // When deserialization throws, the error is logged and null is returned.
        try {
            result = Api_NodeSOCIAL_GetArtDetailProductListResponse.deserialize(response);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetArtDetailProductListResponse deserialize failed.", e);
        }
        return result;
    }

    /**
     * Has neither numberPush nor contentId, and only code inside this class can call it.
     */
    private Node_social_GetArtDetailRecommendProductList() {
        super(
        "node_social.getArtDetailRecommendProductList"
                , 0
        );
        setOrigin("node");
    }

}

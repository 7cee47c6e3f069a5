/*
 * Builds the "node_auctionRec.batchGetSimilarProductsByIds" call by packing a list of recommend
 * parameter objects into one JSON array string under "lotQueryRequests". The reply is decoded into
 * the similar product recommend response, the same type the single similarProductRecommend request
 * returns.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarProductRecommendParams;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarProductRecommendResp;

import java.util.List;

/**
 * 拍卖推荐--批量查询相似商品推荐接口 node_auctionRec.batchGetSimilarProductsByIds
 */
public class Node_auctionRec_BatchGetSimilarProductsByIds extends ApiRequest<Api_NodeAUCTIONREC_SimilarProductRecommendResp> {

    /**
     * A null list sends "[]" and null entries are skipped, so a list of [a, null, b] yields a
     * two-element array.
     */
    public Node_auctionRec_BatchGetSimilarProductsByIds(List<Api_NodeAUCTIONREC_SimilarProductRecommendParams> lotQueryRequests) {
        super("node_auctionRec.batchGetSimilarProductsByIds", 0);
        setOrigin("node");
        try {
            JsonArray arr = new JsonArray();
            if (lotQueryRequests != null) {
                for (Api_NodeAUCTIONREC_SimilarProductRecommendParams item : lotQueryRequests) {
                    if (item != null) {
                        // Each item's own serialize output becomes one array element, and an
                        // exception thrown here aborts the whole request as LocalException 1020.
                        arr.add(item.serialize());
                    }
                }
            }
            // The array is always put, even when it is empty.
            this.params.put("lotQueryRequests", arr.toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeAUCTIONREC_SimilarProductRecommendResp getResult(JsonObject data) {
        try {
            return Api_NodeAUCTIONREC_SimilarProductRecommendResp.deserialize(data);
        } catch (Exception e) {
            logger.error("Api_NodeAUCTIONREC_SimilarProductRecommendResp deserialize failed.", e);
            // Null here means the payload could not be decoded; the error has already been logged.
            return null;
        }
    }

    public int handleError() {
        return this.response.code;
    }

    private Node_auctionRec_BatchGetSimilarProductsByIds() {
        super("node_auctionRec.batchGetSimilarProductsByIds", 0);
        setOrigin("node");
    }
}

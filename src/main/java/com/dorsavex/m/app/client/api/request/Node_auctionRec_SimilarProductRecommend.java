/*
 * Builds the "node_auctionRec.similarProductRecommend" call from a type string and an SPU id, with
 * an optional url parameter. String arguments are stored as given, while the SPU id is turned into
 * decimal text. The reply is decoded into the similar product recommend response, or null on
 * failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarProductRecommendResp;

/**
 * 拍卖--相似商品推荐接口 node_auctionRec.similarProductRecommend
 */
public class Node_auctionRec_SimilarProductRecommend extends ApiRequest<Api_NodeAUCTIONREC_SimilarProductRecommendResp> {

    /**
     * The url is put as passed, with no encoding or checks in this method.
     */
    public void setUrl(String url) {
        try {
            this.params.put("url", url);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public Node_auctionRec_SimilarProductRecommend(String type, int spuId) {
        super("node_auctionRec.similarProductRecommend", 0);
        setOrigin("node");
        try {
            // The type string goes in unchanged, so whatever string the caller picks is sent
            // verbatim.
            this.params.put("type", type);
            this.params.put("spuId", String.valueOf(spuId));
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
            return null;
        }
    }

    /**
     * Returns the raw response code.
     */
    public int handleError() {
        return this.response.code;
    }

    private Node_auctionRec_SimilarProductRecommend() {
        super("node_auctionRec.similarProductRecommend", 0);
        setOrigin("node");
    }
}

/*
 * Builds the "node_auctionRec.similarAuctionRecommend" call from a required search session
 * request, and setParamsEx can add an optional extra params object. Both objects are serialized to
 * JSON text and stored under their own keys in the inherited params. The reply is decoded into the
 * similar auction recommend response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_RecParamsEx;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONREC_SimilarAuctionRecommendResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCH_SessionRequest;

/**
 * 拍卖--相似专场推荐接口 node_auctionRec.similarAuctionRecommend
 */
public class Node_auctionRec_SimilarAuctionRecommend extends ApiRequest<Api_NodeAUCTIONREC_SimilarAuctionRecommendResp> {

    /**
     * A null paramsEx is not skipped: it throws inside the try and surfaces as LocalException code
     * 1020.
     */
    public void setParamsEx(Api_NodeAUCTIONREC_RecParamsEx paramsEx) {
        try {
            this.params.put("paramsEx", paramsEx.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public Node_auctionRec_SimilarAuctionRecommend(Api_NodeSEARCH_SessionRequest sessionRequest) {
        super("node_auctionRec.similarAuctionRecommend", 0);
        setOrigin("node");
        try {
            // A null sessionRequest fails the same way as a null paramsEx.
            this.params.put("sessionRequest", sessionRequest.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeAUCTIONREC_SimilarAuctionRecommendResp getResult(JsonObject data) {
        try {
            return Api_NodeAUCTIONREC_SimilarAuctionRecommendResp.deserialize(data);
        } catch (Exception e) {
            // Logged and mapped to null, so the caller sees no result.
            logger.error("Api_NodeAUCTIONREC_SimilarAuctionRecommendResp deserialize failed.", e);
            return null;
        }
    }

    public int handleError() {
        return this.response.code;
    }

    /**
     * Builds the request without a session request parameter.
     */
    private Node_auctionRec_SimilarAuctionRecommend() {
        super("node_auctionRec.similarAuctionRecommend", 0);
        setOrigin("node");
    }
}

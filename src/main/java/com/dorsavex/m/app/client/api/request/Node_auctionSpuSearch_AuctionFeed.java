/*
 * Builds the "node_auctionSpuSearch.auctionFeed" call from a product feed parameter object, sent
 * as JSON text under "param", and decodes the reply into the auction feed result. Its request and
 * response types carry the AUCTIONPRODUCTSEARCH prefix, though the method sits under
 * node_auctionSpuSearch.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedParam;

/**
 * 拍卖--商品信息流接口 node_auctionSpuSearch.auctionFeed
 */
public class Node_auctionSpuSearch_AuctionFeed extends ApiRequest<Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult> {

    public Node_auctionSpuSearch_AuctionFeed(Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedParam param) {
        super("node_auctionSpuSearch.auctionFeed", 0);
        setOrigin("node");
        try {
            // A null param and a failing serialize both end up as LocalException "SERIALIZE_ERROR"
            // with code 1020.
            this.params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult getResult(JsonObject data) {
        try {
            return Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult.deserialize(data);
        } catch (Exception e) {
            logger.error("Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult deserialize failed.", e);
            // A decode failure gives null after logging.
            return null;
        }
    }

    /**
     * Exposes the stored response code as is.
     */
    public int handleError() {
        return this.response.code;
    }

    private Node_auctionSpuSearch_AuctionFeed() {
        super("node_auctionSpuSearch.auctionFeed", 0);
        setOrigin("node");
    }
}

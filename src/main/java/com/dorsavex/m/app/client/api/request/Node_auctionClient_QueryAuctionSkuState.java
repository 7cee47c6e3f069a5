/*
 * Builds the "node_auctionClient.queryAuctionSkuState" call from three integer ids stored as
 * strings in the inherited params, and getResult maps the returned JSON to the SKU state type. Any
 * failure while filling params becomes LocalException "SERIALIZE_ERROR" with code 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_AuctionSkuState;

/**
 * 获取拍品状态 node_auctionClient.queryAuctionSkuState
 */
public class Node_auctionClient_QueryAuctionSkuState extends ApiRequest<Api_NodeAUCTIONCLIENT_AuctionSkuState> {

    /**
     * No range check is made on the ids, so a negative id such as -5 is sent as "-5".
     */
    public Node_auctionClient_QueryAuctionSkuState(int amActivityId, int spuId, int skuId) {
        super("node_auctionClient.queryAuctionSkuState", 0);
        setOrigin("node");
        try {
            this.params.put("amActivityId", String.valueOf(amActivityId));
            this.params.put("spuId", String.valueOf(spuId));
            this.params.put("skuId", String.valueOf(skuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeAUCTIONCLIENT_AuctionSkuState getResult(JsonObject data) {
        try {
            return Api_NodeAUCTIONCLIENT_AuctionSkuState.deserialize(data);
        } catch (Exception e) {
            // Logs the cause and returns null, so a malformed payload reaches the caller as a null
            // result rather than a thrown error.
            logger.error("Api_NodeAUCTIONCLIENT_AuctionSkuState deserialize failed.", e);
            return null;
        }
    }

    public int handleError() {
        return this.response.code;
    }

    /**
     * Sets only the method name and origin, leaving params empty.
     */
    private Node_auctionClient_QueryAuctionSkuState() {
        super("node_auctionClient.queryAuctionSkuState", 0);
        setOrigin("node");
    }
}

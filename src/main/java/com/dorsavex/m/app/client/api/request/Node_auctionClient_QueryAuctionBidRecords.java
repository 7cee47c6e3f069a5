/*
 * Builds the "node_auctionClient.queryAuctionBidRecords" call. It turns the activity, SPU and SKU
 * ids and a serialized page parameter into string entries in the inherited params, and a setter
 * can add an optional last record id. getResult then maps the returned JSON to the bid record
 * response, or to null if decoding fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_BidRecordResp;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

/**
 * 获取出价记录 node_auctionClient.queryAuctionBidRecords
 */
public class Node_auctionClient_QueryAuctionBidRecords extends ApiRequest<Api_NodeAUCTIONCLIENT_BidRecordResp> {

    /**
     * Each id is sent as its decimal text, so 1024 becomes "1024". A null pageParameter throws
     * inside the try and surfaces as LocalException "SERIALIZE_ERROR" with code 1020.
     */
    public Node_auctionClient_QueryAuctionBidRecords(int amActivityId, int spuId, int skuId, Api_NodePageParameter pageParameter) {
        super("node_auctionClient.queryAuctionBidRecords", 0);
        setOrigin("node");
        try {
            this.params.put("amActivityId", String.valueOf(amActivityId));
            this.params.put("spuId", String.valueOf(spuId));
            this.params.put("skuId", String.valueOf(skuId));
            this.params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Optional cursor parameter, present only when this setter is called on the request.
     */
    public void setLastRecordId(int lastRecordId) {
        try {
            this.params.put("lastRecordId", String.valueOf(lastRecordId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeAUCTIONCLIENT_BidRecordResp getResult(JsonObject data) {
        try {
            return Api_NodeAUCTIONCLIENT_BidRecordResp.deserialize(data);
        } catch (Exception e) {
            // Deserialization failures are logged and swallowed, so callers get null instead of an
            // exception.
            logger.error("Api_NodeAUCTIONCLIENT_BidRecordResp deserialize failed.", e);
            return null;
        }
    }

    /**
     * Hands back the raw code from the stored response as the caller's error value.
     */
    public int handleError() {
        return this.response.code;
    }

    private Node_auctionClient_QueryAuctionBidRecords() {
        super("node_auctionClient.queryAuctionBidRecords", 0);
        setOrigin("node");
    }
}

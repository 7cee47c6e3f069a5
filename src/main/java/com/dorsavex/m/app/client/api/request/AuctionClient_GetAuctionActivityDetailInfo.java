/*
 * Builds the auctionClient.getAuctionActivityDetailInfo gateway request for one activity id and
 * maps the reply to Api_AUCTIONCLIENT_AuctionActivityDetailInfo. The id is the only parameter, and
 * it is set in the constructor.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionActivityDetailInfo;

/**
 * 获取拍卖活动详情
 */
public class AuctionClient_GetAuctionActivityDetailInfo extends ApiRequest<Api_AUCTIONCLIENT_AuctionActivityDetailInfo> {

    public AuctionClient_GetAuctionActivityDetailInfo(int activityId) {
        super("auctionClient.getAuctionActivityDetailInfo", 0);
                setOrigin("api-gateway");
                try {
            // The int id is stored as decimal text, so 2048 becomes "2048". A failure in put is
            // rethrown as LocalException SERIALIZE_ERROR 1020.
            this.params.put("activityId", String.valueOf(activityId));

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    /**
     * Reads errorCode from response, so call it only after a reply has been stored.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Logs and returns null when the reply cannot be deserialized, so callers must check for null.
     */
    @Override
    protected Api_AUCTIONCLIENT_AuctionActivityDetailInfo getResult(JsonObject obj){
        try {
            return Api_AUCTIONCLIENT_AuctionActivityDetailInfo.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_AuctionActivityDetailInfo deserialize failed.", e);

            return null;
        }
    }

    /**
     * Private; it builds the request without an activityId.
     */
    private AuctionClient_GetAuctionActivityDetailInfo() {
        super("auctionClient.getAuctionActivityDetailInfo", 0);
        setOrigin("api-gateway");
    }
}

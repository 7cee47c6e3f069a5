/*
 * Builds the auctionClient.validCanSetProxyBid request for an activity and SKU pair and parses the
 * reply into Api_AUCTIONCLIENT_ValidSetProxyBidResult. The constructor requires both ids, and a
 * failed parse is logged and gives null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_ValidSetProxyBidResult;

/**
 * 验证当前用户是否可以设置代理竞价
 */
public class AuctionClient_ValidCanSetProxyBid extends ApiRequest<Api_AUCTIONCLIENT_ValidSetProxyBidResult> {

    public AuctionClient_ValidCanSetProxyBid(int activityId, int skuId) {
        super("auctionClient.validCanSetProxyBid", 1);
        setOrigin("api-gateway");

        try {
            // For example, (77, 9001) gives activityId "77" and skuId "9001". The key here is
            // activityId, not amActivityId.
            params.put("activityId", String.valueOf(activityId));
            params.put("skuId", String.valueOf(skuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_AUCTIONCLIENT_ValidSetProxyBidResult getResult(JsonObject content) {
        try {
            return Api_AUCTIONCLIENT_ValidSetProxyBidResult.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_ValidSetProxyBidResult deserialize failed.", e);
        }
        // Null after a logged deserialization failure.
        return null;
    }

    /**
     * Keeps the method name and argument 1 in step with the public constructor.
     */
    private AuctionClient_ValidCanSetProxyBid() {
        super("auctionClient.validCanSetProxyBid", 1);
        setOrigin("api-gateway");
    }
}

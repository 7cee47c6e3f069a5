/*
 * Builds the auctionClient.setProxyBidForLot request from an Api_AUCTIONCLIENT_SetProxyBidReq and
 * parses the reply into Api_AUCTIONCLIENT_SetProxyBidResult. The constructor serializes the
 * request once, and getResult gives null after logging when the reply cannot be read.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_SetProxyBidReq;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_SetProxyBidResult;

/**
 * 设置代理竞价
 */
public class AuctionClient_SetProxyBidForLot extends ApiRequest<Api_AUCTIONCLIENT_SetProxyBidResult> {

    public AuctionClient_SetProxyBidForLot(Api_AUCTIONCLIENT_SetProxyBidReq req) {
        super("auctionClient.setProxyBidForLot", 1);
        setOrigin("api-gateway");

        try {
            // Stored under the "request" key, the same key GetMyAuctionLotRecords uses. A null req
            // or a failing serialize() ends in LocalException code 1020.
            params.put("request", req.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_AUCTIONCLIENT_SetProxyBidResult getResult(JsonObject content) {
        try {
            return Api_AUCTIONCLIENT_SetProxyBidResult.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_SetProxyBidResult deserialize failed.", e);
        }
        // Null means the reply did not deserialize, not that the bid was refused.
        return null;
    }

    /**
     * Must match the public constructor's method name and argument 1.
     */
    private AuctionClient_SetProxyBidForLot() {
        super("auctionClient.setProxyBidForLot", 1);
        setOrigin("api-gateway");
    }
}

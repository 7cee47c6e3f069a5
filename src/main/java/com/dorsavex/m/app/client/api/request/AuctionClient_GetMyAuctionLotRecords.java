/*
 * Builds the auctionClient.getMyAuctionLotRecords request from a single
 * Api_AUCTIONCLIENT_MyAuctionLotReq and parses the reply into
 * Api_AUCTIONCLIENT_MyAuctionLotResponse. The constructor serializes the request object and stores
 * it as one string under the "request" key.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionLotReq;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_MyAuctionLotResponse;

/**
 * 获取我参与拍卖拍品的记录
 */
public class AuctionClient_GetMyAuctionLotRecords extends ApiRequest<Api_AUCTIONCLIENT_MyAuctionLotResponse> {

    public AuctionClient_GetMyAuctionLotRecords(Api_AUCTIONCLIENT_MyAuctionLotReq request) {
        super("auctionClient.getMyAuctionLotRecords", 1);
        setOrigin("api-gateway");

        try {
            // The string is taken once, here, so later changes to the request object do not reach
            // params. A null request raises NullPointerException, which becomes LocalException
            // code 1020.
            params.put("request", request.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_AUCTIONCLIENT_MyAuctionLotResponse getResult(JsonObject content) {
        try {
            return Api_AUCTIONCLIENT_MyAuctionLotResponse.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_MyAuctionLotResponse deserialize failed.", e);
        }
        // Null after logging when the reply content does not deserialize.
        return null;
    }

    /**
     * Keeps the method name and argument 1 in step with the public constructor.
     */
    private AuctionClient_GetMyAuctionLotRecords() {
        super("auctionClient.getMyAuctionLotRecords", 1);
        setOrigin("api-gateway");
    }
}

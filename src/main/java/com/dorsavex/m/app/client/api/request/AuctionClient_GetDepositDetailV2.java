/*
 * Builds the paged deposit-detail request for the auctionClient.getDepositDetailV2 method through
 * the api-gateway origin, and turns the reply into an Api_AUCTIONCLIENT_DepositDetailResponse. The
 * constructor serializes the page parameter once and stores it as a string in params. getResult
 * deserializes the reply content and gives null when that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_DepositDetailResponse;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_PageParameter;

/**
 * 分页获取押金明细
 */
public class AuctionClient_GetDepositDetailV2 extends ApiRequest<Api_AUCTIONCLIENT_DepositDetailResponse> {

    public AuctionClient_GetDepositDetailV2(Api_AUCTIONCLIENT_PageParameter pageParameter) {
        super("auctionClient.getDepositDetailV2", 1);
        setOrigin("api-gateway");

        try {
            // A null pageParameter raises NullPointerException here. The catch below turns it into
            // the same LocalException with code 1020 as any serialization failure.
            params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Returns the code of the response held by the base class.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_AUCTIONCLIENT_DepositDetailResponse getResult(JsonObject content) {
        try {
            return Api_AUCTIONCLIENT_DepositDetailResponse.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_DepositDetailResponse deserialize failed.", e);
        }
        // Reached only after the failure is logged, so callers see null rather than an exception.
        return null;
    }

    /**
     * Repeats the method name and second argument of the public constructor, so a change to either
     * must be made in both.
     */
    private AuctionClient_GetDepositDetailV2() {
        super("auctionClient.getDepositDetailV2", 1);
        setOrigin("api-gateway");
    }
}

/*
 * Builds the auctionClient.validateDepositAmount request around a required deposit amount, with
 * optional amActivityId and skuId added by setters. The reply is parsed into
 * Api_AUCTIONCLIENT_ValidateDepositResponse. These three keys match ones RenderDepositOrderInfo
 * sets, and a failed parse is logged and returns null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_ValidateDepositResponse;

/**
 * 判断是否允许变更保证金
 */
public class AuctionClient_ValidateDepositAmount extends ApiRequest<Api_AUCTIONCLIENT_ValidateDepositResponse> {

    public AuctionClient_ValidateDepositAmount(int depositAmount) {
        super("auctionClient.validateDepositAmount", 1);
        setOrigin("api-gateway");

        try {
            // The amount goes out as decimal text, so 2000 becomes "2000"; nothing here checks it
            // against any limit.
            params.put("depositAmount", String.valueOf(depositAmount));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    /**
     * Optional: amActivityId is absent from params unless this is called.
     */
    public void setAmActivityId(int amActivityId) {
        try {
            params.put("amActivityId", String.valueOf(amActivityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Optional: skuId is absent from params unless this is called; the value uses the same decimal
     * text and code 1020 handling.
     */
    public void setSkuId(int skuId) {
        try {
            params.put("skuId", String.valueOf(skuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_AUCTIONCLIENT_ValidateDepositResponse getResult(JsonObject content) {
        try {
            return Api_AUCTIONCLIENT_ValidateDepositResponse.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_ValidateDepositResponse deserialize failed.", e);
        }
        // Null only after the failure has been logged.
        return null;
    }

    /**
     * Must match the public constructor's method name and argument 1.
     */
    private AuctionClient_ValidateDepositAmount() {
        super("auctionClient.validateDepositAmount", 1);
        setOrigin("api-gateway");
    }
}

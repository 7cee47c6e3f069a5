/*
 * Builds the auctionClient.getTotalDeposit request, which puts no parameters of its own, and
 * parses the reply into Api_NumberResp. It returns null after logging when that parse fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;

/**
 * 获取累计支付的保证金
 */
public class AuctionClient_GetTotalDeposit extends ApiRequest<Api_NumberResp> {

    /**
     * Nothing is put into params, so this class has no serialization step that could fail.
     */
    public AuctionClient_GetTotalDeposit() {
        super("auctionClient.getTotalDeposit", 1);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NumberResp getResult(JsonObject content) {
        try {
            return Api_NumberResp.deserialize(content);
        } catch (Exception e) {
            logger.error("Api_NumberResp deserialize failed.", e);
        }
        return null;
    }
}

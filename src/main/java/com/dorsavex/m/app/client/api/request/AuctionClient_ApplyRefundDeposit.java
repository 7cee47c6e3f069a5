/*
 * Builds the auctionClient.applyRefundDeposit gateway request from one refund-deposit request
 * object and maps the reply to Api_AUCTIONCLIENT_RefundDepositResp. The object is turned into JSON
 * text under the key request during construction.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_RefundDepositReq;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_RefundDepositResp;

/**
 * 申请退还保证金
 */
public class AuctionClient_ApplyRefundDeposit extends ApiRequest<Api_AUCTIONCLIENT_RefundDepositResp> {

    public AuctionClient_ApplyRefundDeposit(Api_AUCTIONCLIENT_RefundDepositReq request) {
        super("auctionClient.applyRefundDeposit", 1);
                setOrigin("api-gateway");
                try {
            // serialize() runs immediately. A null request or a serialize failure is caught below
            // and rethrown as LocalException SERIALIZE_ERROR 1020.
            this.params.put("request", request.serialize().toString());

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    /**
     * Requires response to be non-null, because it reads response.errorCode directly.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Logs and returns null when the reply cannot be deserialized.
     */
    @Override
    protected Api_AUCTIONCLIENT_RefundDepositResp getResult(JsonObject obj){
        try {
            return Api_AUCTIONCLIENT_RefundDepositResp.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_RefundDepositResp deserialize failed.", e);

            return null;
        }
    }

    /**
     * Private; it creates the request without the request parameter.
     */
    private AuctionClient_ApplyRefundDeposit() {
        super("auctionClient.applyRefundDeposit", 1);
        setOrigin("api-gateway");
    }
}

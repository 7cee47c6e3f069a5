/*
 * Builds the auctionClient.createDepositOrder gateway request from one deposit-order request
 * object and maps the reply to Api_AUCTIONCLIENT_CreateDepositOrderResponse. The object is
 * flattened to JSON text when the request is constructed, so changes made to it afterwards are not
 * reflected in params.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_CreateDepositOrderRequest;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_CreateDepositOrderResponse;

/**
 * 创建拍卖定金订单
 */
public class AuctionClient_CreateDepositOrder extends ApiRequest<Api_AUCTIONCLIENT_CreateDepositOrderResponse> {

    public AuctionClient_CreateDepositOrder(Api_AUCTIONCLIENT_CreateDepositOrderRequest createDepositOrderRequest) {
        super("auctionClient.createDepositOrder", 1);
                setOrigin("api-gateway");
                try {
            // A null createDepositOrderRequest throws on serialize() and, like any other serialize
            // failure, is rethrown below as LocalException SERIALIZE_ERROR 1020.
            this.params.put("createDepositOrderRequest", createDepositOrderRequest.serialize().toString());

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    /**
     * Returns response.errorCode, so a response must already be present.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * If deserialize throws, the exception is logged and the caller receives null instead of a
     * response object.
     */
    @Override
    protected Api_AUCTIONCLIENT_CreateDepositOrderResponse getResult(JsonObject obj){
        try {
            return Api_AUCTIONCLIENT_CreateDepositOrderResponse.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_CreateDepositOrderResponse deserialize failed.", e);

            return null;
        }
    }

    /**
     * Private; it creates the request without createDepositOrderRequest.
     */
    private AuctionClient_CreateDepositOrder() {
        super("auctionClient.createDepositOrder", 1);
        setOrigin("api-gateway");
    }
}

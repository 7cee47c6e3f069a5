/*
 * Builds the auctionClient.getBiddingNumber gateway request keyed by a deposit order number and
 * maps the reply to Api_AUCTIONCLIENT_BiddingNumberResp. The order number is the only parameter,
 * and it is set in the constructor.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_BiddingNumberResp;

/**
 * 根据定金订单号获取竞拍号
 */
public class AuctionClient_GetBiddingNumber extends ApiRequest<Api_AUCTIONCLIENT_BiddingNumberResp> {

    public AuctionClient_GetBiddingNumber(String depositOrderNumber) {
        super("auctionClient.getBiddingNumber", 1);
                setOrigin("api-gateway");
                try {
            // The order number string is stored unchanged, without a null or empty check. A
            // failure in put becomes LocalException SERIALIZE_ERROR 1020.
            this.params.put("depositOrderNumber", depositOrderNumber);

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    /**
     * Dereferences response, so it needs a stored response.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * A deserialize exception is logged, and null is returned in place of the result.
     */
    @Override
    protected Api_AUCTIONCLIENT_BiddingNumberResp getResult(JsonObject obj){
        try {
            return Api_AUCTIONCLIENT_BiddingNumberResp.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_AUCTIONCLIENT_BiddingNumberResp deserialize failed.", e);

            return null;
        }
    }

    /**
     * Private; it creates the request without depositOrderNumber.
     */
    private AuctionClient_GetBiddingNumber() {
        super("auctionClient.getBiddingNumber", 1);
        setOrigin("api-gateway");
    }
}

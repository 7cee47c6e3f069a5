/*
 * Builds a request for the "auctionClient.validateRefundDeposit" method with one integer parameter
 * and turns the JSON reply into a deposit-validation response. The constructor stores the
 * parameter as text in the inherited params map. getResult converts a reply object and returns
 * null when that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_ValidateDepositResponse;

public class AuctionClient_ValidateRefundDeposit extends ApiRequest<Api_AUCTIONCLIENT_ValidateDepositResponse> {

    public AuctionClient_ValidateRefundDeposit(int refundDeposit) {
        super("auctionClient.validateRefundDeposit", 1);
        this.setOrigin("api-gateway");
        try {
            // The int is stored as its decimal text, so a deposit of 250 becomes "250".
            this.params.put("refundDeposit", String.valueOf(refundDeposit));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /** Returns the application specified error code. */
    public int handleError() {
        // Reads the inherited response field directly, so this throws NullPointerException while
        // that field is null.
        return this.response.code;
    }

    private AuctionClient_ValidateRefundDeposit() {
        super("auctionClient.validateRefundDeposit", 1);
        this.setOrigin("api-gateway");
    }

    @Override
    protected Api_AUCTIONCLIENT_ValidateDepositResponse getResult(com.google.gson.JsonObject json) {
        try{
            // Any exception from deserialization is logged and swallowed, so callers receive null
            // rather than an exception.
            return Api_AUCTIONCLIENT_ValidateDepositResponse.deserialize(json);
        } catch (Exception e) {
            AuctionClient_ValidateRefundDeposit.logger.error("Api_AUCTIONCLIENT_ValidateDepositResponse deserialize failed.", e);
            return null;
        }
    }
}

/*
 * Builds the auctionClient.bidForSku gateway request from a bid object and reads the reply as
 * Api_BoolResp. The bid is fixed as JSON text in the constructor, while platform is optional and
 * is added only if setPlatform is called.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_BidRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

/**
 * 出价
 */
public class AuctionClient_BidForSku extends ApiRequest<Api_BoolResp> {

    public AuctionClient_BidForSku(Api_AUCTIONCLIENT_BidRequest bidRequest) {
        super("auctionClient.bidForSku", 1);
                setOrigin("api-gateway");
                try {
            // Captures the bid as text at this moment. A null bidRequest fails on serialize() and
            // becomes LocalException SERIALIZE_ERROR 1020.
            this.params.put("bidRequest", bidRequest.serialize().toString());

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
            }

    public int handleError() {
        return this.response.errorCode;
    }

        /**
         * Stores the platform string unchanged, without a null or empty check; a failure becomes
         * the same LocalException.
         */
        public void setPlatform(String platform) {
        try {
            this.params.put("platform", platform);

        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }
    /**
     * A deserialize error is logged and null is returned instead of a result.
     */
    @Override
    protected Api_BoolResp getResult(JsonObject obj){
        try {
            return Api_BoolResp.deserialize(obj);
            } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);

            return null;
        }
    }

    private AuctionClient_BidForSku() {
        super("auctionClient.bidForSku", 1);
        setOrigin("api-gateway");
    }
}

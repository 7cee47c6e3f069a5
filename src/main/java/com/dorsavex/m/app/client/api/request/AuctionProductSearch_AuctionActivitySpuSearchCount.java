/*
 * Sends the "auctionProductSearch.auctionActivitySpuSearchCount" call with a serialized
 * count-parameter object under "param" and reads the reply as a number response. Building the
 * request throws LocalException on any serialization failure, whereas converting the reply logs
 * the error and returns null.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_AuctionActivitySpuSearchCountParam;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;

public class AuctionProductSearch_AuctionActivitySpuSearchCount extends ApiRequest<Api_NumberResp> {

    public AuctionProductSearch_AuctionActivitySpuSearchCount(Api_AUCTIONPRODUCTSEARCH_AuctionActivitySpuSearchCountParam param) {
        super("auctionProductSearch.auctionActivitySpuSearchCount", 8);
        this.setOrigin("api-gateway");
        try {
            // The param object is sent as a JSON string, not as a nested object: serialize()
            // yields a JSON value and toString() flattens it to text.
            this.params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /** Returns the application specified error code. */
    public int handleError() {
        return this.response.code;
    }

    /**
     * Private, so only code inside this class can create an instance with no "param" entry.
     */
    private AuctionProductSearch_AuctionActivitySpuSearchCount() {
        super("auctionProductSearch.auctionActivitySpuSearchCount", 8);
        this.setOrigin("api-gateway");
    }

    @Override
    protected Api_NumberResp getResult(com.google.gson.JsonObject json) {
        try{
            // If conversion fails, null is passed on, so consumers must handle a missing count.
            return Api_NumberResp.deserialize(json);
        } catch (Exception e) {
            AuctionProductSearch_AuctionActivitySpuSearchCount.logger.error("Api_NumberResp deserialize failed.", e);
            return null;
        }
    }
}

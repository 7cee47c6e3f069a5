/*
 * Wraps the "auctionProductSearch.auctionActivityProductFilters" call. A filters parameter object
 * is serialized to JSON text and stored under the single key "param", and the JSON reply is
 * converted into a filters result. Failures are handled differently at the two ends: a failure
 * while building the request throws, while a failure while converting the reply only logs and
 * yields null.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersParam;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult;

public class AuctionProductSearch_AuctionActivityProductFilters extends ApiRequest<Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult> {

    public AuctionProductSearch_AuctionActivityProductFilters(Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersParam param) {
        super("auctionProductSearch.auctionActivityProductFilters", 8);
        this.setOrigin("api-gateway");
        try {
            // A null param fails at serialize(), and that exception, like any other thrown here,
            // is rethrown as LocalException with "SERIALIZE_ERROR" and 1020.
            this.params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /** Returns the application specified error code. */
    public int handleError() {
        // The code comes from the inherited response field, which must be non-null when this is
        // called.
        return this.response.code;
    }

    private AuctionProductSearch_AuctionActivityProductFilters() {
        super("auctionProductSearch.auctionActivityProductFilters", 8);
        this.setOrigin("api-gateway");
    }

    @Override
    protected Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult getResult(com.google.gson.JsonObject json) {
        try{
            // A malformed reply produces null here, so code using the result must check for it.
            return Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult.deserialize(json);
        } catch (Exception e) {
            AuctionProductSearch_AuctionActivityProductFilters.logger.error("Api_AUCTIONPRODUCTSEARCH_AuctionActivityProductFiltersResult deserialize failed.", e);
            return null;
        }
    }
}

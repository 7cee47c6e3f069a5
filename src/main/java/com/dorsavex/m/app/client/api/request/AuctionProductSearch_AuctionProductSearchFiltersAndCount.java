/*
 * Builds the "auctionProductSearch.auctionProductSearchFiltersAndCount" request and converts the
 * JSON reply into a matching result object. Its one parameter is a filter-and-count param object,
 * stored as JSON text under "param". Both constructors pass the same method name and numeric
 * argument to ApiRequest and set the same origin, so both create requests for the same remote
 * method.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountParam;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult;

public class AuctionProductSearch_AuctionProductSearchFiltersAndCount extends ApiRequest<Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult> {

    public AuctionProductSearch_AuctionProductSearchFiltersAndCount(Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountParam param) {
        super("auctionProductSearch.auctionProductSearchFiltersAndCount", 8);
        this.setOrigin("api-gateway");
        try {
            // serialize() runs inside the try, so a null or failing param surfaces as
            // LocalException and never as the raw exception.
            this.params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /** Returns the application specified error code. */
    public int handleError() {
        // Returns whatever code the stored response carries and does not check it.
        return this.response.code;
    }

    private AuctionProductSearch_AuctionProductSearchFiltersAndCount() {
        super("auctionProductSearch.auctionProductSearchFiltersAndCount", 8);
        this.setOrigin("api-gateway");
    }

    @Override
    protected Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult getResult(com.google.gson.JsonObject json) {
        try{
            // Deserialization errors are logged with the exception and converted to null, and
            // nothing is rethrown.
            return Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult.deserialize(json);
        } catch (Exception e) {
            AuctionProductSearch_AuctionProductSearchFiltersAndCount.logger.error("Api_AUCTIONPRODUCTSEARCH_AuctionProductSearchFilterAndCountResult deserialize failed.", e);
            return null;
        }
    }
}

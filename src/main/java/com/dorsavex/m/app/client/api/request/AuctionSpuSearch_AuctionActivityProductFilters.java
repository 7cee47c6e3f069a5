/*
 * Wraps "auctionSpuSearch.auctionActivityProductFilters". The constructor serializes a filters
 * parameter object to JSON text under "param". getResult maps the JSON reply to a filters result,
 * and handleError exposes the reply's code. Serialization problems throw LocalException at
 * construction, while reply conversion problems are only logged and give null.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersParam;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersResult;

public class AuctionSpuSearch_AuctionActivityProductFilters extends ApiRequest<Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersResult> {

    public AuctionSpuSearch_AuctionActivityProductFilters(Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersParam param) {
        super("auctionSpuSearch.auctionActivityProductFilters", 8);
        this.setOrigin("api-gateway");
        try {
            // Calling serialize() on a null param throws inside the try and so becomes
            // LocalException with "SERIALIZE_ERROR" and 1020.
            this.params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /** Returns the application specified error code. */
    public int handleError() {
        // This reads the inherited response field without a null check.
        return this.response.code;
    }

    private AuctionSpuSearch_AuctionActivityProductFilters() {
        super("auctionSpuSearch.auctionActivityProductFilters", 8);
        this.setOrigin("api-gateway");
    }

    @Override
    protected Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersResult getResult(com.google.gson.JsonObject json) {
        try{
            // A reply that cannot be deserialized gives null instead of a partial result.
            return Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersResult.deserialize(json);
        } catch (Exception e) {
            AuctionSpuSearch_AuctionActivityProductFilters.logger.error("Api_AUCTIONSPUSEARCH_AuctionActivityProductFiltersResult deserialize failed.", e);
            return null;
        }
    }
}

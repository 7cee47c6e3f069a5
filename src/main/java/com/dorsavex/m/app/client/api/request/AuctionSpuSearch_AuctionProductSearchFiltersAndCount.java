/*
 * Builds the "auctionSpuSearch.auctionProductSearchFiltersAndCount" request and converts its JSON
 * reply into a filter-and-count result. The single parameter object is serialized and stored as
 * text under "param". Construction fails fast with LocalException on any serialization error,
 * whereas reply conversion logs the error and yields null, so each side reports problems
 * differently.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountParam;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountResult;

public class AuctionSpuSearch_AuctionProductSearchFiltersAndCount extends ApiRequest<Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountResult> {

    public AuctionSpuSearch_AuctionProductSearchFiltersAndCount(Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountParam param) {
        super("auctionSpuSearch.auctionProductSearchFiltersAndCount", 8);
        this.setOrigin("api-gateway");
        try {
            // toString() on the serialized object produces the JSON text that is stored, so the
            // value sent is a string and not a structured field.
            this.params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /** Returns the application specified error code. */
    public int handleError() {
        // Reads the code field of the inherited response, and throws NullPointerException if that
        // field is null.
        return this.response.code;
    }

    private AuctionSpuSearch_AuctionProductSearchFiltersAndCount() {
        super("auctionSpuSearch.auctionProductSearchFiltersAndCount", 8);
        this.setOrigin("api-gateway");
    }

    @Override
    protected Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountResult getResult(com.google.gson.JsonObject json) {
        try{
            // Any exception during deserialization, including one from a malformed reply, ends in
            // a logged error and a null return.
            return Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountResult.deserialize(json);
        } catch (Exception e) {
            AuctionSpuSearch_AuctionProductSearchFiltersAndCount.logger.error("Api_AUCTIONSPUSEARCH_AuctionProductSearchFilterAndCountResult deserialize failed.", e);
            return null;
        }
    }
}

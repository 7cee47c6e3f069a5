/*
 * Requests the "auctionProductSearch.getSearchInputPlaceholder" method and converts the reply into
 * a placeholder object. The public constructor adds no parameters. setActivityId must be called
 * before the request is used if an activity id is to be included.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AUCTIONPRODUCTSEARCH_SearchInputPlaceholder;

public class AuctionProductSearch_GetSearchInputPlaceholder extends ApiRequest<Api_AUCTIONPRODUCTSEARCH_SearchInputPlaceholder> {

    public AuctionProductSearch_GetSearchInputPlaceholder() {
        super("auctionProductSearch.getSearchInputPlaceholder", 8);
        this.setOrigin("api-gateway");
    }

    /** Returns the application specified error code. */
    public int handleError() {
        return this.response.code;
    }

    public void setActivityId(int activityId) {
        try {
            // The id is stored as decimal text, so 42 becomes "42".
            this.params.put("activityId", String.valueOf(activityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_AUCTIONPRODUCTSEARCH_SearchInputPlaceholder getResult(com.google.gson.JsonObject json) {
        try{
            // On failure the error is logged under this class's logger and null is returned.
            return Api_AUCTIONPRODUCTSEARCH_SearchInputPlaceholder.deserialize(json);
        } catch (Exception e) {
            AuctionProductSearch_GetSearchInputPlaceholder.logger.error("Api_AUCTIONPRODUCTSEARCH_SearchInputPlaceholder deserialize failed.", e);
            return null;
        }
    }
}

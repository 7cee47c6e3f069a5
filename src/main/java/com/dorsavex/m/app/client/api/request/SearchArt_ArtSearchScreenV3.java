/*
 * Builds a "searchArt.artSearchScreenV3" call with no parameters and origin "api-gateway". Its
 * reply is parsed into Api_SEARCHART_ClientArtFilters, a different type from the V2 screen call.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_SEARCHART_ClientArtFilters;

public class SearchArt_ArtSearchScreenV3 extends ApiRequest<Api_SEARCHART_ClientArtFilters> {
    public SearchArt_ArtSearchScreenV3() {
        super("searchArt.artSearchScreenV3", 0);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_SEARCHART_ClientArtFilters getResult(JsonObject value) {
        try {
            // A deserialize failure is logged, and null is returned instead of an exception.
            return Api_SEARCHART_ClientArtFilters.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_SEARCHART_ClientArtFilters deserialize failed.", e);
        }
        return null;
    }

}

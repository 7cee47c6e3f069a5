/*
 * Builds a "searchArt.artSearchScreenV2" call with no parameters and origin "api-gateway", and
 * parses the reply into an Api_SEARCHART_ArtSearchScreenResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_SEARCHART_ArtSearchScreenResult;

public class SearchArt_ArtSearchScreenV2 extends ApiRequest<Api_SEARCHART_ArtSearchScreenResult> {
    /**
     * There are no arguments to serialize, so this constructor needs no try/catch. It is public,
     * unlike the private no-argument constructors of requests that take input.
     */
    public SearchArt_ArtSearchScreenV2() {
        super("searchArt.artSearchScreenV2", 0);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_SEARCHART_ArtSearchScreenResult getResult(JsonObject value) {
        try {
            return Api_SEARCHART_ArtSearchScreenResult.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_SEARCHART_ArtSearchScreenResult deserialize failed.", e);
        }
        return null;
    }

}

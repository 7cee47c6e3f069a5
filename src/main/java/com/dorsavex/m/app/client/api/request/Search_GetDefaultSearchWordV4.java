/*
 * Builds a "search.getDefaultSearchWordV4" call with no parameters and origin "api-gateway". It
 * differs from V3 only in the method name and shares the Api_SEARCH_DefaultSearchWord result type.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_DefaultSearchWord;

public class Search_GetDefaultSearchWordV4 extends ApiRequest<Api_SEARCH_DefaultSearchWord> {
    public Search_GetDefaultSearchWordV4() {
        super("search.getDefaultSearchWordV4", 0);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_SEARCH_DefaultSearchWord getResult(JsonObject value) {
        try {
            // A deserialize failure is logged, and null is returned.
            return Api_SEARCH_DefaultSearchWord.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_SEARCH_DefaultSearchWord deserialize failed.", e);
        }
        return null;
    }

}

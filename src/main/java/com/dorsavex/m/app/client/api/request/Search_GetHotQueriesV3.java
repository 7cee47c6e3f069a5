/*
 * Builds a "search.getHotQueriesV3" call with no parameters and origin "api-gateway", and parses
 * the reply into an Api_SEARCH_HotQueryItemWithResource_ArrayResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_HotQueryItemWithResource_ArrayResp;

public class Search_GetHotQueriesV3 extends ApiRequest<Api_SEARCH_HotQueryItemWithResource_ArrayResp> {
    /**
     * This constructor is public and takes no arguments, so it needs no serialization guard. The
     * origin is set right after the superclass setup.
     */
    public Search_GetHotQueriesV3() {
        super("search.getHotQueriesV3", 0);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_SEARCH_HotQueryItemWithResource_ArrayResp getResult(JsonObject value) {
        try {
            // Failures are logged and yield null.
            return Api_SEARCH_HotQueryItemWithResource_ArrayResp.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_SEARCH_HotQueryItemWithResource_ArrayResp deserialize failed.", e);
        }
        return null;
    }

}

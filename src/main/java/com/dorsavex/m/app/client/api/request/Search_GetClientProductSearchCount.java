/*
 * Builds a "search.getClientProductSearchCount" call with origin "api-gateway" that sends a
 * serialized product search parameter and reads back an Api_NumberResp. It yields null if the
 * reply can't be parsed.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchRequestParam;

public class Search_GetClientProductSearchCount extends ApiRequest<Api_NumberResp> {
    private Search_GetClientProductSearchCount() {
        super("search.getClientProductSearchCount", 0);
        setOrigin("api-gateway");
    }

    public Search_GetClientProductSearchCount(Api_SEARCH_SearchRequestParam productSearchRequestParam) {
        super("search.getClientProductSearchCount", 0);
        setOrigin("api-gateway");
        try {
            // The key is "productSearchRequestParam", not "param" as in the art count calls. A
            // null argument or a failing serialize() surfaces as LocalException 1020 during
            // construction.
            params.put("productSearchRequestParam", productSearchRequestParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Reads errorCode from the inherited response, so it depends on a response being present.
     */
    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_NumberResp getResult(JsonObject value) {
        try {
            return Api_NumberResp.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_NumberResp deserialize failed.", e);
        }
        return null;
    }

}

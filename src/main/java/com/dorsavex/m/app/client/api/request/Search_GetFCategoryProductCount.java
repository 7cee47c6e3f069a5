/*
 * Builds a "search.getFCategoryProductCount" call with origin "api-gateway" that sends one
 * serialized category search parameter and reads back an Api_NumberResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchFCategoryRequestParam;

public class Search_GetFCategoryProductCount extends ApiRequest<Api_NumberResp> {
    private Search_GetFCategoryProductCount() {
        super("search.getFCategoryProductCount", 0);
        setOrigin("api-gateway");
    }

    public Search_GetFCategoryProductCount(Api_SEARCH_SearchFCategoryRequestParam searchFCategoryRequestParam) {
        super("search.getFCategoryProductCount", 0);
        setOrigin("api-gateway");
        try {
            // The parameter is stored as JSON text under "searchFCategoryRequestParam". Null input
            // or a serialize() failure becomes LocalException SERIALIZE_ERROR 1020, so a bad
            // parameter stops construction instead of the send.
            params.put("searchFCategoryRequestParam", searchFCategoryRequestParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_NumberResp getResult(JsonObject value) {
        try {
            // A reply that fails to parse is logged and returns null.
            return Api_NumberResp.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_NumberResp deserialize failed.", e);
        }
        return null;
    }

}

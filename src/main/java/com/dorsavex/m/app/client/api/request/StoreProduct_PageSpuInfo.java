/*
 * Builds the request for storeProduct.pageSpuInfo. The constructor serializes the search parameter
 * and the page parameter into JSON strings in params. getResult turns the returned JSON object
 * into an Api_STOREPRODUCT_PageSpuInfo, or yields null if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_STOREPRODUCT_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_STOREPRODUCT_PageSpuInfo;
import com.dorsavex.m.app.client.api.resp.Api_STOREPRODUCT_SearchSpuInfoParameter;

public class StoreProduct_PageSpuInfo extends ApiRequest<Api_STOREPRODUCT_PageSpuInfo> {
    public StoreProduct_PageSpuInfo(Api_STOREPRODUCT_SearchSpuInfoParameter parameter, Api_STOREPRODUCT_PageParameter page) {
        super("storeProduct.pageSpuInfo", 64);
        this.setOrigin("api-gateway");
        try {
            // Both arguments are required: a null parameter or page makes serialize() throw a
            // NullPointerException, which the catch rewraps as LocalException with SERIALIZE_ERROR
            // and 1020.
            this.params.put("parameter", parameter.serialize().toString());
            this.params.put("page", page.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        // Reads this.response, so this.response must be non-null when it is called.
        return this.response.code;
    }

    @Override
    protected Api_STOREPRODUCT_PageSpuInfo getResult(JsonObject json) {
        Api_STOREPRODUCT_PageSpuInfo result;
        try {
            result = Api_STOREPRODUCT_PageSpuInfo.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_STOREPRODUCT_PageSpuInfo deserialize failed.", e);
            return null;
        }
    }

    private StoreProduct_PageSpuInfo() {
        super("storeProduct.pageSpuInfo", 64);
        this.setOrigin("api-gateway");
    }
}

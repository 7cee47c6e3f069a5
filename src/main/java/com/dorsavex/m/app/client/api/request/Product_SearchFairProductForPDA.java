/*
 * Builds a "product.searchFairProductForPDA" call, marked with origin "api-gateway", that sends
 * one serialized request object. The reply is parsed into an
 * Api_PRODUCT_FairProductInfo_ArrayResp, and a failed parse yields null rather than an exception.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_FairProductInfoRequest;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_FairProductInfo_ArrayResp;

public class Product_SearchFairProductForPDA extends ApiRequest<Api_PRODUCT_FairProductInfo_ArrayResp> {
    private Product_SearchFairProductForPDA() {
        super("product.searchFairProductForPDA", 1);
        setOrigin("api-gateway");
    }

    public Product_SearchFairProductForPDA(Api_PRODUCT_FairProductInfoRequest fairProductInfoRequest) {
        super("product.searchFairProductForPDA", 1);
        setOrigin("api-gateway");
        try {
            // The whole request object travels as a single JSON string under
            // "fairProductInfoRequest". A null argument throws NullPointerException here, and the
            // catch turns it into LocalException SERIALIZE_ERROR 1020.
            params.put("fairProductInfoRequest", fairProductInfoRequest.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_PRODUCT_FairProductInfo_ArrayResp getResult(JsonObject value) {
        try {
            return Api_PRODUCT_FairProductInfo_ArrayResp.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_PRODUCT_FairProductInfo_ArrayResp deserialize failed.", e);
        }
        return null;
    }

}

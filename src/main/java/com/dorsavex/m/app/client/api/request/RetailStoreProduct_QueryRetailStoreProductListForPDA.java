/*
 * Builds a "retailStoreProduct.queryRetailStoreProductListForPDA" call with origin "api-gateway".
 * It passes one serialized query object and parses the reply into an
 * Api_RETAILSTOREPRODUCT_BaseRetailStoreProductQueryResponse. The public constructor is the only
 * place that puts the parameter.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_RETAILSTOREPRODUCT_BaseRetailStoreProductQueryResponse;
import com.dorsavex.m.app.client.api.resp.Api_RETAILSTOREPRODUCT_RetailStoreProductQueryForPDARequest;

public class RetailStoreProduct_QueryRetailStoreProductListForPDA extends ApiRequest<Api_RETAILSTOREPRODUCT_BaseRetailStoreProductQueryResponse> {
    private RetailStoreProduct_QueryRetailStoreProductListForPDA() {
        super("retailStoreProduct.queryRetailStoreProductListForPDA", 1);
        setOrigin("api-gateway");
    }

    public RetailStoreProduct_QueryRetailStoreProductListForPDA(Api_RETAILSTOREPRODUCT_RetailStoreProductQueryForPDARequest request) {
        super("retailStoreProduct.queryRetailStoreProductListForPDA", 1);
        // Both constructors set the origin before any params are filled, so every instance carries
        // it.
        setOrigin("api-gateway");
        try {
            // The query object is serialized to JSON text under the key "request". A null query or
            // a failing serialize() ends as LocalException 1020.
            params.put("request", request.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_RETAILSTOREPRODUCT_BaseRetailStoreProductQueryResponse getResult(JsonObject value) {
        try {
            return Api_RETAILSTOREPRODUCT_BaseRetailStoreProductQueryResponse.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_RETAILSTOREPRODUCT_BaseRetailStoreProductQueryResponse deserialize failed.", e);
        }
        return null;
    }

}

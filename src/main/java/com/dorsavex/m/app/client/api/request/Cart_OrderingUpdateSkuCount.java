/*
 * Builds a "cart.orderingUpdateSkuCount" call and reads the reply as an
 * Api_CART_SimpleCartResponse, or null if deserializing throws. The constructor sets no params, so
 * two setters fill them: one with a serialized Api_CART_UpdateToCartRequest and one with a store
 * ID.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_SimpleCartResponse;
import com.dorsavex.m.app.client.api.resp.Api_CART_UpdateToCartRequest;

public class Cart_OrderingUpdateSkuCount extends ApiRequest<Api_CART_SimpleCartResponse> {

    public Cart_OrderingUpdateSkuCount() {
        super("cart.orderingUpdateSkuCount", 1);
    }


    public int handleError() {
        return response.errorCode;
    }

    public void setRequest(Api_CART_UpdateToCartRequest value) {
        try {
            // The request object is stored as its JSON text. A null value throws
            // NullPointerException here, and the catch turns it into a LocalException with code
            // 1020.
            params.put("request", value.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setStoreId(int value) {
        try {
            params.put("storeId", String.valueOf(value));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_CART_SimpleCartResponse getResult(JsonObject jsonObject) {
        try {
            return Api_CART_SimpleCartResponse.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_CART_SimpleCartResponse deserialize failed.", e);
            return null;
        }
    }

}

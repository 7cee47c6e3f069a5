/*
 * Requests "cart.orderingRenderCart" and turns the reply into an Api_CART_CartResponse, logging
 * the error and returning null if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_CartResponse;

public class Cart_OrderingRenderCart extends ApiRequest<Api_CART_CartResponse> {

    public Cart_OrderingRenderCart() {
        super("cart.orderingRenderCart", 1);
    }


    public int handleError() {
        return response.errorCode;
    }

    /**
     * The constructor adds no params, so storeId reaches the request only if this setter is
     * called; for example, 305 is stored as "305".
     */
    public void setStoreId(int value) {
        try {
            params.put("storeId", String.valueOf(value));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_CART_CartResponse getResult(JsonObject jsonObject) {
        try {
            return Api_CART_CartResponse.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_CART_CartResponse deserialize failed.", e);
            return null;
        }
    }

}

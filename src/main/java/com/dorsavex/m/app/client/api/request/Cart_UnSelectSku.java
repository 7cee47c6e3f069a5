/*
 * Sends "cart.unSelectSku" with a string of cart item IDs and reads the reply as an
 * Api_CART_SimpleCartResponse. If deserializing throws, the error is logged and the result is
 * null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_SimpleCartResponse;

public class Cart_UnSelectSku extends ApiRequest<Api_CART_SimpleCartResponse> {

    /**
     * The constructor is private, so outside code can only build this request through the
     * constructor that sets cartItemIds.
     */
    private Cart_UnSelectSku() {
        super("cart.unSelectSku", 1);
    }

    public Cart_UnSelectSku(String cartItemIds) {
        super("cart.unSelectSku", 1);
        try {
            params.put("cartItemIds", cartItemIds);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    /**
     * Throws NullPointerException if called while response is null.
     */
    public int handleError() {
        return response.errorCode;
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

/*
 * Sends "cart.selectSku" with one string of cart item IDs and turns the reply into an
 * Api_CART_SimpleCartResponse; a deserialize failure is logged and gives null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_SimpleCartResponse;

public class Cart_SelectSku extends ApiRequest<Api_CART_SimpleCartResponse> {

    private Cart_SelectSku() {
        super("cart.selectSku", 1);
    }

    public Cart_SelectSku(String cartItemIds) {
        super("cart.selectSku", 1);
        try {
            // The IDs are forwarded as one string, exactly as passed. Any exception while storing
            // them is rethrown as a LocalException "SERIALIZE_ERROR" with code 1020.
            params.put("cartItemIds", cartItemIds);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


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

/*
 * Sends "cart.FoodAdviseBuyTips" with a selected product price string and a store ID, tagged with
 * origin "api-gateway", and turns the reply into an Api_CART_AdviseBuyResponse. If deserializing
 * fails, the error is logged and the result is null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_AdviseBuyResponse;

public class Cart_FoodAdviseBuyTips extends ApiRequest<Api_CART_AdviseBuyResponse> {

    private Cart_FoodAdviseBuyTips() {
        super("cart.FoodAdviseBuyTips", 1);
        // The private constructor sets the same origin, so every instance carries it whichever
        // constructor built it.
        setOrigin("api-gateway");
    }

    public Cart_FoodAdviseBuyTips(String selectedProductPrice, int storeId) {
        super("cart.FoodAdviseBuyTips", 1);
        setOrigin("api-gateway");
        try {
            // The price is passed through exactly as given; nothing here parses it or checks its
            // format.
            params.put("selectedProductPrice", selectedProductPrice);
            params.put("storeId", String.valueOf(storeId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_CART_AdviseBuyResponse getResult(JsonObject jsonObject) {
        try {
            return Api_CART_AdviseBuyResponse.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_CART_AdviseBuyResponse deserialize failed.", e);
            return null;
        }
    }

}

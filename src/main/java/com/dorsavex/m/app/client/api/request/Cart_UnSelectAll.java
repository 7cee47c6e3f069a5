/*
 * Sends "cart.unSelectAll" for a string of activity IDs and turns the reply into an
 * Api_CART_SimpleCartResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_SimpleCartResponse;

public class Cart_UnSelectAll extends ApiRequest<Api_CART_SimpleCartResponse> {

    private Cart_UnSelectAll() {
        super("cart.unSelectAll", 1);
    }

    public Cart_UnSelectAll(String activityIds) {
        super("cart.unSelectAll", 1);
        try {
            // The ID string is stored untouched, so its format is left to the caller.
            params.put("activityIds", activityIds);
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

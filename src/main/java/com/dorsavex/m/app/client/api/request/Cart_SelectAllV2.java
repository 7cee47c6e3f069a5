/*
 * Sends "cart.selectAllV2" for a string of activity IDs, with an optional string of cart item IDs
 * to leave unselected. The reply is read as an Api_CART_SimpleCartResponse, or null if
 * deserializing throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_SimpleCartResponse;

public class Cart_SelectAllV2 extends ApiRequest<Api_CART_SimpleCartResponse> {

    private Cart_SelectAllV2() {
        super("cart.selectAllV2", 1);
    }

    public Cart_SelectAllV2(String activityIds) {
        super("cart.selectAllV2", 1);
        try {
            // activityIds is taken as one ready-made string; nothing here joins or splits it.
            params.put("activityIds", activityIds);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    public int handleError() {
        return response.errorCode;
    }

    /**
     * This setter is optional: if it is never called, the unSelectedCartItemIds param is simply
     * absent. When set, the value is stored as given.
     */
    public void setUnSelectedCartItemIds(String value) {
        try {
            params.put("unSelectedCartItemIds", value);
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

/*
 * Builds a "cart.deleteSkuInActivity" call from a string of cart item IDs and one activity ID,
 * stores both as string params, and turns the reply into an Api_CART_SimpleCartResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_SimpleCartResponse;

public class Cart_DeleteSkuInActivity extends ApiRequest<Api_CART_SimpleCartResponse> {

    private Cart_DeleteSkuInActivity() {
        super("cart.deleteSkuInActivity", 1);
    }

    public Cart_DeleteSkuInActivity(String cartItemIds, int activityId) {
        super("cart.deleteSkuInActivity", 1);
        try {
            params.put("cartItemIds", cartItemIds);
            // The single int is stored as decimal text under the plural key activityIds, so 12
            // becomes "12".
            params.put("activityIds", String.valueOf(activityId));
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

/*
 * Sends "cart.updateSkuCountInActivity" with a string of cart item IDs, a quantity and one
 * activity ID. The reply is read as an Api_CART_SimpleCartResponse, or null after logging if
 * deserializing fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_SimpleCartResponse;

public class Cart_UpdateSkuCountInActivity extends ApiRequest<Api_CART_SimpleCartResponse> {

    private Cart_UpdateSkuCountInActivity() {
        super("cart.updateSkuCountInActivity", 1);
    }

    public Cart_UpdateSkuCountInActivity(String cartItemIds, int qty, int activityId) {
        super("cart.updateSkuCountInActivity", 1);
        try {
            params.put("cartItemIds", cartItemIds);
            // Both ints become decimal strings with no range check; for example, qty 2 and
            // activityId 15 give "2" and "15".
            params.put("qty", String.valueOf(qty));
            params.put("activityIds", String.valueOf(activityId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    /**
     * Valid only once response is non-null; before that, the field access throws.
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

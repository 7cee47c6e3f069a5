/*
 * Sends "cart.unSelectSkuInActivity" with a string of cart item IDs and one activity ID, and reads
 * the reply as an Api_CART_SimpleCartResponse, or null if deserializing throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_SimpleCartResponse;

public class Cart_UnSelectSkuInActivity extends ApiRequest<Api_CART_SimpleCartResponse> {

    private Cart_UnSelectSkuInActivity() {
        super("cart.unSelectSkuInActivity", 1);
    }

    public Cart_UnSelectSkuInActivity(String cartItemIds, int activityId) {
        super("cart.unSelectSkuInActivity", 1);
        try {
            params.put("cartItemIds", cartItemIds);
            // The int ID goes under the plural key activityIds as decimal text, with no range
            // check; a negative ID such as -3 is sent as "-3".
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

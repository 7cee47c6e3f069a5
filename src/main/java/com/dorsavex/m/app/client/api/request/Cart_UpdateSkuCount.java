/*
 * Sends "cart.updateSkuCount" with a string of cart item IDs and a quantity, and turns the reply
 * into an Api_CART_SimpleCartResponse, or null if deserializing throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_SimpleCartResponse;

public class Cart_UpdateSkuCount extends ApiRequest<Api_CART_SimpleCartResponse> {

    private Cart_UpdateSkuCount() {
        super("cart.updateSkuCount", 1);
    }

    public Cart_UpdateSkuCount(String cartItemIds, int qty) {
        super("cart.updateSkuCount", 1);
        try {
            params.put("cartItemIds", cartItemIds);
            // qty is not range-checked here, so 0 or a negative value is sent as is; for example,
            // 0 becomes "0".
            params.put("qty", String.valueOf(qty));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_CART_SimpleCartResponse getResult(JsonObject jsonObject) {
        // A null result means the reply could not be deserialized, and the cause appears only in
        // the log.
        try {
            return Api_CART_SimpleCartResponse.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_CART_SimpleCartResponse deserialize failed.", e);
            return null;
        }
    }

}

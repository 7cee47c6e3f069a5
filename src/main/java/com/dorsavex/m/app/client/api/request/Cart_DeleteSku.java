/*
 * Builds the "cart.deleteSku" request with the cart item ids as a single unmodified string and
 * converts the reply into a simple cart response. No origin is set.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_SimpleCartResponse;

public class Cart_DeleteSku extends ApiRequest<Api_CART_SimpleCartResponse> {

    public Cart_DeleteSku(String cartItemIds) {
        super("cart.deleteSku", 1);
        try {
            // The string is passed through as given, in contrast with the JSON array used for
            // cart.clearInvalidSku.
            this.params.put("cartItemIds", cartItemIds);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /** Returns the application specified error code. */
    public int handleError() {
        return this.response.code;
    }

    private Cart_DeleteSku() {
        super("cart.deleteSku", 1);
    }

    @Override
    protected Api_CART_SimpleCartResponse getResult(com.google.gson.JsonObject json) {
        try{
            // If deserialization throws, the error is logged and null is returned.
            return Api_CART_SimpleCartResponse.deserialize(json);
        } catch (Exception e) {
            Cart_DeleteSku.logger.error("Api_CART_SimpleCartResponse deserialize failed.", e);
            return null;
        }
    }
}

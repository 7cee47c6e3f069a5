package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.response.CartCountResponse;

/**
 * How many goods are in the signed-in user's cart: the gateway's cart.getCartTotalQty, read as a
 * CartCountResponse.
 */
public class CartCountRequest extends ApiRequest<CartCountResponse> {

    public CartCountRequest() {
        super("cart.getCartTotalQty", 1);
    }

    @Override
    protected CartCountResponse getResult(JsonObject content) {
        try {
            return CartCountResponse.deserialize(content);
        } catch (Exception e) {
            logger.error("CartCountResponse deserialize failed.", e);
        }
        return null;
    }
}

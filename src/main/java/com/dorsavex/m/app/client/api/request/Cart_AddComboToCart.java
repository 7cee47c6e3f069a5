/*
 * Builds the "cart.addComboToCart" request from a combo request object serialized to JSON text
 * under "request", and reads the reply as a long response. Unlike most requests here, neither
 * constructor calls setOrigin.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_AddComboToCartRequest;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;

public class Cart_AddComboToCart extends ApiRequest<Api_LongResp> {

    public Cart_AddComboToCart(Api_CART_AddComboToCartRequest request) {
        super("cart.addComboToCart", 1);
        try {
            // A null request object throws at serialize(), and that exception is rethrown as
            // LocalException with "SERIALIZE_ERROR" and 1020.
            this.params.put("request", request.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /** Returns the application specified error code. */
    public int handleError() {
        return this.response.code;
    }

    private Cart_AddComboToCart() {
        super("cart.addComboToCart", 1);
    }

    @Override
    protected Api_LongResp getResult(com.google.gson.JsonObject json) {
        try{
            // A reply that cannot be deserialized results in null after the error is logged.
            return Api_LongResp.deserialize(json);
        } catch (Exception e) {
            Cart_AddComboToCart.logger.error("Api_LongResp deserialize failed.", e);
            return null;
        }
    }
}

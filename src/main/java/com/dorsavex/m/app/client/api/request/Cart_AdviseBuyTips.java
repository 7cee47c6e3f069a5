/*
 * Sends the "cart.adviseBuyTips" request with a delivery city id and a selected product price,
 * both passed as strings, and converts the reply into an advise-buy response. No origin is set.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_AdviseBuyResponse;

public class Cart_AdviseBuyTips extends ApiRequest<Api_CART_AdviseBuyResponse> {

    public Cart_AdviseBuyTips(String deliveryCityId, String selectedProductPrice) {
        super("cart.adviseBuyTips", 1);
        try {
            // Both values are stored unchanged, with no parsing or validation. If the first put
            // throws, the second is never made and LocalException is thrown.
            this.params.put("deliveryCityId", deliveryCityId);
            this.params.put("selectedProductPrice", selectedProductPrice);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /** Returns the application specified error code. */
    public int handleError() {
        return this.response.code;
    }

    private Cart_AdviseBuyTips() {
        super("cart.adviseBuyTips", 1);
    }

    @Override
    protected Api_CART_AdviseBuyResponse getResult(com.google.gson.JsonObject json) {
        try{
            // Conversion failures are logged and give null.
            return Api_CART_AdviseBuyResponse.deserialize(json);
        } catch (Exception e) {
            Cart_AdviseBuyTips.logger.error("Api_CART_AdviseBuyResponse deserialize failed.", e);
            return null;
        }
    }
}

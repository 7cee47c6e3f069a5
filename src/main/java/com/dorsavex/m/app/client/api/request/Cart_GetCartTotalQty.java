/*
 * Asks "cart.getCartTotalQty" with no parameters and turns the reply into an Api_NumberResp, or
 * returns null if deserializing throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;

public class Cart_GetCartTotalQty extends ApiRequest<Api_NumberResp> {

    public Cart_GetCartTotalQty() {
        super("cart.getCartTotalQty", 1);
    }


    /**
     * Reads errorCode from the inherited response, so response must already be set; otherwise this
     * throws NullPointerException.
     */
    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_NumberResp getResult(JsonObject jsonObject) {
        try {
            return Api_NumberResp.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_NumberResp deserialize failed.", e);
            return null;
        }
    }

}

/*
 * Sends "cart.replaceCartSku" with one cart item ID and a replacement Api_CART_AddToCartRequest,
 * and reads the reply as an Api_NumberResp. If that fails, the error is logged and null is
 * returned.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_AddToCartRequest;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;

public class Cart_ReplaceCartSku extends ApiRequest<Api_NumberResp> {

    private Cart_ReplaceCartSku() {
        super("cart.replaceCartSku", 1);
    }

    public Cart_ReplaceCartSku(String cartItemId, Api_CART_AddToCartRequest request) {
        super("cart.replaceCartSku", 1);
        try {
            params.put("cartItemId", cartItemId);
            // The request is stored as its serialized JSON text. If request is null, the
            // NullPointerException lands in the catch and becomes a LocalException with code 1020.
            params.put("request", request.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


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

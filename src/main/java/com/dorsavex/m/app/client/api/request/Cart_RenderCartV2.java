/*
 * Requests "cart.renderCartV2" for one delivery city ID, with origin "api-gateway", and turns the
 * reply into an Api_CART_CartResponse. If deserializing fails, the error is logged and the result
 * is null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_CartResponse;

public class Cart_RenderCartV2 extends ApiRequest<Api_CART_CartResponse> {

    private Cart_RenderCartV2() {
        super("cart.renderCartV2", 1);
        setOrigin("api-gateway");
    }

    public Cart_RenderCartV2(String deliveryCityId) {
        super("cart.renderCartV2", 1);
        setOrigin("api-gateway");
        try {
            // The city ID is a String stored unchanged, unlike the int IDs that other requests
            // convert with String.valueOf.
            params.put("deliveryCityId", deliveryCityId);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }


    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_CART_CartResponse getResult(JsonObject jsonObject) {
        try {
            return Api_CART_CartResponse.deserialize(jsonObject);
        } catch (Exception e) {
            // The failure is swallowed here, so callers must treat a null result as a failed
            // parse.
            logger.error("Api_CART_CartResponse deserialize failed.", e);
            return null;
        }
    }

}

/*
 * Sends "cart.orderingClearCart" with no parameters and reads the reply as an Api_BoolResp; any
 * deserialize exception is logged and null is returned.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Cart_OrderingClearCart extends ApiRequest<Api_BoolResp> {

    public Cart_OrderingClearCart() {
        super("cart.orderingClearCart", 1);
    }


    /**
     * Valid only after response is set; while it is null, the field access throws.
     */
    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject jsonObject) {
        try {
            return Api_BoolResp.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
            return null;
        }
    }

}

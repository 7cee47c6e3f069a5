/*
 * Builds the cart.addToCart call: the constructor stores the serialized request as the one
 * "request" parameter, and getResult maps the reply to an Api_LongResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CART_AddToCartRequest;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;

/**
 * 加入购物车，返回购物车里的商品总数
 */
public class Cart_AddToCart extends ApiRequest<Api_LongResp> {

    private Cart_AddToCart() {
        super("cart.addToCart", 1);
    }

    public Cart_AddToCart(Api_CART_AddToCartRequest request) {
        super("cart.addToCart", 1);
        try {
            params.put("request", request.serialize().toString());
        } catch (Exception e) {
            // A null request or any serialize failure lands here and becomes LocalException 1020,
            // so no half-built call escapes the constructor.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_LongResp getResult(JsonObject jsonObject) {
        try {
            return Api_LongResp.deserialize(jsonObject);
        } catch (Exception e) {
            logger.error("Api_LongResp deserialize failed.", e);
            // A failed parse is logged and gives null.
            return null;
        }
    }
}

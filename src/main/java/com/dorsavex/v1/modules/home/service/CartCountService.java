/*
 * Wraps a blocking cart-count request in a task handed to ApiClient.executeAsync together with the
 * caller's callback. The task returns only the count, packed into a ShoppingCartQty.
 */
package com.dorsavex.v1.modules.home.service;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.CartCountRequest;
import com.dorsavex.m.app.client.api.resp.ShoppingCartQty;
import com.dorsavex.m.app.client.api.response.CartCountResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;

/**
 * How many goods are in the signed-in user's cart (the gateway's cart.getCartTotalQty), for the
 * title bar's cart icon.
 */
public class CartCountService {

    public static void getCartCount(ApiCallback<ShoppingCartQty> callback) {
        ApiClient.executeAsync(new ApiTask<ShoppingCartQty>() {
            @Override
            public ShoppingCartQty call() throws Exception {
                ApiRequest<CartCountResponse> request = new CartCountRequest();
                // The request's return code and response are read only after execute has returned.
                ApiClient.execute(new ApiRequest[]{request});
                // A non-zero return code or a missing response fails the task with the request's
                // own return message, instead of returning a quantity.
                if (request.getReturnCode() != 0 || request.getResponse() == null) {
                    throw new Exception(request.getReturnMessage());
                }
                ShoppingCartQty qty = new ShoppingCartQty();
                // Only the response's count is copied; every other field of ShoppingCartQty stays
                // at its default.
                qty.quantity = request.getResponse().count;
                return qty;
            }
        }, callback);
    }
}

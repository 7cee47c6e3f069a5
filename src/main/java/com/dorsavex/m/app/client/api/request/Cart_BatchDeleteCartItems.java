/*
 * Builds the "cart.batchDeleteCartItems" request, which carries the cart item ids as one string,
 * and reads the reply as a number response. It sets the origin, unlike the other cart requests
 * shown.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;

public class Cart_BatchDeleteCartItems extends ApiRequest<Api_NumberResp> {

    public Cart_BatchDeleteCartItems(String cartItemIds) {
        super("cart.batchDeleteCartItems", 1);
        this.setOrigin("api-gateway");
        try {
            // The ids string is stored exactly as passed. Its format is up to the caller and is
            // not split or checked here.
            this.params.put("cartItemIds", cartItemIds);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /** Returns the application specified error code. */
    public int handleError() {
        return this.response.code;
    }

    private Cart_BatchDeleteCartItems() {
        super("cart.batchDeleteCartItems", 1);
        this.setOrigin("api-gateway");
    }

    @Override
    protected Api_NumberResp getResult(com.google.gson.JsonObject json) {
        try{
            // Null is returned after logging if the number response cannot be read.
            return Api_NumberResp.deserialize(json);
        } catch (Exception e) {
            Cart_BatchDeleteCartItems.logger.error("Api_NumberResp deserialize failed.", e);
            return null;
        }
    }
}

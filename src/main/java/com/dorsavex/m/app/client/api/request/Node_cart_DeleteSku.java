/*
 * Builds the "node_cart.deleteSku" call from a cart item id string and decodes the reply into the
 * rendered shopping cart response. Setters can add optional delivery city and pinned SKU strings.
 * Unlike the auction and board requests, it passes 1 rather than 0 as the second base constructor
 * argument.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeCART_RenderShoppingCartResp;

/**
 * 删除购物车商品 node_cart.deleteSku
 */
public class Node_cart_DeleteSku extends ApiRequest<Api_NodeCART_RenderShoppingCartResp> {

    /**
     * Stored as given, and present only when this setter is called.
     */
    public void setDeliveryCityId(String deliveryCityId) {
        try {
            this.params.put("deliveryCityId", deliveryCityId);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Passed through as one string; this method does no formatting of its contents.
     */
    public void setPlaceToTopSkus(String placeToTopSkus) {
        try {
            this.params.put("placeToTopSkus", placeToTopSkus);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * cartItemIds is sent as one string value, with no splitting or joining of ids in this
     * request.
     */
    public Node_cart_DeleteSku(String cartItemIds) {
        super("node_cart.deleteSku", 1);
        setOrigin("node");
        try {
            this.params.put("cartItemIds", cartItemIds);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeCART_RenderShoppingCartResp getResult(JsonObject data) {
        try {
            return Api_NodeCART_RenderShoppingCartResp.deserialize(data);
        } catch (Exception e) {
            // Logged, then null is returned in place of the cart.
            logger.error("Api_NodeCART_RenderShoppingCartResp deserialize failed.", e);
            return null;
        }
    }

    public int handleError() {
        return this.response.code;
    }

    /**
     * Keeps the same base constructor argument of 1 but adds no parameters.
     */
    private Node_cart_DeleteSku() {
        super("node_cart.deleteSku", 1);
        setOrigin("node");
    }
}

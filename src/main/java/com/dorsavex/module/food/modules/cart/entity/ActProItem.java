package com.dorsavex.module.food.modules.cart.entity;

import com.dorsavex.m.app.client.api.resp.ActivityProduct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product of a food promotion, with the promotion's title and the lines of this product that
 * are already in the cart.
 */
public class ActProItem implements Serializable {
    private final String actTitle;
    private final ActivityProduct api_orderactivity_activityProduct;
    private final List<CartItem2> cart_skus;

    public ActProItem(String actTitle, ActivityProduct product, List<CartItem2> cartSkus) {
        this.actTitle = actTitle;
        this.api_orderactivity_activityProduct = product;
        this.cart_skus = cartSkus == null ? new ArrayList<CartItem2>() : cartSkus;
    }

    public String getActTitle() {
        return actTitle;
    }

    public ActivityProduct getApi_orderactivity_activityProduct() {
        return api_orderactivity_activityProduct;
    }

    public List<CartItem2> getCart_skus() {
        return cart_skus;
    }
}

package com.dorsavex.module.food.data.cart.model;

import com.dorsavex.module.food.modules.cart.entity.CartItem2;

import java.util.List;

/**
 * Posted when the food cart has been loaded: its sku lines, which the menu's steppers count.
 */
public class CartEvent {
    private final List<CartItem2> skuList;

    public CartEvent(List<CartItem2> skuList) {
        this.skuList = skuList;
    }

    public List<CartItem2> getSkuList() {
        return skuList;
    }
}

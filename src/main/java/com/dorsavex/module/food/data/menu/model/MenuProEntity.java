package com.dorsavex.module.food.data.menu.model;

import com.dorsavex.m.app.client.api.model.MenuProduct;
import com.dorsavex.module.food.modules.cart.entity.CartItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * A product of the food menu, the lines of it that are in the cart, and whether a coupon of the
 * store applies to it.
 */
public class MenuProEntity {
    private final MenuProduct entity;
    private List<CartItem2> cart_skus = new ArrayList<>();
    private boolean coupon;

    public MenuProEntity(MenuProduct entity) {
        this.entity = entity;
    }

    public MenuProduct getEntity() {
        return entity;
    }

    public List<CartItem2> getCart_skus() {
        return cart_skus;
    }

    public void setCart_skus(List<CartItem2> cart_skus) {
        this.cart_skus = cart_skus == null ? new ArrayList<CartItem2>() : cart_skus;
    }

    public boolean hasCoupon() {
        return coupon;
    }

    public void setCoupon(boolean coupon) {
        this.coupon = coupon;
    }
}

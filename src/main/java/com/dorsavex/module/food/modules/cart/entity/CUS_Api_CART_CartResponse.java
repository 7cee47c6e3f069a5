/*
 * Holds the cart data as one object: the cart response, the buy-advice response and the list of
 * cart items, all set through the constructor and replaceable through setters. CartProFragment
 * reads the item list to fill its cart list.
 */
package com.dorsavex.module.food.modules.cart.entity;

import com.dorsavex.m.app.client.api.model.AdviseBuyResponse;
import com.dorsavex.m.app.client.api.model.CartResponse;

import java.io.Serializable;
import java.util.List;

public class CUS_Api_CART_CartResponse implements Serializable {
    /**
     * Nothing here checks for null; CartProFragment treats a missing or empty list as an empty
     * cart.
     */
    CartResponse api_cart_cartResponse;      // 购物车数据
    AdviseBuyResponse api_cart_adviseBuyResponse;
    List<CartItem> list;

    /**
     * Stores the three references as given, without copying or checking them.
     */
    public CUS_Api_CART_CartResponse(CartResponse api_cart_cartResponse, AdviseBuyResponse api_cart_adviseBuyResponse, List<CartItem> list) {
        this.api_cart_cartResponse = api_cart_cartResponse;
        this.api_cart_adviseBuyResponse = api_cart_adviseBuyResponse;
        this.list = list;
    }

    public AdviseBuyResponse getApi_cart_adviseBuyResponse() {
        return api_cart_adviseBuyResponse;
    }

    public CartResponse getApi_cart_cartResponse() {
        return api_cart_cartResponse;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public List<CartItem> getList() {
        return list;
    }

    public void setApi_cart_adviseBuyResponse(AdviseBuyResponse api_cart_adviseBuyResponse) {
        this.api_cart_adviseBuyResponse = api_cart_adviseBuyResponse;
    }

    public void setApi_cart_cartResponse(CartResponse api_cart_cartResponse) {
        this.api_cart_cartResponse = api_cart_cartResponse;
    }

    public void setList(List<CartItem> list) {
        this.list = list;
    }
}

package com.dorsavex.module.food.modules.cart.entity;

import java.io.Serializable;

/**
 * A row of the food cart panel: either the header of a promotion (its rule text, and the offer to
 * buy more of it) or one sku line, which keeps the id of the promotion it belongs to (0 for none).
 */
public class CartItem implements Serializable {
    private int activityId;
    private String activityRuleDesc;
    private String buyMoreText;
    private CartItem2 api_cart_cartSkuResponse;

    /** The header row of a promotion. */
    public static CartItem header(int activityId, String activityRuleDesc, String buyMoreText) {
        CartItem item = new CartItem();
        item.activityId = activityId;
        item.activityRuleDesc = activityRuleDesc;
        item.buyMoreText = buyMoreText;
        return item;
    }

    /** A sku row, under the promotion activityId (0 for none). */
    public static CartItem sku(int activityId, CartItem2 sku) {
        CartItem item = new CartItem();
        item.activityId = activityId;
        item.api_cart_cartSkuResponse = sku;
        return item;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivityRuleDesc() {
        return activityRuleDesc;
    }

    public String getBuyMoreText() {
        return buyMoreText;
    }

    public boolean hasBuyMore() {
        return buyMoreText != null && buyMoreText.length() > 0;
    }

    public CartItem2 getApi_cart_cartSkuResponse() {
        return api_cart_cartSkuResponse;
    }
}

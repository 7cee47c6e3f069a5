/*
 * Models one cart row as a type number plus the payload that kind of row needs. The static
 * factories, which CartData calls, are the only way to build a row, and each one sets only its own
 * fields and leaves the rest null, so readers should check getType before using a getter.
 */
package com.dorsavex.module.cart.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeCART_SkuInfo;

/**
 * One row of the cart list. The type picks the row: 1 group title, 2 sku, 3 invalid-items header,
 * 4 invalid sku, 5 activity discount footer, 6 gift list.
 */
public class CartItem {

    private final int type;
    private SkuItem skuInfo;
    /**
     * Set for title, sku and footer rows; a sku row takes it from its SkuItem's group, so the row
     * still knows its group even when no title row is shown.
     */
    private GroupItem activityInfo;
    /**
     * Only invalid rows use this raw sku, because invalid skus get no SkuItem.
     */
    private Api_NodeCART_SkuInfo invalidSkuInfo;
    private GiftItem giftInfo;

    private CartItem(int type) {
        this.type = type;
    }

    static CartItem group(GroupItem group) {
        CartItem item = new CartItem(1);
        item.activityInfo = group;
        return item;
    }

    static CartItem sku(SkuItem sku) {
        CartItem item = new CartItem(2);
        item.skuInfo = sku;
        item.activityInfo = sku.getGroup();
        return item;
    }

    /**
     * The invalid-items header row carries no data.
     */
    static CartItem invalidTitle() {
        return new CartItem(3);
    }

    static CartItem invalidSku(Api_NodeCART_SkuInfo sku) {
        CartItem item = new CartItem(4);
        item.invalidSkuInfo = sku;
        return item;
    }

    static CartItem groupFooter(GroupItem group) {
        CartItem item = new CartItem(5);
        item.activityInfo = group;
        return item;
    }

    static CartItem gift(GiftItem gift) {
        CartItem item = new CartItem(6);
        item.giftInfo = gift;
        return item;
    }

    public int getType() {
        return type;
    }

    public SkuItem getSkuInfo() {
        return skuInfo;
    }

    public GroupItem getActivityInfo() {
        return activityInfo;
    }

    public Api_NodeCART_SkuInfo getInvalidSkuInfo() {
        return invalidSkuInfo;
    }

    public GiftItem getGiftInfo() {
        return giftInfo;
    }
}

/*
 * Serializable holder for one order line: a SKU id, a quantity and a customize value, stored as
 * ints that default to 0 and are set through plain setters.
 */
package com.dorsavex.modules.productinfo.fragment;

import java.io.Serializable;

public class OrderEntity implements Serializable {
    private int skuId;
    private int qty;
    private int customize;

    public int getCustomize() {
        return customize;
    }

    public int getQty() {
        return qty;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setCustomize(int customize) {
        this.customize = customize;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}

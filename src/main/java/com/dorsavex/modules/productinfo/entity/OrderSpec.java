/*
 * Mutable holder for the chosen sku's id and three prices, stored and read back as ints.
 */
package com.dorsavex.modules.productinfo.entity;

/**
 * The SKU chosen on the order spec sheet, with its prices in cents.
 */
public class OrderSpec {
    private int skuId;
    private int price;
    private int dailyPrice;
    private int vipPrice;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getPrice() {
        return price;
    }

    /**
     * The price setters take doubles but store them cast to int. This drops any fraction toward
     * zero, so 1299.7 becomes 1299, and values beyond the int range clamp to its limits.
     */
    public void setPrice(double price) {
        this.price = (int) price;
    }

    public int getDailyPrice() {
        return dailyPrice;
    }

    public void setDailyPrice(double dailyPrice) {
        this.dailyPrice = (int) dailyPrice;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = (int) vipPrice;
    }
}

package com.dorsavex.m.app.client.api.response;

/**
 * A collect-thumb the user started, as the activity page lists it. statusText: processing, hasPaid, cancel, submitOrder, soldOut. Amounts in cents: savedAmount so far of progressMax, savedCount still to save.
 */
public class UserCollect {
    public int collectId;
    public int spuId;
    public String name;
    public String specs;
    public String imageUrl;
    public String detailUrl;
    public String statusText;
    public boolean vip;
    public boolean snatched;
    public int startPrice;
    public int vipStartPrice;
    public int lowestPrice;
    public int minPrice;
    public int progressMax;
    public int savedAmount;
    public int savedCount;
    public int stock;
}

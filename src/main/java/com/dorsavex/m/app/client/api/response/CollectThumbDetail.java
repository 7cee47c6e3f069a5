package com.dorsavex.m.app.client.api.response;

import java.util.List;

/**
 * A user collect-thumb as its detail page shows it. status: processing, complete, submitOrder, hasPaid, cancel; amounts in cents (cutAmount taken off so far, maxCutAmount at most, nextCutAmount the next thumb takes off); endTime and payEndTime in ms.
 */
public class CollectThumbDetail {
    public int collectThumbId;
    public String status;
    public String state;
    public String desc;
    public Initiator initiator;
    public ProductInfo product;
    public int originalPrice;
    public int targetPrice;
    public int currentPrice;
    public int lowestPrice;
    public int cutAmount;
    public int maxCutAmount;
    public int nextCutAmount;
    public Long endTime;
    public Long payEndTime;
    public boolean paid;
    public boolean lackStock;
    public String buyUrl;
    public String payUrl;
    public int friendCount;
    public List<FriendInfo> friends;
    public List<ActionButtonInfo> buttons;

    /** The user who started it. */
    public static class Initiator {
        public String avatar;
        public String nickname;
        /** The VIP start price applies. */
        public boolean starterPriceFlag;
    }
}

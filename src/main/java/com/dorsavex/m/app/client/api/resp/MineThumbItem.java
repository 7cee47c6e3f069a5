package com.dorsavex.m.app.client.api.resp;

/**
 * A collect-thumb the user started, as the mine list shows it. Prices in cents; remainTime in ms at the time of the refresh; state: processing, complete, submitOrder, hasPaid, soldOut, cancel.
 */
public class MineThumbItem {
    public int userCollectThumbId;
    public int productId;
    public String productName;
    public String productDesc;
    public String picUrl;
    public String productUrl;
    public String payUrl;
    public String detailParam;
    public boolean isVip;
    public int startPrice;
    public int vipStartPrice;
    public int lowestPrice;
    public int remainPrice;
    public long remainTime;
    public int stock;
    public String state;
    public String stateText;
}

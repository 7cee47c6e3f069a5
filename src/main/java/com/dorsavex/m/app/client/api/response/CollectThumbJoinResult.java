package com.dorsavex.m.app.client.api.response;

/**
 * After sharing: whether to guide the user to share again, with the prices (text) and stock to show.
 */
public class CollectThumbJoinResult {
    public boolean showGuide;
    public String originalPrice;
    public String targetPrice;
    public int stock;
    public int userCollectThumbId;
    public Long endTime;
}

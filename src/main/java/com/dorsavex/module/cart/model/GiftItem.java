package com.dorsavex.module.cart.model;

import com.dorsavex.m.app.client.api.resp.Api_NodeCART_GiftActivityInfo;

import java.util.List;

/** The cart's gift activities, shown together in one row. */
public class GiftItem {

    private final List<Api_NodeCART_GiftActivityInfo> baseData;

    public GiftItem(List<Api_NodeCART_GiftActivityInfo> baseData) {
        this.baseData = baseData;
    }

    public List<Api_NodeCART_GiftActivityInfo> getBaseData() {
        return baseData;
    }
}

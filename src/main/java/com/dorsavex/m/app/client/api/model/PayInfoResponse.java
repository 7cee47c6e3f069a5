package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** How to pay an order: the amount, time left and the pay channels' parameters. */
public class PayInfoResponse implements JsonSerializable {
    public String payAmount;
    public String remainTime;
    public String alipayOrder;
    public String wechatParams;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static PayInfoResponse deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, PayInfoResponse.class);
    }
}

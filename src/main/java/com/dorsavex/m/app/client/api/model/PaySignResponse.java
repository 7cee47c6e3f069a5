/*
 * Carries the amount, remaining time and two channel parameter strings of a payment, read from and
 * written to JSON by the inherited GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A signed payment: the amount, time left and the pay channels' parameters. */
public class PaySignResponse implements JsonSerializable {
    public String payAmount;
    /**
     * Kept as a string, so no numeric parsing happens here.
     */
    public String remainTime;
    public String alipayOrder;
    public String wechatParams;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static PaySignResponse deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, PaySignResponse.class);
    }
}

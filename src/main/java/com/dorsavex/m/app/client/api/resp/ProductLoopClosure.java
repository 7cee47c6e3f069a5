/*
 * Holds one food order of the order list. It carries the order number, the order and catering
 * status, the amount, the remaining pay time, a schedule number, the pay time, a link, and its
 * products as OrderProduct lines.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A food (catering) order in the order list. */
public class ProductLoopClosure implements JsonSerializable {
    public String orderNumber;
    public String orderStatus;
    public String cateringStatus;
    public String cateringStatusText;
    /**
     * A long, unlike the double amounts in OrderListResult.
     */
    public long payAmount;
    /**
     * A string as sent, not a number of seconds.
     */
    public String remainingPayTime;
    public String scheduleNumber;
    public String payTime;
    public String linkUrl;
    public List<OrderProduct> products;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ProductLoopClosure deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ProductLoopClosure.class);
    }
}

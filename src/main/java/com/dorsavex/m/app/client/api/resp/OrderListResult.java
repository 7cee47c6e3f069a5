/*
 * Holds one order as the list shows it: identifiers and state text, products in two shapes (SKU
 * groups and product lines), money amounts, deposit and payment status, action URLs and one can*
 * flag per action. OrderInfo extends this class only to get its own deserialize, and
 * OrderPageResult lists those OrderInfo objects. Gson maps every field by name.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** An order as the order list shows it: its state, amounts, goods and the actions it allows. */
public class OrderListResult implements JsonSerializable {
    /**
     * Null when the key is absent.
     */
    public String orderId;
    public String orderIdLabel;
    public String orderState;
    public String statusText;
    public String statusUrl;
    public String detailUrl;
    public String platformName;
    public int productCount;
    public List<SkuGroup> skuGroups;
    public List<OrderProduct> products;
    /**
     * The amounts are doubles as sent; no rounding is done here.
     */
    public double unitShippingFee;
    public double shippingFee;
    public double totalAmount;
    public double paidAmount;
    public boolean isVip;
    public List<OrderExtra> extras;
    public DepositInfo depositInfo;
    public String payStatus;
    /**
     * A count of seconds held as a long; 0 when absent.
     */
    public long payRemainSeconds;
    public String moneyInfo;
    public boolean payOptions;
    public String payExtras;
    public String groupBuyUrl;
    public String commentUrl;
    public String showCommentUrl;
    public String deliveryUrl;
    /**
     * Each can* flag reads as false when its key is missing from the reply.
     */
    public boolean canShowComment;
    public boolean canComment;
    public boolean canRebuy;
    public boolean canConfirmReceipt;
    public boolean canViewDelivery;
    public boolean canDelete;
    public boolean canCancel;
    public boolean canRemind;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static OrderListResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, OrderListResult.class);
    }
}

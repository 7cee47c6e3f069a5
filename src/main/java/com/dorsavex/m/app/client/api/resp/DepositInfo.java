/*
 * Holds a pre-sale order's deposit state, with status, amount text, failure reason, whether
 * deposit or tail may be paid, a tail tip and a pay URL, all mapped by Gson.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The deposit and balance of a pre-sale order. */
public class DepositInfo implements JsonSerializable {
    public String status;
    public String payAmountText;
    public String failReason;
    public boolean canPayDeposit;
    public boolean canPayTail;
    public String tailTip;
    public String payUrl;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static DepositInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, DepositInfo.class);
    }
}

/*
 * Holds one after-sales request of a sub-order as plain public fields that Gson reads and writes
 * by reflection; Api_RMA_FatRma extends it with histories and a return address.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

import java.util.Date;

/** 售后单 (one return or refund request of a sub-order; Api_RMA_SubOrderRmaInfo.rmaInfos). */
public class Api_RMA_Rma implements JsonSerializable {
    public int id;
    /** 售后单号 */
    public String rmaNumber;
    public String orderNumber;
    public int subOrderId;
    /** 售后类型 */
    public String rmaType;
    /** 售后状态 */
    public String rmaStatus;
    /** 申请人 */
    public String applicant;
    public String productName;
    public String brandName;
    public int supplierId;
    public int qty;
    public double refundAmount;
    public int refundPointAmount;
    public Date createdTime;

    @Override
    public JsonObject serialize() {
        // toJsonTree(this) reflects on the runtime class, so an Api_RMA_FatRma instance also
        // writes its histories and returnAddressInfo here.
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static Api_RMA_Rma deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, Api_RMA_Rma.class);
    }
}

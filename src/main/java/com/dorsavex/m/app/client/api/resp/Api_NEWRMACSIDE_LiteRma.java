/*
 * Maps one after-sales record between Gson JSON trees and public fields, using one JSON key per
 * field with the same name. serialize always writes every int, long and boolean field. It writes
 * strings, the orderItemIds array, the attachments list and the two address objects only when they
 * are non-null, and the addresses are built by their own class's serialize and deserialize.
 * deserialize(String) parses text and hands the object to deserialize(JsonObject), which starts
 * from a fresh instance and copies only keys that are present and not JSON null. Every other field
 * keeps its Java default of 0, false or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are plain mutable holders: nothing here checks amounts, counts or states, and callers
 * read and write the fields directly.
 */
public class Api_NEWRMACSIDE_LiteRma implements JsonSerializable {
    /**
     * 售后单ID
     */
    public int rmaId;
    /**
     * 售后单号
     */
    public String rmaNumber;
    /**
     * 订单号
     */
    public String orderNumber;
    /**
     * 子订单ID
     */
    public int orderItemId;
    /**
     * 批量售后子订单ID
     */
    public int[] orderItemIds;
    /**
     * 子订单号
     */
    public String subOrderNo;
    /**
     * 售后单量
     */
    public int qty;
    /**
     * 售后总额
     */
    public int totalAmount;
    /**
     * 第三方支付金额
     */
    public int thirdPartyPayAmount;
    /**
     * 积分支付金额
     */
    public int pointPayAmount;
    /**
     * 金币支付金额
     */
    public int coinPayAmount;
    /**
     * 售后单类型
     */
    public String rmaType;
    /**
     * 售后单类型描述
     */
    public String rmaTypeTxt;
    /**
     * 售后单流转状态
     */
    public String processStatus;
    /**
     * 售后单状态
     */
    public String status;
    /**
     * 售后单状态描述
     */
    public String statusTxt;
    /**
     * 售后单流转描述
     */
    public String transitDesc;
    /**
     * 售后单创建时间
     */
    public String createdTime;
    /**
     * 售后单是否终态
     */
    public boolean finalState;
    /**
     * 售后单是否完成状态
     */
    public boolean completeState;
    /**
     * 申请售后原因
     */
    public String reason;
    /**
     * 申请售后原因描述
     */
    public String detailedReason;
    /**
     * 申请售后附件
     */
    public List<String> attachments;
    /**
     * 超时时间间隔
     */
    public long overtimeInterval;
    /**
     * 当前接收状态
     */
    public String receivedStatus;
    /**
     * 版本号
     */
    public int version;
    /**
     * 是否是京东商品
     */
    public boolean isJDGoods;
    /**
     * 售后处理中状态，面向用户
     */
    public String processStatusForCustomer;
    /**
     * 售后单处理中状态，面向供应商
     */
    public String processStatusEnumForSupplier;
    /**
     * 物流公司
     */
    public String logisticsCompany;
    /**
     * 物流单号
     */
    public String logisticsCode;
    /**
     * 新收货地址
     */
    public Api_NEWRMACSIDE_SubOrderAddressInfo newReceiverAddress;
    /**
     * 原收货地址
     */
    public Api_NEWRMACSIDE_SubOrderAddressInfo oldReceiverAddress;
    /**
     * 是否可以换货
     */
    public boolean changeAble;
    /**
     * 唯一码
     */
    public String snCode;
    /**
     * 是否签收入库
     */
    public boolean hasReturnStock;
    /**
     * 是否系统自动退款
     */
    public boolean isSystemAutoRefund;

    /**
     * Returns null for null or zero-length text without parsing. Otherwise the text must be a JSON
     * object: malformed text makes the parser throw, and a top-level array or primitive makes
     * getAsJsonObject throw IllegalStateException, so callers get an exception rather than null.
     */
    public static Api_NEWRMACSIDE_LiteRma deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Builds a new JsonObject on each call. Because primitive fields are always emitted, even
        // an instance with every field at its default gives a non-empty object such as rmaId 0 and
        // version 0, which deserialize(JsonObject) will not treat as empty.
        JsonObject __json = new JsonObject();

        __json.addProperty("rmaId", rmaId);
        // Null strings are left out instead of written as JSON null; deserialize treats a missing
        // key and a JSON null alike, so both read back as null.
        if (rmaNumber != null) {
            __json.addProperty("rmaNumber", rmaNumber);
        }
        if (orderNumber != null) {
            __json.addProperty("orderNumber", orderNumber);
        }
        __json.addProperty("orderItemId", orderItemId);
        // Each int becomes its own JSON number in array order. An empty array is still written as
        // [] and reads back as a zero-length array, unlike a null field, which omits the key.
        if (orderItemIds != null) {
            JsonArray __array = new JsonArray();
            for (int element : orderItemIds) {
                __array.add(new JsonPrimitive(element));
            }
            __json.add("orderItemIds", __array);
        }
        if (subOrderNo != null) {
            __json.addProperty("subOrderNo", subOrderNo);
        }
        __json.addProperty("qty", qty);
        __json.addProperty("totalAmount", totalAmount);
        __json.addProperty("thirdPartyPayAmount", thirdPartyPayAmount);
        __json.addProperty("pointPayAmount", pointPayAmount);
        __json.addProperty("coinPayAmount", coinPayAmount);
        if (rmaType != null) {
            __json.addProperty("rmaType", rmaType);
        }
        if (rmaTypeTxt != null) {
            __json.addProperty("rmaTypeTxt", rmaTypeTxt);
        }
        if (processStatus != null) {
            __json.addProperty("processStatus", processStatus);
        }
        if (status != null) {
            __json.addProperty("status", status);
        }
        if (statusTxt != null) {
            __json.addProperty("statusTxt", statusTxt);
        }
        if (transitDesc != null) {
            __json.addProperty("transitDesc", transitDesc);
        }
        if (createdTime != null) {
            __json.addProperty("createdTime", createdTime);
        }
        // Booleans are always written, so false is sent explicitly rather than dropped.
        __json.addProperty("finalState", finalState);
        __json.addProperty("completeState", completeState);
        if (reason != null) {
            __json.addProperty("reason", reason);
        }
        if (detailedReason != null) {
            __json.addProperty("detailedReason", detailedReason);
        }
        // Null entries are written as JSON null rather than skipped, so positions are kept: a list
        // of "a", null, "b" serializes to a three-element array and reads back as the same three
        // entries.
        if (attachments != null) {
            JsonArray __array = new JsonArray();
            for (String element : attachments) {
                __array.add(element == null ? JsonNull.INSTANCE : new JsonPrimitive(element));
            }
            __json.add("attachments", __array);
        }
        __json.addProperty("overtimeInterval", overtimeInterval);
        if (receivedStatus != null) {
            __json.addProperty("receivedStatus", receivedStatus);
        }
        __json.addProperty("version", version);
        __json.addProperty("isJDGoods", isJDGoods);
        if (processStatusForCustomer != null) {
            __json.addProperty("processStatusForCustomer", processStatusForCustomer);
        }
        if (processStatusEnumForSupplier != null) {
            __json.addProperty("processStatusEnumForSupplier", processStatusEnumForSupplier);
        }
        if (logisticsCompany != null) {
            __json.addProperty("logisticsCompany", logisticsCompany);
        }
        if (logisticsCode != null) {
            __json.addProperty("logisticsCode", logisticsCode);
        }
        // Each address is nested as a JSON object under its own key; a null address omits the key.
        if (newReceiverAddress != null) {
            __json.add("newReceiverAddress", newReceiverAddress.serialize());
        }
        if (oldReceiverAddress != null) {
            __json.add("oldReceiverAddress", oldReceiverAddress.serialize());
        }
        __json.addProperty("changeAble", changeAble);
        if (snCode != null) {
            __json.addProperty("snCode", snCode);
        }
        __json.addProperty("hasReturnStock", hasReturnStock);
        __json.addProperty("isSystemAutoRefund", isSystemAutoRefund);
        return __json;
    }

    public static Api_NEWRMACSIDE_LiteRma deserialize(JsonObject json) {
        // A null object, or one with no members, yields null instead of an instance, so an empty
        // object {} reads as absent rather than as a record of defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        // Fields start at Java defaults, and the key-by-key checks below overwrite only those
        // present with a non-null value, so a missing rmaId stays 0 and a missing boolean stays
        // false.
        Api_NEWRMACSIDE_LiteRma __object = new Api_NEWRMACSIDE_LiteRma();
        JsonElement __element = null;
        __element = json.get("rmaId");
        if (__element != null && !__element.isJsonNull()) {
            // Through Gson, getAsInt also accepts a numeric string such as "12". A non-numeric
            // string throws NumberFormatException and aborts the whole read.
            __object.rmaId = __element.getAsInt();
        }
        __element = json.get("rmaNumber");
        if (__element != null && !__element.isJsonNull()) {
            __object.rmaNumber = __element.getAsString();
        }
        __element = json.get("orderNumber");
        if (__element != null && !__element.isJsonNull()) {
            __object.orderNumber = __element.getAsString();
        }
        __element = json.get("orderItemId");
        if (__element != null && !__element.isJsonNull()) {
            __object.orderItemId = __element.getAsInt();
        }
        __element = json.get("orderItemIds");
        if (__element != null && !__element.isJsonNull()) {
            // The array length comes from the JSON array, and every element must be a number:
            // getAsInt on a JSON null element throws and stops the read, unlike the attachments
            // list, which keeps nulls.
            JsonArray __array = __element.getAsJsonArray();
            __object.orderItemIds = new int[__array.size()];
            for (int __index = 0; __index < __object.orderItemIds.length; __index++) {
                __object.orderItemIds[__index] = __array.get(__index).getAsInt();
            }
        }
        __element = json.get("subOrderNo");
        if (__element != null && !__element.isJsonNull()) {
            __object.subOrderNo = __element.getAsString();
        }
        __element = json.get("qty");
        if (__element != null && !__element.isJsonNull()) {
            __object.qty = __element.getAsInt();
        }
        __element = json.get("totalAmount");
        if (__element != null && !__element.isJsonNull()) {
            __object.totalAmount = __element.getAsInt();
        }
        __element = json.get("thirdPartyPayAmount");
        if (__element != null && !__element.isJsonNull()) {
            __object.thirdPartyPayAmount = __element.getAsInt();
        }
        __element = json.get("pointPayAmount");
        if (__element != null && !__element.isJsonNull()) {
            __object.pointPayAmount = __element.getAsInt();
        }
        __element = json.get("coinPayAmount");
        if (__element != null && !__element.isJsonNull()) {
            __object.coinPayAmount = __element.getAsInt();
        }
        __element = json.get("rmaType");
        if (__element != null && !__element.isJsonNull()) {
            __object.rmaType = __element.getAsString();
        }
        __element = json.get("rmaTypeTxt");
        if (__element != null && !__element.isJsonNull()) {
            __object.rmaTypeTxt = __element.getAsString();
        }
        __element = json.get("processStatus");
        if (__element != null && !__element.isJsonNull()) {
            __object.processStatus = __element.getAsString();
        }
        __element = json.get("status");
        if (__element != null && !__element.isJsonNull()) {
            __object.status = __element.getAsString();
        }
        __element = json.get("statusTxt");
        if (__element != null && !__element.isJsonNull()) {
            __object.statusTxt = __element.getAsString();
        }
        __element = json.get("transitDesc");
        if (__element != null && !__element.isJsonNull()) {
            __object.transitDesc = __element.getAsString();
        }
        __element = json.get("createdTime");
        if (__element != null && !__element.isJsonNull()) {
            __object.createdTime = __element.getAsString();
        }
        __element = json.get("finalState");
        if (__element != null && !__element.isJsonNull()) {
            // For a string value, Gson's getAsBoolean falls back to Boolean.parseBoolean, so only
            // "true" in any letter case gives true and any other text gives false.
            __object.finalState = __element.getAsBoolean();
        }
        __element = json.get("completeState");
        if (__element != null && !__element.isJsonNull()) {
            __object.completeState = __element.getAsBoolean();
        }
        __element = json.get("reason");
        if (__element != null && !__element.isJsonNull()) {
            __object.reason = __element.getAsString();
        }
        __element = json.get("detailedReason");
        if (__element != null && !__element.isJsonNull()) {
            __object.detailedReason = __element.getAsString();
        }
        __element = json.get("attachments");
        if (__element != null && !__element.isJsonNull()) {
            JsonArray __array = __element.getAsJsonArray();
            // The list is presized to the JSON array length. Since indexes are visited in order,
            // add(__index, null) appends at the end, the same position as the plain add in the
            // else branch.
            __object.attachments = new ArrayList<String>(__array.size());
            for (int __index = 0; __index < __array.size(); __index++) {
                if (__array.get(__index).isJsonNull()) {
                    __object.attachments.add(__index, null);
                } else {
                    __object.attachments.add(__array.get(__index).getAsString());
                }
            }
        }
        __element = json.get("overtimeInterval");
        if (__element != null && !__element.isJsonNull()) {
            // getAsLong keeps the full 64-bit value, while the int fields above are read with
            // getAsInt.
            __object.overtimeInterval = __element.getAsLong();
        }
        __element = json.get("receivedStatus");
        if (__element != null && !__element.isJsonNull()) {
            __object.receivedStatus = __element.getAsString();
        }
        __element = json.get("version");
        if (__element != null && !__element.isJsonNull()) {
            __object.version = __element.getAsInt();
        }
        __element = json.get("isJDGoods");
        if (__element != null && !__element.isJsonNull()) {
            __object.isJDGoods = __element.getAsBoolean();
        }
        __element = json.get("processStatusForCustomer");
        if (__element != null && !__element.isJsonNull()) {
            __object.processStatusForCustomer = __element.getAsString();
        }
        __element = json.get("processStatusEnumForSupplier");
        if (__element != null && !__element.isJsonNull()) {
            __object.processStatusEnumForSupplier = __element.getAsString();
        }
        __element = json.get("logisticsCompany");
        if (__element != null && !__element.isJsonNull()) {
            __object.logisticsCompany = __element.getAsString();
        }
        __element = json.get("logisticsCode");
        if (__element != null && !__element.isJsonNull()) {
            __object.logisticsCode = __element.getAsString();
        }
        __element = json.get("newReceiverAddress");
        if (__element != null && !__element.isJsonNull()) {
            // The nested object goes to the address class's own deserialize and its result is
            // stored as returned. A value here that is not a JSON object makes getAsJsonObject
            // throw.
            __object.newReceiverAddress = Api_NEWRMACSIDE_SubOrderAddressInfo.deserialize(__element.getAsJsonObject());
        }
        __element = json.get("oldReceiverAddress");
        if (__element != null && !__element.isJsonNull()) {
            __object.oldReceiverAddress = Api_NEWRMACSIDE_SubOrderAddressInfo.deserialize(__element.getAsJsonObject());
        }
        __element = json.get("changeAble");
        if (__element != null && !__element.isJsonNull()) {
            __object.changeAble = __element.getAsBoolean();
        }
        __element = json.get("snCode");
        if (__element != null && !__element.isJsonNull()) {
            __object.snCode = __element.getAsString();
        }
        __element = json.get("hasReturnStock");
        if (__element != null && !__element.isJsonNull()) {
            __object.hasReturnStock = __element.getAsBoolean();
        }
        __element = json.get("isSystemAutoRefund");
        if (__element != null && !__element.isJsonNull()) {
            __object.isSystemAutoRefund = __element.getAsBoolean();
        }
        return __object;
    }

}

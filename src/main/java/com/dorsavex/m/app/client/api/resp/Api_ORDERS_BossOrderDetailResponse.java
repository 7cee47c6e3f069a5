/*
 * Maps an order detail payload between Gson JSON trees and public fields, in both directions.
 * Callers pass either a string or a parsed object to one of the two static deserialize methods.
 * The string form only parses, then delegates to the object form, while serialize rebuilds a
 * JsonObject from the current field values. Nested address, history, item group and payment
 * records are converted by their own classes' serialize and deserialize methods, so this class
 * only walks the lists and delegates. Scalar fields are always written but reference fields only
 * when non-null, so which keys appear can change across a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are plain mutable holders with no validation; any field may be set directly, and
 * numeric fields keep their zero default when the JSON omits them.
 */
public class Api_ORDERS_BossOrderDetailResponse implements JsonSerializable {
    public int orderId;
    public String orderNumber;
    public String orderStatus;
    public String orderStatusText;
    /**
     * Written as a nested JSON object built by the address class, not as a string; null leaves the
     * key out entirely.
     */
    public Api_ORDERS_AddressInfo orderAddressInfo;
    public String idCard;
    /**
     * Each amount is read with getAsDouble and written back as a JSON number; no amount is
     * computed from another anywhere in this class.
     */
    public double orderAmount;
    public double shippingAmount;
    public double shippingDiscountAmount;
    public double discountAmount;
    public double expectedPayAmount;
    public double actualPayAmount;
    public double usePoint;
    public double pointDiscount;
    public int customerId;
    public String userphone;
    public int proxyChannelId;
    public String proxyChannelName;
    public int spuCount;
    public int skuCount;
    public int brandCount;
    public int orderedQty;
    /**
     * Each list is null when its key is absent or JSON null, and empty when the JSON holds an
     * empty array, so the two cases stay distinguishable after parsing.
     */
    public List<Api_ORDERS_BossOrderDetailResponse_OrderOperationHistory> orderOperationHistoryList;
    public List<Api_ORDERS_BossOrderDetailResponse_OrderItemGroup> orderItemGroupList;
    public List<Api_ORDERS_OrderPayInfoResponse> orderPayInfos;

    /**
     * Null or zero-length text returns null without parsing; malformed JSON raises Gson's parse
     * exception, and valid JSON that is not an object makes getAsJsonObject throw.
     */
    public static Api_ORDERS_BossOrderDetailResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return Api_ORDERS_BossOrderDetailResponse.deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Keys are added in field order, and Gson's JsonObject keeps insertion order, so the
        // output lists them in this same order.
        JsonObject json = new JsonObject();
        {
            // Primitive fields have no null state, so they are written unconditionally; an unset
            // orderId appears as 0 rather than being omitted.
            json.addProperty("orderId", this.orderId);
        }
        // String and object fields are left out rather than written as JSON null when unset.
        if (this.orderNumber != null)
        {
            json.addProperty("orderNumber", this.orderNumber);
        }
        if (this.orderStatus != null)
        {
            json.addProperty("orderStatus", this.orderStatus);
        }
        if (this.orderStatusText != null)
        {
            json.addProperty("orderStatusText", this.orderStatusText);
        }
        if (this.orderAddressInfo != null)
        {
            json.add("orderAddressInfo", this.orderAddressInfo.serialize());
        }
        if (this.idCard != null)
        {
            json.addProperty("idCard", this.idCard);
        }
        {
            json.addProperty("orderAmount", this.orderAmount);
        }
        {
            json.addProperty("shippingAmount", this.shippingAmount);
        }
        {
            json.addProperty("shippingDiscountAmount", this.shippingDiscountAmount);
        }
        {
            json.addProperty("discountAmount", this.discountAmount);
        }
        {
            json.addProperty("expectedPayAmount", this.expectedPayAmount);
        }
        {
            json.addProperty("actualPayAmount", this.actualPayAmount);
        }
        {
            json.addProperty("usePoint", this.usePoint);
        }
        {
            json.addProperty("pointDiscount", this.pointDiscount);
        }
        {
            json.addProperty("customerId", this.customerId);
        }
        if (this.userphone != null)
        {
            json.addProperty("userphone", this.userphone);
        }
        {
            json.addProperty("proxyChannelId", this.proxyChannelId);
        }
        if (this.proxyChannelName != null)
        {
            json.addProperty("proxyChannelName", this.proxyChannelName);
        }
        {
            json.addProperty("spuCount", this.spuCount);
        }
        {
            json.addProperty("skuCount", this.skuCount);
        }
        {
            json.addProperty("brandCount", this.brandCount);
        }
        {
            json.addProperty("orderedQty", this.orderedQty);
        }
        // A null list omits the key, while a list with zero items writes an empty array; null
        // elements are dropped, so a list [a, null, b] writes two entries and reads back with size
        // 2.
        if(this.orderOperationHistoryList != null) {
            JsonArray orderOperationHistoryListJsonArray = new JsonArray();
            for (Api_ORDERS_BossOrderDetailResponse_OrderOperationHistory v : this.orderOperationHistoryList ) {
                if(v != null) {
                    orderOperationHistoryListJsonArray.add(v.serialize());
                }
            }
            json.add("orderOperationHistoryList", orderOperationHistoryListJsonArray);
        }
        if(this.orderItemGroupList != null) {
            JsonArray orderItemGroupListJsonArray = new JsonArray();
            for (Api_ORDERS_BossOrderDetailResponse_OrderItemGroup v : this.orderItemGroupList ) {
                if(v != null) {
                    orderItemGroupListJsonArray.add(v.serialize());
                }
            }
            json.add("orderItemGroupList", orderItemGroupListJsonArray);
        }
        if(this.orderPayInfos != null) {
            JsonArray orderPayInfosJsonArray = new JsonArray();
            for (Api_ORDERS_OrderPayInfoResponse v : this.orderPayInfos ) {
                if(v != null) {
                    orderPayInfosJsonArray.add(v.serialize());
                }
            }
            json.add("orderPayInfos", orderPayInfosJsonArray);
        }
        return json;
    }

    public static Api_ORDERS_BossOrderDetailResponse deserialize(JsonObject json) {
        // A fresh instance is filled key by key; a key that is missing or JSON null leaves its
        // field at the Java default (0, 0.0 or null), so an absent value cannot be told apart from
        // an explicit zero.
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERS_BossOrderDetailResponse instance = new Api_ORDERS_BossOrderDetailResponse();
        JsonElement jsonElement_orderId = json.get("orderId");
        if(jsonElement_orderId != null && !jsonElement_orderId.isJsonNull()){
            // getAsInt throws if the value is an object, an array or a non-numeric string, and
            // that exception aborts the whole parse.
            instance.orderId = jsonElement_orderId.getAsInt() ;
        }
        JsonElement jsonElement_orderNumber = json.get("orderNumber");
        if(jsonElement_orderNumber != null && !jsonElement_orderNumber.isJsonNull()){
            instance.orderNumber = jsonElement_orderNumber.getAsString() ;
        }
        JsonElement jsonElement_orderStatus = json.get("orderStatus");
        if(jsonElement_orderStatus != null && !jsonElement_orderStatus.isJsonNull()){
            instance.orderStatus = jsonElement_orderStatus.getAsString() ;
        }
        JsonElement jsonElement_orderStatusText = json.get("orderStatusText");
        if(jsonElement_orderStatusText != null && !jsonElement_orderStatusText.isJsonNull()){
            instance.orderStatusText = jsonElement_orderStatusText.getAsString() ;
        }
        JsonElement jsonElement_orderAddressInfo = json.get("orderAddressInfo");
        if(jsonElement_orderAddressInfo != null && !jsonElement_orderAddressInfo.isJsonNull()){
            // The address class does the nested conversion; a value here that is not a JSON object
            // makes getAsJsonObject throw.
            instance.orderAddressInfo = Api_ORDERS_AddressInfo.deserialize(jsonElement_orderAddressInfo.getAsJsonObject()) ;
        }
        JsonElement jsonElement_idCard = json.get("idCard");
        if(jsonElement_idCard != null && !jsonElement_idCard.isJsonNull()){
            instance.idCard = jsonElement_idCard.getAsString() ;
        }
        JsonElement jsonElement_orderAmount = json.get("orderAmount");
        if(jsonElement_orderAmount != null && !jsonElement_orderAmount.isJsonNull()){
            // Numeric strings such as "12.50" are accepted as well as numbers, since Gson's
            // getAsDouble parses string primitives.
            instance.orderAmount = jsonElement_orderAmount.getAsDouble() ;
        }
        JsonElement jsonElement_shippingAmount = json.get("shippingAmount");
        if(jsonElement_shippingAmount != null && !jsonElement_shippingAmount.isJsonNull()){
            instance.shippingAmount = jsonElement_shippingAmount.getAsDouble() ;
        }
        JsonElement jsonElement_shippingDiscountAmount = json.get("shippingDiscountAmount");
        if(jsonElement_shippingDiscountAmount != null && !jsonElement_shippingDiscountAmount.isJsonNull()){
            instance.shippingDiscountAmount = jsonElement_shippingDiscountAmount.getAsDouble() ;
        }
        JsonElement jsonElement_discountAmount = json.get("discountAmount");
        if(jsonElement_discountAmount != null && !jsonElement_discountAmount.isJsonNull()){
            instance.discountAmount = jsonElement_discountAmount.getAsDouble() ;
        }
        JsonElement jsonElement_expectedPayAmount = json.get("expectedPayAmount");
        if(jsonElement_expectedPayAmount != null && !jsonElement_expectedPayAmount.isJsonNull()){
            instance.expectedPayAmount = jsonElement_expectedPayAmount.getAsDouble() ;
        }
        JsonElement jsonElement_actualPayAmount = json.get("actualPayAmount");
        if(jsonElement_actualPayAmount != null && !jsonElement_actualPayAmount.isJsonNull()){
            instance.actualPayAmount = jsonElement_actualPayAmount.getAsDouble() ;
        }
        JsonElement jsonElement_usePoint = json.get("usePoint");
        if(jsonElement_usePoint != null && !jsonElement_usePoint.isJsonNull()){
            instance.usePoint = jsonElement_usePoint.getAsDouble() ;
        }
        JsonElement jsonElement_pointDiscount = json.get("pointDiscount");
        if(jsonElement_pointDiscount != null && !jsonElement_pointDiscount.isJsonNull()){
            instance.pointDiscount = jsonElement_pointDiscount.getAsDouble() ;
        }
        JsonElement jsonElement_customerId = json.get("customerId");
        if(jsonElement_customerId != null && !jsonElement_customerId.isJsonNull()){
            instance.customerId = jsonElement_customerId.getAsInt() ;
        }
        JsonElement jsonElement_userphone = json.get("userphone");
        if(jsonElement_userphone != null && !jsonElement_userphone.isJsonNull()){
            instance.userphone = jsonElement_userphone.getAsString() ;
        }
        JsonElement jsonElement_proxyChannelId = json.get("proxyChannelId");
        if(jsonElement_proxyChannelId != null && !jsonElement_proxyChannelId.isJsonNull()){
            instance.proxyChannelId = jsonElement_proxyChannelId.getAsInt() ;
        }
        JsonElement jsonElement_proxyChannelName = json.get("proxyChannelName");
        if(jsonElement_proxyChannelName != null && !jsonElement_proxyChannelName.isJsonNull()){
            instance.proxyChannelName = jsonElement_proxyChannelName.getAsString() ;
        }
        JsonElement jsonElement_spuCount = json.get("spuCount");
        if(jsonElement_spuCount != null && !jsonElement_spuCount.isJsonNull()){
            instance.spuCount = jsonElement_spuCount.getAsInt() ;
        }
        JsonElement jsonElement_skuCount = json.get("skuCount");
        if(jsonElement_skuCount != null && !jsonElement_skuCount.isJsonNull()){
            instance.skuCount = jsonElement_skuCount.getAsInt() ;
        }
        JsonElement jsonElement_brandCount = json.get("brandCount");
        if(jsonElement_brandCount != null && !jsonElement_brandCount.isJsonNull()){
            instance.brandCount = jsonElement_brandCount.getAsInt() ;
        }
        JsonElement jsonElement_orderedQty = json.get("orderedQty");
        if(jsonElement_orderedQty != null && !jsonElement_orderedQty.isJsonNull()){
            instance.orderedQty = jsonElement_orderedQty.getAsInt() ;
        }
        JsonElement jsonElement_orderOperationHistoryList = json.get("orderOperationHistoryList");
        if(jsonElement_orderOperationHistoryList != null && !jsonElement_orderOperationHistoryList.isJsonNull()) {
            // The key must hold an array, otherwise getAsJsonArray throws; the list is pre-sized
            // to the array length and filled in array order.
            JsonArray orderOperationHistoryListJsonArray = jsonElement_orderOperationHistoryList.getAsJsonArray();
            int orderOperationHistoryListArrayLength = orderOperationHistoryListJsonArray.size();
            instance.orderOperationHistoryList = new ArrayList<Api_ORDERS_BossOrderDetailResponse_OrderOperationHistory>(orderOperationHistoryListArrayLength);
            for (int orderOperationHistoryListIndex = 0 ; orderOperationHistoryListIndex < orderOperationHistoryListArrayLength; orderOperationHistoryListIndex++) {
                // Each element must be a JSON object for getAsJsonObject to succeed; any other
                // element type throws here.
                JsonObject orderOperationHistoryListInstanceJsonObject = orderOperationHistoryListJsonArray
                        .get(orderOperationHistoryListIndex).getAsJsonObject();
                if(orderOperationHistoryListInstanceJsonObject == null || orderOperationHistoryListInstanceJsonObject.isJsonNull()) {
                    continue;
                }
                // The history class's own deserialize builds each entry, so the field rules for
                // history records live there.
                instance.orderOperationHistoryList.add(Api_ORDERS_BossOrderDetailResponse_OrderOperationHistory.deserialize
                        (orderOperationHistoryListInstanceJsonObject));
            }
        }
        JsonElement jsonElement_orderItemGroupList = json.get("orderItemGroupList");
        if(jsonElement_orderItemGroupList != null && !jsonElement_orderItemGroupList.isJsonNull()) {
            // Same pattern as the history list: the value must be an array of objects, and each
            // group is built by the group class, which in turn builds its line items.
            JsonArray orderItemGroupListJsonArray = jsonElement_orderItemGroupList.getAsJsonArray();
            int orderItemGroupListArrayLength = orderItemGroupListJsonArray.size();
            instance.orderItemGroupList = new ArrayList<Api_ORDERS_BossOrderDetailResponse_OrderItemGroup>(orderItemGroupListArrayLength);
            for (int orderItemGroupListIndex = 0 ; orderItemGroupListIndex < orderItemGroupListArrayLength; orderItemGroupListIndex++) {
                JsonObject orderItemGroupListInstanceJsonObject = orderItemGroupListJsonArray
                        .get(orderItemGroupListIndex).getAsJsonObject();
                if(orderItemGroupListInstanceJsonObject == null || orderItemGroupListInstanceJsonObject.isJsonNull()) {
                    continue;
                }
                instance.orderItemGroupList.add(Api_ORDERS_BossOrderDetailResponse_OrderItemGroup.deserialize
                        (orderItemGroupListInstanceJsonObject));
            }
        }
        JsonElement jsonElement_orderPayInfos = json.get("orderPayInfos");
        if(jsonElement_orderPayInfos != null && !jsonElement_orderPayInfos.isJsonNull()) {
            // Payment records follow the same array-of-objects rule and are built by the payment
            // class's own deserialize.
            JsonArray orderPayInfosJsonArray = jsonElement_orderPayInfos.getAsJsonArray();
            int orderPayInfosArrayLength = orderPayInfosJsonArray.size();
            instance.orderPayInfos = new ArrayList<Api_ORDERS_OrderPayInfoResponse>(orderPayInfosArrayLength);
            for (int orderPayInfosIndex = 0 ; orderPayInfosIndex < orderPayInfosArrayLength; orderPayInfosIndex++) {
                JsonObject orderPayInfosInstanceJsonObject = orderPayInfosJsonArray
                        .get(orderPayInfosIndex).getAsJsonObject();
                if(orderPayInfosInstanceJsonObject == null || orderPayInfosInstanceJsonObject.isJsonNull()) {
                    continue;
                }
                instance.orderPayInfos.add(Api_ORDERS_OrderPayInfoResponse.deserialize
                        (orderPayInfosInstanceJsonObject));
            }
        }
        // The populated instance is returned even when the object had none of the expected keys,
        // in which case every field holds its default.
        return instance;
    }
}

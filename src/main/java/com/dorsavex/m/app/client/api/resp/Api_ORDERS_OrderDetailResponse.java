/*
 * Holds one order's detail as public fields and converts it to and from a Gson JsonObject, with
 * each JSON key spelled exactly like its field. The string overload of deserialize parses text and
 * passes the resulting object to the JsonObject overload, which fills a fresh instance key by key.
 * serialize walks the same fields in the same order to build the outgoing object. Address, coupon,
 * activity, SKU and logistics entries are handled by their own types' serialize and deserialize
 * methods. Instances share no state, so each call works only on the object passed in or returned.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and mutable. Keys absent from input leave numbers at 0.0, booleans at false
 * and references at null, so a caller cannot tell a missing amount from a real zero.
 */
public class Api_ORDERS_OrderDetailResponse implements JsonSerializable {
    /**
     * 订单编号
     */
    public String orderNumber;
    /**
     * 订单状态
     */
    public String state;
    /**
     * 订单状态文案
     */
    public String stateDesc;
    /**
     * 订单标题
     */
    public String orderTitle;
    /**
     * 订单需要支付文案
     */
    public String needPayDesc;
    /**
     * 订单的状态
     */
    public String status;
    /**
     * 身份证号码
     */
    public String idCard;
    /**
     * 合并订单包含的订单号
     */
    public String multiSendDesc;
    /**
     * 订单外部编号
     */
    public List<String> externalCodeList;
    /**
     * 订单可操作按钮
     */
    public String orderButton;
    /**
     * 订单退换商品页面链接
     */
    public String orderRmaLink;
    /**
     * 订单总额
     */
    public double grandTotal;
    /**
     * 商品总额
     */
    public double subTotal;
    /**
     * 下单总额
     */
    public double originalPrice;
    /**
     * 已支付总计
     */
    public double paidAmount;
    /**
     * 需要支付
     */
    public double needPayAmount;
    /**
     * 快递费
     */
    public double shippingFee;
    /**
     * 运费减免
     */
    public double shippingFeeDiscount;
    /**
     * 最后的快递费
     */
    public double finalShippingFee;
    /**
     * 折扣（优惠总计）
     */
    public double totalDiscount;
    /**
     * 优惠券折扣
     */
    public double couponDiscount;
    /**
     * 内购减免
     */
    public double internalDiscount;
    /**
     * 优惠活动折扣
     */
    public double activityDiscount;
    /**
     * 积分抵扣
     */
    public double pointDiscount;
    /**
     * 使用积分
     */
    public double usePoint;
    /**
     * vip折扣
     */
    public double vipDiscount;
    /**
     * 预计获取的积分
     */
    public double pointEarning;
    /**
     * 订单创建时间
     */
    public String createdAt;
    /**
     * 上次支付时间
     */
    public String lastPayTime;
    /**
     * 众筹类型
     */
    public String crowdfundingType;
    /**
     * (拼单中/拼单失败) 描述
     */
    public String crowdfundingDesc;
    /**
     * （成为）个性化专属商品 （后）描述
     */
    public String crowdfundingCustomizedDesc;
    /**
     * 收货地址详情
     */
    public Api_ORDERS_AddressInfo orderAddressInfo;
    /**
     * 订单满足活动列表
     */
    public List<Api_ORDERS_SatisfyActivityResponse> statisfyActivityList;
    /**
     * 订单优惠券信息
     */
    public Api_ORDERS_OrderCouponResponse orderCouponResponse;
    /**
     * 订单商品列表
     */
    public List<Api_ORDERS_OrderSkuResponse> orderSkuResponseList;
    /**
     * 物流信息
     */
    public List<Api_ORDERS_OrderLogisticsResponse> orderLogisticsResponseList;
    /**
     * 是否虚拟
     */
    public boolean isVirtual;
    /**
     * Read with getAsBoolean and written by serialize on every call, so an absent key comes back
     * as false and is then emitted as false.
     */
    public boolean isGroup;
    /**
     * 退款状态
     */
    public String refundStatus;
    /**
     * Written only when non-null, unlike isGroup just above it.
     */
    public String groupLink;

    /**
     * Returns null for null or empty text instead of parsing. Other text goes through JsonParser,
     * which throws on malformed JSON, and then getAsJsonObject, which throws when the top-level
     * value is not an object, such as an array.
     */
    public static Api_ORDERS_OrderDetailResponse deserialize(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        // Delegates to the JsonObject overload so both entry points share one field mapping.
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // A new JsonObject is built on each call. String and nested-object fields are added only
        // when non-null, so a null field produces no key at all rather than a JSON null.
        JsonObject data = new JsonObject();
        if (orderNumber != null) {
            data.addProperty("orderNumber", orderNumber);
        }
        if (state != null) {
            data.addProperty("state", state);
        }
        if (stateDesc != null) {
            data.addProperty("stateDesc", stateDesc);
        }
        if (orderTitle != null) {
            data.addProperty("orderTitle", orderTitle);
        }
        if (needPayDesc != null) {
            data.addProperty("needPayDesc", needPayDesc);
        }
        if (status != null) {
            data.addProperty("status", status);
        }
        if (idCard != null) {
            data.addProperty("idCard", idCard);
        }
        if (multiSendDesc != null) {
            data.addProperty("multiSendDesc", multiSendDesc);
        }
        // Codes are copied in list order into an array of primitives. An empty list yields an
        // empty array, while a null list yields no key.
        if (externalCodeList != null) {
            JsonArray dataexternalCodeList = new JsonArray();
            for (String str : externalCodeList) {
                dataexternalCodeList.add(new JsonPrimitive(str));
            }
            data.add("externalCodeList", dataexternalCodeList);
        }
        if (orderButton != null) {
            data.addProperty("orderButton", orderButton);
        }
        if (orderRmaLink != null) {
            data.addProperty("orderRmaLink", orderRmaLink);
        }
        // The sixteen double amounts are written unconditionally, so a value never set is emitted
        // as 0.0. For example, deserializing {} and serializing the result gives an object with
        // these sixteen keys, each 0.0, plus isVirtual and isGroup as false.
        data.addProperty("grandTotal", grandTotal);
        data.addProperty("subTotal", subTotal);
        data.addProperty("originalPrice", originalPrice);
        data.addProperty("paidAmount", paidAmount);
        data.addProperty("needPayAmount", needPayAmount);
        data.addProperty("shippingFee", shippingFee);
        data.addProperty("shippingFeeDiscount", shippingFeeDiscount);
        data.addProperty("finalShippingFee", finalShippingFee);
        data.addProperty("totalDiscount", totalDiscount);
        data.addProperty("couponDiscount", couponDiscount);
        data.addProperty("internalDiscount", internalDiscount);
        data.addProperty("activityDiscount", activityDiscount);
        data.addProperty("pointDiscount", pointDiscount);
        data.addProperty("usePoint", usePoint);
        data.addProperty("vipDiscount", vipDiscount);
        data.addProperty("pointEarning", pointEarning);
        if (createdAt != null) {
            data.addProperty("createdAt", createdAt);
        }
        if (lastPayTime != null) {
            data.addProperty("lastPayTime", lastPayTime);
        }
        if (crowdfundingType != null) {
            data.addProperty("crowdfundingType", crowdfundingType);
        }
        if (crowdfundingDesc != null) {
            data.addProperty("crowdfundingDesc", crowdfundingDesc);
        }
        if (crowdfundingCustomizedDesc != null) {
            data.addProperty("crowdfundingCustomizedDesc", crowdfundingCustomizedDesc);
        }
        // Nested objects are rendered by their own serialize method, and the returned JsonObject
        // is attached under the key.
        if (orderAddressInfo != null) {
            data.add("orderAddressInfo", orderAddressInfo.serialize());
        }
        // Null entries are skipped rather than written as JSON null, so a list of [a, null, b]
        // becomes a two-element array and later positions shift. The same rule holds for the SKU
        // and logistics lists below.
        if (statisfyActivityList != null) {
            JsonArray datastatisfyActivityList = new JsonArray();
            for (Api_ORDERS_SatisfyActivityResponse appObj : statisfyActivityList) {
                if (appObj != null) {
                    datastatisfyActivityList.add(appObj.serialize());
                }
            }
            data.add("statisfyActivityList", datastatisfyActivityList);
        }
        if (orderCouponResponse != null) {
            data.add("orderCouponResponse", orderCouponResponse.serialize());
        }
        if (orderSkuResponseList != null) {
            JsonArray dataorderSkuResponseList = new JsonArray();
            for (Api_ORDERS_OrderSkuResponse appObj : orderSkuResponseList) {
                if (appObj != null) {
                    dataorderSkuResponseList.add(appObj.serialize());
                }
            }
            data.add("orderSkuResponseList", dataorderSkuResponseList);
        }
        if (orderLogisticsResponseList != null) {
            JsonArray dataorderLogisticsResponseList = new JsonArray();
            for (Api_ORDERS_OrderLogisticsResponse appObj : orderLogisticsResponseList) {
                if (appObj != null) {
                    dataorderLogisticsResponseList.add(appObj.serialize());
                }
            }
            data.add("orderLogisticsResponseList", dataorderLogisticsResponseList);
        }
        // Booleans, like the amounts, are written whatever their value.
        data.addProperty("isVirtual", isVirtual);
        data.addProperty("isGroup", isGroup);
        if (refundStatus != null) {
            data.addProperty("refundStatus", refundStatus);
        }
        if (groupLink != null) {
            data.addProperty("groupLink", groupLink);
        }
        return data;
    }

    /**
     * Accepts an already parsed object. Null or JSON-null input gives null; any other object
     * yields a new instance, even when none of the known keys is present.
     */
    public static Api_ORDERS_OrderDetailResponse deserialize(JsonObject data) {
        if (data == null || data.isJsonNull()) {
            return null;
        }

        // Each key is read only if present and not JSON null; otherwise the field keeps its Java
        // default. A JSON null for grandTotal leaves 0.0, and one for orderNumber leaves null.
        Api_ORDERS_OrderDetailResponse appObj = new Api_ORDERS_OrderDetailResponse();
        JsonElement dataorderNumber = data.get("orderNumber");
        if (dataorderNumber != null && !dataorderNumber.isJsonNull()) {
            // getAsString also accepts a JSON number or boolean and converts it to text, so 12345
            // becomes "12345".
            appObj.orderNumber = dataorderNumber.getAsString();
        }
        JsonElement datastate = data.get("state");
        if (datastate != null && !datastate.isJsonNull()) {
            appObj.state = datastate.getAsString();
        }
        JsonElement datastateDesc = data.get("stateDesc");
        if (datastateDesc != null && !datastateDesc.isJsonNull()) {
            appObj.stateDesc = datastateDesc.getAsString();
        }
        JsonElement dataorderTitle = data.get("orderTitle");
        if (dataorderTitle != null && !dataorderTitle.isJsonNull()) {
            appObj.orderTitle = dataorderTitle.getAsString();
        }
        JsonElement dataneedPayDesc = data.get("needPayDesc");
        if (dataneedPayDesc != null && !dataneedPayDesc.isJsonNull()) {
            appObj.needPayDesc = dataneedPayDesc.getAsString();
        }
        JsonElement datastatus = data.get("status");
        if (datastatus != null && !datastatus.isJsonNull()) {
            appObj.status = datastatus.getAsString();
        }
        JsonElement dataidCard = data.get("idCard");
        if (dataidCard != null && !dataidCard.isJsonNull()) {
            appObj.idCard = dataidCard.getAsString();
        }
        JsonElement datamultiSendDesc = data.get("multiSendDesc");
        if (datamultiSendDesc != null && !datamultiSendDesc.isJsonNull()) {
            appObj.multiSendDesc = datamultiSendDesc.getAsString();
        }
        JsonElement dataexternalCodeList = data.get("externalCodeList");
        if (dataexternalCodeList != null && !dataexternalCodeList.isJsonNull()) {
            // getAsJsonArray throws if the key holds a non-array value such as a single string.
            JsonArray datadataexternalCodeList = dataexternalCodeList.getAsJsonArray();
            // The list is sized to the array length up front, and elements are appended in the
            // array's order.
            appObj.externalCodeList = new ArrayList<String>(datadataexternalCodeList.size());
            for (int i = 0, size = datadataexternalCodeList.size(); i < size; i++) {
                if (datadataexternalCodeList.get(i) != null) {
                    appObj.externalCodeList.add(datadataexternalCodeList.get(i).getAsString());
                } else {
                    appObj.externalCodeList.add(i, null);
                }
            }
        }
        JsonElement dataorderButton = data.get("orderButton");
        if (dataorderButton != null && !dataorderButton.isJsonNull()) {
            appObj.orderButton = dataorderButton.getAsString();
        }
        JsonElement dataorderRmaLink = data.get("orderRmaLink");
        if (dataorderRmaLink != null && !dataorderRmaLink.isJsonNull()) {
            appObj.orderRmaLink = dataorderRmaLink.getAsString();
        }
        JsonElement datagrandTotal = data.get("grandTotal");
        if (datagrandTotal != null && !datagrandTotal.isJsonNull()) {
            // getAsDouble parses numeric strings too, so "12.50" and 12.5 both give 12.5.
            // Non-numeric text throws NumberFormatException.
            appObj.grandTotal = datagrandTotal.getAsDouble();
        }
        JsonElement datasubTotal = data.get("subTotal");
        if (datasubTotal != null && !datasubTotal.isJsonNull()) {
            appObj.subTotal = datasubTotal.getAsDouble();
        }
        JsonElement dataoriginalPrice = data.get("originalPrice");
        if (dataoriginalPrice != null && !dataoriginalPrice.isJsonNull()) {
            appObj.originalPrice = dataoriginalPrice.getAsDouble();
        }
        JsonElement datapaidAmount = data.get("paidAmount");
        if (datapaidAmount != null && !datapaidAmount.isJsonNull()) {
            appObj.paidAmount = datapaidAmount.getAsDouble();
        }
        JsonElement dataneedPayAmount = data.get("needPayAmount");
        if (dataneedPayAmount != null && !dataneedPayAmount.isJsonNull()) {
            appObj.needPayAmount = dataneedPayAmount.getAsDouble();
        }
        JsonElement datashippingFee = data.get("shippingFee");
        if (datashippingFee != null && !datashippingFee.isJsonNull()) {
            appObj.shippingFee = datashippingFee.getAsDouble();
        }
        JsonElement datashippingFeeDiscount = data.get("shippingFeeDiscount");
        if (datashippingFeeDiscount != null && !datashippingFeeDiscount.isJsonNull()) {
            appObj.shippingFeeDiscount = datashippingFeeDiscount.getAsDouble();
        }
        JsonElement datafinalShippingFee = data.get("finalShippingFee");
        if (datafinalShippingFee != null && !datafinalShippingFee.isJsonNull()) {
            appObj.finalShippingFee = datafinalShippingFee.getAsDouble();
        }
        JsonElement datatotalDiscount = data.get("totalDiscount");
        if (datatotalDiscount != null && !datatotalDiscount.isJsonNull()) {
            appObj.totalDiscount = datatotalDiscount.getAsDouble();
        }
        JsonElement datacouponDiscount = data.get("couponDiscount");
        if (datacouponDiscount != null && !datacouponDiscount.isJsonNull()) {
            appObj.couponDiscount = datacouponDiscount.getAsDouble();
        }
        JsonElement datainternalDiscount = data.get("internalDiscount");
        if (datainternalDiscount != null && !datainternalDiscount.isJsonNull()) {
            appObj.internalDiscount = datainternalDiscount.getAsDouble();
        }
        JsonElement dataactivityDiscount = data.get("activityDiscount");
        if (dataactivityDiscount != null && !dataactivityDiscount.isJsonNull()) {
            appObj.activityDiscount = dataactivityDiscount.getAsDouble();
        }
        JsonElement datapointDiscount = data.get("pointDiscount");
        if (datapointDiscount != null && !datapointDiscount.isJsonNull()) {
            appObj.pointDiscount = datapointDiscount.getAsDouble();
        }
        JsonElement datausePoint = data.get("usePoint");
        if (datausePoint != null && !datausePoint.isJsonNull()) {
            // Point counts are read as doubles too, so an integer 200 becomes 200.0 and serializes
            // back as 200.0.
            appObj.usePoint = datausePoint.getAsDouble();
        }
        JsonElement datavipDiscount = data.get("vipDiscount");
        if (datavipDiscount != null && !datavipDiscount.isJsonNull()) {
            appObj.vipDiscount = datavipDiscount.getAsDouble();
        }
        JsonElement datapointEarning = data.get("pointEarning");
        if (datapointEarning != null && !datapointEarning.isJsonNull()) {
            appObj.pointEarning = datapointEarning.getAsDouble();
        }
        JsonElement datacreatedAt = data.get("createdAt");
        if (datacreatedAt != null && !datacreatedAt.isJsonNull()) {
            appObj.createdAt = datacreatedAt.getAsString();
        }
        JsonElement datalastPayTime = data.get("lastPayTime");
        if (datalastPayTime != null && !datalastPayTime.isJsonNull()) {
            appObj.lastPayTime = datalastPayTime.getAsString();
        }
        JsonElement datacrowdfundingType = data.get("crowdfundingType");
        if (datacrowdfundingType != null && !datacrowdfundingType.isJsonNull()) {
            appObj.crowdfundingType = datacrowdfundingType.getAsString();
        }
        JsonElement datacrowdfundingDesc = data.get("crowdfundingDesc");
        if (datacrowdfundingDesc != null && !datacrowdfundingDesc.isJsonNull()) {
            appObj.crowdfundingDesc = datacrowdfundingDesc.getAsString();
        }
        JsonElement datacrowdfundingCustomizedDesc = data.get("crowdfundingCustomizedDesc");
        if (datacrowdfundingCustomizedDesc != null && !datacrowdfundingCustomizedDesc.isJsonNull()) {
            appObj.crowdfundingCustomizedDesc = datacrowdfundingCustomizedDesc.getAsString();
        }
        JsonElement dataorderAddressInfo = data.get("orderAddressInfo");
        if (dataorderAddressInfo != null && !dataorderAddressInfo.isJsonNull()) {
            // The nested object is handed to Api_ORDERS_AddressInfo.deserialize. getAsJsonObject
            // throws first if the key holds a non-object value.
            appObj.orderAddressInfo = Api_ORDERS_AddressInfo.deserialize(dataorderAddressInfo.getAsJsonObject());
        }
        // The key is spelled as the field is, so input that uses a differently spelled key leaves
        // this list null.
        JsonElement datastatisfyActivityList = data.get("statisfyActivityList");
        if (datastatisfyActivityList != null && !datastatisfyActivityList.isJsonNull()) {
            JsonArray datadatastatisfyActivityList = datastatisfyActivityList.getAsJsonArray();
            // Elements are deserialized and appended in array order, so list order matches the
            // JSON order.
            appObj.statisfyActivityList = new ArrayList<Api_ORDERS_SatisfyActivityResponse>(datadatastatisfyActivityList.size());
            for (int i = 0, size = datadatastatisfyActivityList.size(); i < size; i++) {
                JsonObject appObjJson = datadatastatisfyActivityList.get(i).getAsJsonObject();
                if (appObjJson != null && !appObjJson.isJsonNull()) {
                    appObj.statisfyActivityList.add(Api_ORDERS_SatisfyActivityResponse.deserialize(appObjJson));
                }

            }
        }
        JsonElement dataorderCouponResponse = data.get("orderCouponResponse");
        if (dataorderCouponResponse != null && !dataorderCouponResponse.isJsonNull()) {
            appObj.orderCouponResponse = Api_ORDERS_OrderCouponResponse.deserialize(dataorderCouponResponse.getAsJsonObject());
        }
        JsonElement dataorderSkuResponseList = data.get("orderSkuResponseList");
        if (dataorderSkuResponseList != null && !dataorderSkuResponseList.isJsonNull()) {
            JsonArray datadataorderSkuResponseList = dataorderSkuResponseList.getAsJsonArray();
            appObj.orderSkuResponseList = new ArrayList<Api_ORDERS_OrderSkuResponse>(datadataorderSkuResponseList.size());
            for (int i = 0, size = datadataorderSkuResponseList.size(); i < size; i++) {
                // Each array element must be a JSON object, because getAsJsonObject throws on any
                // other kind of value.
                JsonObject appObjJson = datadataorderSkuResponseList.get(i).getAsJsonObject();
                if (appObjJson != null && !appObjJson.isJsonNull()) {
                    appObj.orderSkuResponseList.add(Api_ORDERS_OrderSkuResponse.deserialize(appObjJson));
                }

            }
        }
        JsonElement dataorderLogisticsResponseList = data.get("orderLogisticsResponseList");
        if (dataorderLogisticsResponseList != null && !dataorderLogisticsResponseList.isJsonNull()) {
            JsonArray datadataorderLogisticsResponseList = dataorderLogisticsResponseList.getAsJsonArray();
            appObj.orderLogisticsResponseList = new ArrayList<Api_ORDERS_OrderLogisticsResponse>(datadataorderLogisticsResponseList.size());
            for (int i = 0, size = datadataorderLogisticsResponseList.size(); i < size; i++) {
                // Logistics entries follow the same order-preserving pattern as the SKU list
                // above.
                JsonObject appObjJson = datadataorderLogisticsResponseList.get(i).getAsJsonObject();
                if (appObjJson != null && !appObjJson.isJsonNull()) {
                    appObj.orderLogisticsResponseList.add(Api_ORDERS_OrderLogisticsResponse.deserialize(appObjJson));
                }

            }
        }
        JsonElement dataisVirtual = data.get("isVirtual");
        if (dataisVirtual != null && !dataisVirtual.isJsonNull()) {
            // getAsBoolean on a string primitive compares it with "true" ignoring case, so "TRUE"
            // gives true and any other text gives false.
            appObj.isVirtual = dataisVirtual.getAsBoolean();
        }
        JsonElement dataisGroup = data.get("isGroup");
        if (dataisGroup != null && !dataisGroup.isJsonNull()) {
            appObj.isGroup = dataisGroup.getAsBoolean();
        }
        JsonElement datarefundStatus = data.get("refundStatus");
        if (datarefundStatus != null && !datarefundStatus.isJsonNull()) {
            appObj.refundStatus = datarefundStatus.getAsString();
        }
        JsonElement datagroupLink = data.get("groupLink");
        if (datagroupLink != null && !datagroupLink.isJsonNull()) {
            appObj.groupLink = datagroupLink.getAsString();
        }
        // Returned even if every key was missing, so callers must check the fields, not only the
        // reference, to know whether the order is usable.
        return appObj;
    }
}

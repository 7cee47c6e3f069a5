/*
 * Converts an order-submission result between Gson JsonObject trees and public fields. Text goes
 * through the String deserialize into the JsonObject overload, which fills a fresh instance key by
 * key. serialize writes the same keys back. It always includes the price, id and flag primitives,
 * and it omits null reason strings, a null error message and a null restriction object. The
 * restriction subtree is built and read by Api_TRADE_RestrictionInfoResponse, so its shape is
 * defined there.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_StoreSubmitOrderResponse implements JsonSerializable{
    public static Api_TRADE_StoreSubmitOrderResponse deserialize(String json) {
        // Null or empty text returns null. Text that is not a JSON object makes getAsJsonObject
        // throw.
        if(json == null || json.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject json_object = parser.parse(json).getAsJsonObject();
        return deserialize(json_object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json_object = new JsonObject();
        json_object.addProperty("totalActualPrice", totalActualPrice);
        // orderId is deprecated, but it is still written on every call (as 0 when unset) and still
        // read back.
        json_object.addProperty("orderId", orderId);
        if(orderNumber != null) {
            json_object.addProperty("orderNumber", orderNumber);
        }
        // Each isXSupport flag is paired with a notSupportXReason string. The flag is always
        // written and the reason only when set, so a false flag with no reason serializes as the
        // flag alone.
        json_object.addProperty("isCashSupport", isCashSupport);
        if(notSupportCashReason != null) {
            json_object.addProperty("notSupportCashReason", notSupportCashReason);
        }
        json_object.addProperty("isPosSupport", isPosSupport);
        if(notSupportPosReason != null) {
            json_object.addProperty("notSupportPosReason", notSupportPosReason);
        }
        json_object.addProperty("isBankTransferSupport", isBankTransferSupport);
        if(notSupportBankTransferReason != null) {
            json_object.addProperty("notSupportBankTransferReason", notSupportBankTransferReason);
        }
        json_object.addProperty("hasFoodProduct", hasFoodProduct);
        json_object.addProperty("isSuccess", isSuccess);
        json_object.addProperty("isNeedPay", isNeedPay);
        if(errorMessage != null) {
            json_object.addProperty("errorMessage", errorMessage);
        }
        if(restrictionInfo != null) {
            json_object.add("restrictionInfo", restrictionInfo.serialize());
        }
        return json_object;
    }

    public static Api_TRADE_StoreSubmitOrderResponse deserialize(JsonObject json_object) {
        // A keyless object yields null, so a reply of {} looks the same as no reply. With
        // {"isSuccess":true}, the result has isSuccess true and, for example, totalActualPrice 0.
        if(json_object == null || json_object.isJsonNull() || json_object.size() == 0) {
            return null;
        }
        Api_TRADE_StoreSubmitOrderResponse ret = new Api_TRADE_StoreSubmitOrderResponse();
        JsonElement json_element;

        json_element = json_object.get("totalActualPrice");
        if(json_element!=null && !json_element.isJsonNull()) {
            // getAsInt throws if the value is not numeric.
            ret.totalActualPrice = json_element.getAsInt();
        }

        json_element = json_object.get("orderId");
        if(json_element!=null && !json_element.isJsonNull()) {
            // Read as long, matching serialize, so values beyond int range are kept.
            ret.orderId = json_element.getAsLong();
        }

        json_element = json_object.get("orderNumber");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.orderNumber = json_element.getAsString();
        }

        json_element = json_object.get("isCashSupport");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.isCashSupport = json_element.getAsBoolean();
        }

        json_element = json_object.get("notSupportCashReason");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.notSupportCashReason = json_element.getAsString();
        }

        json_element = json_object.get("isPosSupport");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.isPosSupport = json_element.getAsBoolean();
        }

        json_element = json_object.get("notSupportPosReason");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.notSupportPosReason = json_element.getAsString();
        }

        json_element = json_object.get("isBankTransferSupport");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.isBankTransferSupport = json_element.getAsBoolean();
        }

        json_element = json_object.get("notSupportBankTransferReason");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.notSupportBankTransferReason = json_element.getAsString();
        }

        json_element = json_object.get("hasFoodProduct");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.hasFoodProduct = json_element.getAsBoolean();
        }

        json_element = json_object.get("isSuccess");
        if(json_element!=null && !json_element.isJsonNull()) {
            // getAsBoolean on a string primitive gives true only for the text true, in any case;
            // any other text gives false, and no exception is thrown.
            ret.isSuccess = json_element.getAsBoolean();
        }

        json_element = json_object.get("isNeedPay");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.isNeedPay = json_element.getAsBoolean();
        }

        json_element = json_object.get("errorMessage");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.errorMessage = json_element.getAsString();
        }

        json_element = json_object.get("restrictionInfo");
        if(json_element!=null && !json_element.isJsonNull()) {
            // An empty nested object comes back null from the nested deserialize, leaving
            // restrictionInfo null as if the key were absent.
            ret.restrictionInfo = Api_TRADE_RestrictionInfoResponse.deserialize(json_element.getAsJsonObject());
        }

        return ret;
    }

    public int totalActualPrice;
    @Deprecated
    public long orderId;
    public String orderNumber;
    public boolean isCashSupport;
    public String notSupportCashReason;
    public boolean isPosSupport;
    public String notSupportPosReason;
    public boolean isBankTransferSupport;
    public String notSupportBankTransferReason;
    public boolean hasFoodProduct;
    /**
     * Both flags default to false when the reply omits them, so a missing key reads the same as an
     * explicit false.
     */
    public boolean isSuccess;
    public boolean isNeedPay;
    public String errorMessage;
    public Api_TRADE_RestrictionInfoResponse restrictionInfo;
}

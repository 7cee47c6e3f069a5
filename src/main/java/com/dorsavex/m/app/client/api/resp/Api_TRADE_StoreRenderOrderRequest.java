/*
 * Holds a request body as a bean with public fields and converts it to and from a Gson JsonObject.
 * The string deserialize parses the text and hands the object to the JsonObject overload, which
 * copies each known key into a new instance. serialize walks the fields in declaration order and
 * builds the object back. Primitive fields are always written, but string and nested-object fields
 * are written only when non-null, so an unset reference is left out of the output and reads back
 * as null. The two nested param types convert themselves through their own serialize and
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_StoreRenderOrderRequest implements JsonSerializable {

    public int userCouponId;
    public boolean isCosumePoint;
    public String operatorAuthCode;
    public boolean deliveryService;
    public String snNum;
    public long customerAddressId;
    public String uniqueKey;
    public boolean freePay;
    public Api_TRADE_StoreVoucherParam storeVoucherParam;
    public Api_TRADE_StoreFreePayParam storeFreePayParam;
    public String orderOptimalPrice;
    public boolean persuadeVip;
    public String renderOrderPersuadeAction;

    /**
     * Returns null for a null or zero-length string without parsing. Any other text must parse to
     * a JSON object: getAsJsonObject throws IllegalStateException when the root is an array, a
     * primitive or JSON null, and malformed text fails inside the parser.
     */
    public static Api_TRADE_StoreRenderOrderRequest deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        JsonObject jsonObject = element.getAsJsonObject();
        return deserialize(jsonObject);
    }

    /**
     * Keys are added in field order. The int, long and boolean fields are written even at their
     * defaults of 0 or false, so a receiver cannot tell an unset primitive from one deliberately
     * set to zero or false.
     */
    @Override
    public JsonObject serialize() {

        JsonObject jsonObject = new JsonObject();


        jsonObject.addProperty("userCouponId", this.userCouponId);


        jsonObject.addProperty("isCosumePoint", this.isCosumePoint);


        if (this.operatorAuthCode != null) {
            jsonObject.addProperty("operatorAuthCode", this.operatorAuthCode);
        }


        jsonObject.addProperty("deliveryService", this.deliveryService);


        if (this.snNum != null) {
            jsonObject.addProperty("snNum", this.snNum);
        }


        jsonObject.addProperty("customerAddressId", this.customerAddressId);


        if (this.uniqueKey != null) {
            jsonObject.addProperty("uniqueKey", this.uniqueKey);
        }


        jsonObject.addProperty("freePay", this.freePay);


        // The nested param serializes itself. When the reference is null the key is left out
        // entirely rather than written as JSON null.
        if (this.storeVoucherParam != null) {
            jsonObject.add("storeVoucherParam", this.storeVoucherParam.serialize());
        }


        if (this.storeFreePayParam != null) {
            jsonObject.add("storeFreePayParam", this.storeFreePayParam.serialize());
        }


        if (this.orderOptimalPrice != null) {
            jsonObject.addProperty("orderOptimalPrice", this.orderOptimalPrice);
        }


        jsonObject.addProperty("persuadeVip", this.persuadeVip);


        if (this.renderOrderPersuadeAction != null) {
            jsonObject.addProperty("renderOrderPersuadeAction", this.renderOrderPersuadeAction);
        }

        return jsonObject;

    }

    /**
     * Returns null for a null reference or for an object with no keys, so {} gives null rather
     * than an empty bean. Each key is read on its own: a missing key or a JSON null leaves the
     * field at its Java default (0, false or null). A value of the wrong JSON type makes the Gson
     * accessor throw, and that stops the whole conversion.
     */
    public static Api_TRADE_StoreRenderOrderRequest deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_TRADE_StoreRenderOrderRequest beanRtn = new Api_TRADE_StoreRenderOrderRequest();


        JsonElement userCouponIdElement = jsonObject.get("userCouponId");
        if (userCouponIdElement != null && !userCouponIdElement.isJsonNull()) {
            beanRtn.userCouponId = userCouponIdElement.getAsInt();
        }


        JsonElement isCosumePointElement = jsonObject.get("isCosumePoint");
        if (isCosumePointElement != null && !isCosumePointElement.isJsonNull()) {
            beanRtn.isCosumePoint = isCosumePointElement.getAsBoolean();
        }


        JsonElement operatorAuthCodeElement = jsonObject.get("operatorAuthCode");
        if (operatorAuthCodeElement != null && !operatorAuthCodeElement.isJsonNull()) {
            beanRtn.operatorAuthCode = operatorAuthCodeElement.getAsString();
        }


        JsonElement deliveryServiceElement = jsonObject.get("deliveryService");
        if (deliveryServiceElement != null && !deliveryServiceElement.isJsonNull()) {
            beanRtn.deliveryService = deliveryServiceElement.getAsBoolean();
        }


        JsonElement snNumElement = jsonObject.get("snNum");
        if (snNumElement != null && !snNumElement.isJsonNull()) {
            beanRtn.snNum = snNumElement.getAsString();
        }


        JsonElement customerAddressIdElement = jsonObject.get("customerAddressId");
        if (customerAddressIdElement != null && !customerAddressIdElement.isJsonNull()) {
            // Read with getAsLong to match the long field, so ids beyond the int range survive a
            // round trip.
            beanRtn.customerAddressId = customerAddressIdElement.getAsLong();
        }


        JsonElement uniqueKeyElement = jsonObject.get("uniqueKey");
        if (uniqueKeyElement != null && !uniqueKeyElement.isJsonNull()) {
            beanRtn.uniqueKey = uniqueKeyElement.getAsString();
        }


        JsonElement freePayElement = jsonObject.get("freePay");
        if (freePayElement != null && !freePayElement.isJsonNull()) {
            beanRtn.freePay = freePayElement.getAsBoolean();
        }


        JsonElement storeVoucherParamElement = jsonObject.get("storeVoucherParam");
        if (storeVoucherParamElement != null && !storeVoucherParamElement.isJsonNull()) {
            // The value must be a JSON object here, because getAsJsonObject throws for an array or
            // primitive. The field gets whatever the nested class's deserialize returns for that
            // object.
            beanRtn.storeVoucherParam = Api_TRADE_StoreVoucherParam.deserialize(storeVoucherParamElement.getAsJsonObject());
        }


        JsonElement storeFreePayParamElement = jsonObject.get("storeFreePayParam");
        if (storeFreePayParamElement != null && !storeFreePayParamElement.isJsonNull()) {
            beanRtn.storeFreePayParam = Api_TRADE_StoreFreePayParam.deserialize(storeFreePayParamElement.getAsJsonObject());
        }


        JsonElement orderOptimalPriceElement = jsonObject.get("orderOptimalPrice");
        if (orderOptimalPriceElement != null && !orderOptimalPriceElement.isJsonNull()) {
            beanRtn.orderOptimalPrice = orderOptimalPriceElement.getAsString();
        }


        JsonElement persuadeVipElement = jsonObject.get("persuadeVip");
        if (persuadeVipElement != null && !persuadeVipElement.isJsonNull()) {
            beanRtn.persuadeVip = persuadeVipElement.getAsBoolean();
        }


        JsonElement renderOrderPersuadeActionElement = jsonObject.get("renderOrderPersuadeAction");
        if (renderOrderPersuadeActionElement != null && !renderOrderPersuadeActionElement.isJsonNull()) {
            beanRtn.renderOrderPersuadeAction = renderOrderPersuadeActionElement.getAsString();
        }

        return beanRtn;
    }

}

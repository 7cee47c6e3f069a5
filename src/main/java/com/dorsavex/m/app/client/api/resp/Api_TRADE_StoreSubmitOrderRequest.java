/*
 * Maps an order-submission request between Gson JsonObject trees and public fields, in both
 * directions. The String deserialize parses text and hands the object to the JsonObject overload,
 * which copies each present, non-null key into a fresh instance. serialize writes the same keys
 * back. The nested voucher and free-pay parameters are built and read by their own classes'
 * serialize and deserialize, so their shape is defined there. Primitive fields are always written,
 * while null strings, null nested objects and a null id array are left out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_StoreSubmitOrderRequest implements JsonSerializable{
    public static Api_TRADE_StoreSubmitOrderRequest deserialize(String json) {
        // Null or zero-length text yields null rather than an empty request. Malformed text
        // surfaces as Gson's parse exception, and text that parses to anything other than a JSON
        // object makes getAsJsonObject throw.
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
        // A null array is omitted, but an empty array is written as [], so a reader sees the two
        // differently. Each int is boxed into its own JsonPrimitive in index order.
        if(shopUserCouponIds != null) {
            JsonArray json_array = new JsonArray();
            for(int i = 0, c = shopUserCouponIds.length; i < c; i++) {
                json_array.add(new JsonPrimitive(shopUserCouponIds[i]));
            }
            json_object.add("shopUserCouponIds", json_array);
        }
        // These primitives are written unconditionally, so an unset field goes out as 0 or false,
        // and the reader cannot tell that apart from an explicit 0 or false.
        json_object.addProperty("userCouponId", userCouponId);
        json_object.addProperty("isCosumePoint", isCosumePoint);
        json_object.addProperty("userYitCoin", userYitCoin);
        json_object.addProperty("consumeYitCoinAmount", consumeYitCoinAmount);
        json_object.addProperty("consumePointAmount", consumePointAmount);
        if(operatorAuthCode != null) {
            json_object.addProperty("operatorAuthCode", operatorAuthCode);
        }
        json_object.addProperty("deliveryService", deliveryService);
        json_object.addProperty("customerAddressId", customerAddressId);
        json_object.addProperty("isFreePay", isFreePay);
        if(uniqueKey != null) {
            json_object.addProperty("uniqueKey", uniqueKey);
        }
        if(storeVoucherParam != null) {
            // Delegates to the nested class, which owns that subtree's keys; reading goes through
            // Api_TRADE_StoreVoucherParam.deserialize on the same key.
            json_object.add("storeVoucherParam", storeVoucherParam.serialize());
        }
        if(storeFreePayParam != null) {
            json_object.add("storeFreePayParam", storeFreePayParam.serialize());
        }
        json_object.addProperty("persuadeVip", persuadeVip);
        if(sceneType != null) {
            json_object.addProperty("sceneType", sceneType);
        }
        if(utmSource != null) {
            json_object.addProperty("utmSource", utmSource);
        }
        if(utmContent != null) {
            json_object.addProperty("utmContent", utmContent);
        }
        return json_object;
    }

    public static Api_TRADE_StoreSubmitOrderRequest deserialize(JsonObject json_object) {
        // An object with no keys gives null, not a default instance: {} returns null, while
        // {"userCouponId":5} returns a request with userCouponId 5 and every other field at its
        // Java default.
        if(json_object == null || json_object.isJsonNull() || json_object.size() == 0) {
            return null;
        }
        Api_TRADE_StoreSubmitOrderRequest ret = new Api_TRADE_StoreSubmitOrderRequest();
        JsonElement json_element;

        json_element = json_object.get("shopUserCouponIds");
        // A missing or JSON-null array leaves the field null, and [] gives a zero-length int[].
        // getAsJsonArray throws if the value is not an array, and getAsInt throws on a null or
        // non-numeric entry, so one bad entry fails the whole parse.
        if(json_element!=null && !json_element.isJsonNull()) {
            JsonArray json_array = json_element.getAsJsonArray();
            int c = json_array.size();
            ret.shopUserCouponIds = new int[c];
            for(int i = 0; i<c; i++) {
                ret.shopUserCouponIds[i] = json_array.get(i).getAsInt();
            }
        }

        json_element = json_object.get("userCouponId");
        // Each scalar key follows the same pattern: if it is absent or JSON null, the field keeps
        // its Java default (0, false or null). getAsInt throws when the value is not numeric.
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.userCouponId = json_element.getAsInt();
        }

        json_element = json_object.get("isCosumePoint");
        if(json_element!=null && !json_element.isJsonNull()) {
            // getAsBoolean does not throw on a string primitive: the text true, in any case, gives
            // true, and any other text gives false.
            ret.isCosumePoint = json_element.getAsBoolean();
        }

        json_element = json_object.get("userYitCoin");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.userYitCoin = json_element.getAsBoolean();
        }

        json_element = json_object.get("consumeYitCoinAmount");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.consumeYitCoinAmount = json_element.getAsInt();
        }

        json_element = json_object.get("consumePointAmount");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.consumePointAmount = json_element.getAsInt();
        }

        json_element = json_object.get("operatorAuthCode");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.operatorAuthCode = json_element.getAsString();
        }

        json_element = json_object.get("deliveryService");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.deliveryService = json_element.getAsBoolean();
        }

        json_element = json_object.get("customerAddressId");
        if(json_element!=null && !json_element.isJsonNull()) {
            // Read as long to match the field and serialize, so ids beyond int range survive a
            // round trip.
            ret.customerAddressId = json_element.getAsLong();
        }

        json_element = json_object.get("isFreePay");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.isFreePay = json_element.getAsBoolean();
        }

        json_element = json_object.get("uniqueKey");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.uniqueKey = json_element.getAsString();
        }

        json_element = json_object.get("storeVoucherParam");
        if(json_element!=null && !json_element.isJsonNull()) {
            // A present but empty object comes back null from the nested deserialize, so the field
            // ends up null just as if the key were missing. A non-object value makes
            // getAsJsonObject throw.
            ret.storeVoucherParam = Api_TRADE_StoreVoucherParam.deserialize(json_element.getAsJsonObject());
        }

        json_element = json_object.get("storeFreePayParam");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.storeFreePayParam = Api_TRADE_StoreFreePayParam.deserialize(json_element.getAsJsonObject());
        }

        json_element = json_object.get("persuadeVip");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.persuadeVip = json_element.getAsBoolean();
        }

        json_element = json_object.get("sceneType");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.sceneType = json_element.getAsString();
        }

        json_element = json_object.get("utmSource");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.utmSource = json_element.getAsString();
        }

        json_element = json_object.get("utmContent");
        if(json_element!=null && !json_element.isJsonNull()) {
            ret.utmContent = json_element.getAsString();
        }

        return ret;
    }

    public int[] shopUserCouponIds;
    public int userCouponId;
    public boolean isCosumePoint;
    public boolean userYitCoin;
    public int consumeYitCoinAmount;
    public int consumePointAmount;
    /**
     * String and nested-object fields stay null when their key is absent, and serialize then omits
     * them.
     */
    public String operatorAuthCode;
    public boolean deliveryService;
    public long customerAddressId;
    public boolean isFreePay;
    public String uniqueKey;
    public Api_TRADE_StoreVoucherParam storeVoucherParam;
    public Api_TRADE_StoreFreePayParam storeFreePayParam;
    public boolean persuadeVip;
    public String sceneType;
    public String utmSource;
    public String utmContent;
}

/*
 * Converts a gift-activity reply between a Gson JsonObject and public fields, three of which hold
 * nested response types that serialize and deserialize themselves. serialize always writes the
 * boolean and int fields and adds strings and nested objects only when they are non-null. The
 * string deserialize parses text and forwards to the JsonObject deserialize. That method fills a
 * new instance from each present, non-null key and keeps a nested object only when its own
 * deserialize returns non-null. Calls share no state.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOUPON_GiftActivityResponse implements JsonSerializable {
    /**
     * popup, customerId, giftActivityType and showNewUserProduct are primitives: a missing key
     * reads as false or 0 and is written back that way.
     */
    public boolean popup;

    public int customerId;

    public int giftActivityType;

    public Api_NodeCOUPON_PopupResponse popupResponse;

    public String modelType;

    public Api_NodeCOUPON_HonourGiftBagResponse honourGiftBagResponse;

    public Api_NodeCOUPON_GiftActivityResponse_AppGiftBagResponse appGiftBagResponse;

    public boolean showNewUserProduct;

    public String distributionGiftDisableReason;

    public String appGiftDisableReason;

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        // Written unconditionally, so the output always has these four keys; a default instance
        // gives popup false, customerId 0, giftActivityType 0 and showNewUserProduct false.
        ret.addProperty("popup", this.popup);

        ret.addProperty("customerId", this.customerId);

        ret.addProperty("giftActivityType", this.giftActivityType);

        if (this.popupResponse != null) {
            // The nested object's own serialize decides its contents; a null field omits the key
            // entirely.
            ret.add("popupResponse", this.popupResponse.serialize());
        }

        if (this.modelType != null) {
            ret.addProperty("modelType", this.modelType);
        }

        if (this.honourGiftBagResponse != null) {
            ret.add("honourGiftBagResponse", this.honourGiftBagResponse.serialize());
        }

        if (this.appGiftBagResponse != null) {
            ret.add("appGiftBagResponse", this.appGiftBagResponse.serialize());
        }

        ret.addProperty("showNewUserProduct", this.showNewUserProduct);

        if (this.distributionGiftDisableReason != null) {
            ret.addProperty("distributionGiftDisableReason", this.distributionGiftDisableReason);
        }

        if (this.appGiftDisableReason != null) {
            ret.addProperty("appGiftDisableReason", this.appGiftDisableReason);
        }

        return ret;
    }

    public static Api_NodeCOUPON_GiftActivityResponse deserialize(String json) {
        // Null or empty text returns null without parsing; malformed JSON or a non-object root
        // throws from Gson.
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_NodeCOUPON_GiftActivityResponse deserialize(JsonObject jsonObject) {
        // {} returns null rather than a default instance, so callers must handle null even after a
        // successful parse.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCOUPON_GiftActivityResponse ret = new Api_NodeCOUPON_GiftActivityResponse();

        JsonElement popupElement = jsonObject.get("popup");
        if (popupElement != null && !popupElement.isJsonNull()) {
            ret.popup = popupElement.getAsBoolean();

        }

        JsonElement customerIdElement = jsonObject.get("customerId");
        if (customerIdElement != null && !customerIdElement.isJsonNull()) {
            // A value that is not numeric makes getAsInt throw and aborts the whole method, so no
            // partly filled instance is returned.
            ret.customerId = customerIdElement.getAsInt();

        }

        JsonElement giftActivityTypeElement = jsonObject.get("giftActivityType");
        if (giftActivityTypeElement != null && !giftActivityTypeElement.isJsonNull()) {
            ret.giftActivityType = giftActivityTypeElement.getAsInt();

        }

        JsonElement popupResponseElement = jsonObject.get("popupResponse");
        // getAsJsonObject throws if popupResponse is not a JSON object; a null result from the
        // nested deserialize leaves the field null.
        if (popupResponseElement != null && !popupResponseElement.isJsonNull()) {
            Api_NodeCOUPON_PopupResponse popupResponseDeserialized = Api_NodeCOUPON_PopupResponse.deserialize(popupResponseElement.getAsJsonObject());
            if (popupResponseDeserialized != null) {
                ret.popupResponse = popupResponseDeserialized;
            }
        }

        JsonElement modelTypeElement = jsonObject.get("modelType");
        if (modelTypeElement != null && !modelTypeElement.isJsonNull()) {
            ret.modelType = modelTypeElement.getAsString();

        }

        JsonElement honourGiftBagResponseElement = jsonObject.get("honourGiftBagResponse");
        if (honourGiftBagResponseElement != null && !honourGiftBagResponseElement.isJsonNull()) {
            Api_NodeCOUPON_HonourGiftBagResponse honourGiftBagResponseDeserialized = Api_NodeCOUPON_HonourGiftBagResponse.deserialize(honourGiftBagResponseElement.getAsJsonObject());
            if (honourGiftBagResponseDeserialized != null) {
                ret.honourGiftBagResponse = honourGiftBagResponseDeserialized;
            }
        }

        JsonElement appGiftBagResponseElement = jsonObject.get("appGiftBagResponse");
        if (appGiftBagResponseElement != null && !appGiftBagResponseElement.isJsonNull()) {
            Api_NodeCOUPON_GiftActivityResponse_AppGiftBagResponse appGiftBagResponseDeserialized = Api_NodeCOUPON_GiftActivityResponse_AppGiftBagResponse.deserialize(appGiftBagResponseElement.getAsJsonObject());
            if (appGiftBagResponseDeserialized != null) {
                ret.appGiftBagResponse = appGiftBagResponseDeserialized;
            }
        }

        JsonElement showNewUserProductElement = jsonObject.get("showNewUserProduct");
        if (showNewUserProductElement != null && !showNewUserProductElement.isJsonNull()) {
            ret.showNewUserProduct = showNewUserProductElement.getAsBoolean();

        }

        JsonElement distributionGiftDisableReasonElement = jsonObject.get("distributionGiftDisableReason");
        // The two disable-reason strings are read independently; the code does not check them
        // against popup or giftActivityType.
        if (distributionGiftDisableReasonElement != null && !distributionGiftDisableReasonElement.isJsonNull()) {
            ret.distributionGiftDisableReason = distributionGiftDisableReasonElement.getAsString();

        }

        JsonElement appGiftDisableReasonElement = jsonObject.get("appGiftDisableReason");
        if (appGiftDisableReasonElement != null && !appGiftDisableReasonElement.isJsonNull()) {
            ret.appGiftDisableReason = appGiftDisableReasonElement.getAsString();

        }

        // Keys not listed above are ignored, and the returned instance may have every nested field
        // null.
        return ret;
    }
}

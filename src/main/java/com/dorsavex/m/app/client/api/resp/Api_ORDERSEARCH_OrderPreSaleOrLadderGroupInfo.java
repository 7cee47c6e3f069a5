/*
 * Holds the pre-sale or ladder-group state of an order as five optional strings and three flags,
 * and converts it to and from a Gson JsonObject through the JsonSerializable contract. The String
 * entry point parses raw text and passes the resulting object to the JsonObject overload, which
 * copies each known key into a fresh instance. Serialization is the reverse mapping with the same
 * key names, so a serialized instance can be read back by this class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERSEARCH_OrderPreSaleOrLadderGroupInfo implements JsonSerializable { 
    public String status;
    /**
     * These flags are primitives. When a key is missing or JSON null on input they stay false, and
     * serialize always writes them, so every output object has at least these three keys.
     */
    public boolean payDepositButton;
    public boolean payTailMoneyButton;
    public String tailMoneyTip;
    public String failReason;
    public String payButtonUrl;
    public String tailMoneyUnknownDesc;
    public boolean confirmedTailMoney;

    public static Api_ORDERSEARCH_OrderPreSaleOrLadderGroupInfo deserialize(String payload) {
        // Null or zero-length text yields null without parsing. Any other text must hold a JSON
        // object at top level, since getAsJsonObject throws for arrays, primitives and JSON null.
        if (payload == null || payload.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(payload).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // String fields are added only when non-null, so a null field and an absent key read back
        // the same way.
        if (status != null)
            jsonObject.addProperty("status", status);
        jsonObject.addProperty("payDepositButton", payDepositButton);
        jsonObject.addProperty("payTailMoneyButton", payTailMoneyButton);
        if (tailMoneyTip != null)
            jsonObject.addProperty("tailMoneyTip", tailMoneyTip);
        if (failReason != null)
            jsonObject.addProperty("failReason", failReason);
        if (payButtonUrl != null)
            jsonObject.addProperty("payButtonUrl", payButtonUrl);
        if (tailMoneyUnknownDesc != null)
            jsonObject.addProperty("tailMoneyUnknownDesc", tailMoneyUnknownDesc);
        jsonObject.addProperty("confirmedTailMoney", confirmedTailMoney);
        return jsonObject;
    }

    public static Api_ORDERSEARCH_OrderPreSaleOrLadderGroupInfo deserialize(JsonObject jsonObject) {
        // An object with no keys is treated like null input, so callers must handle a null result
        // even for well-formed JSON such as {}.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_ORDERSEARCH_OrderPreSaleOrLadderGroupInfo result = new Api_ORDERSEARCH_OrderPreSaleOrLadderGroupInfo();

        JsonElement status_je = jsonObject.get("status");
        // Each key is read only when it is present and not JSON null; otherwise the field keeps
        // the default it had after construction.
        if (status_je != null && !status_je.isJsonNull())
            result.status = status_je.getAsString();
        JsonElement payDepositButton_je = jsonObject.get("payDepositButton");
        if (payDepositButton_je != null && !payDepositButton_je.isJsonNull())
            result.payDepositButton = payDepositButton_je.getAsBoolean();
        JsonElement payTailMoneyButton_je = jsonObject.get("payTailMoneyButton");
        if (payTailMoneyButton_je != null && !payTailMoneyButton_je.isJsonNull())
            result.payTailMoneyButton = payTailMoneyButton_je.getAsBoolean();
        JsonElement tailMoneyTip_je = jsonObject.get("tailMoneyTip");
        if (tailMoneyTip_je != null && !tailMoneyTip_je.isJsonNull())
            result.tailMoneyTip = tailMoneyTip_je.getAsString();
        JsonElement failReason_je = jsonObject.get("failReason");
        if (failReason_je != null && !failReason_je.isJsonNull())
            result.failReason = failReason_je.getAsString();
        JsonElement payButtonUrl_je = jsonObject.get("payButtonUrl");
        if (payButtonUrl_je != null && !payButtonUrl_je.isJsonNull())
            result.payButtonUrl = payButtonUrl_je.getAsString();
        JsonElement tailMoneyUnknownDesc_je = jsonObject.get("tailMoneyUnknownDesc");
        if (tailMoneyUnknownDesc_je != null && !tailMoneyUnknownDesc_je.isJsonNull())
            result.tailMoneyUnknownDesc = tailMoneyUnknownDesc_je.getAsString();
        JsonElement confirmedTailMoney_je = jsonObject.get("confirmedTailMoney");
        if (confirmedTailMoney_je != null && !confirmedTailMoney_je.isJsonNull())
            result.confirmedTailMoney = confirmedTailMoney_je.getAsBoolean();
        return result;
    }
}

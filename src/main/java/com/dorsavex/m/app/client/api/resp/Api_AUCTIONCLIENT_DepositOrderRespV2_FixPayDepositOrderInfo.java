/*
 * Holds five integer deposit amounts for the fixed payment option of a deposit order and converts
 * them to and from Gson trees. The order response calls deserialize(JsonObject) for its
 * fixPayDepositOrderInfo key and calls serialize when writing that key back. Every field is a
 * primitive int, so a missing or null key reads as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_DepositOrderRespV2_FixPayDepositOrderInfo implements JsonSerializable {
    /**
     * The amounts are stored exactly as received. No relation between them, such as paidDeposit
     * plus unpaidDeposit matching another field, is computed or checked here.
     */
    public int baseDeposit;
    public int userDeposit;
    public int depositMultiple;
    public int paidDeposit;
    public int unpaidDeposit;
    public Api_AUCTIONCLIENT_DepositOrderRespV2_FixPayDepositOrderInfo() {
    }

    /**
     * Null or empty text returns null. Other text must parse to a JSON object.
     */
    public static Api_AUCTIONCLIENT_DepositOrderRespV2_FixPayDepositOrderInfo deserialize(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        final JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // All five keys are written unconditionally, so after a round trip a missing key becomes
        // an explicit 0.
        jsonObject.addProperty("baseDeposit", baseDeposit);
        jsonObject.addProperty("userDeposit", userDeposit);
        jsonObject.addProperty("depositMultiple", depositMultiple);
        jsonObject.addProperty("paidDeposit", paidDeposit);
        jsonObject.addProperty("unpaidDeposit", unpaidDeposit);
        return jsonObject;
    }

    public static Api_AUCTIONCLIENT_DepositOrderRespV2_FixPayDepositOrderInfo deserialize(JsonObject jsonObject) {
        // {} yields null, so the order response treats an empty block the same as a missing one.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_DepositOrderRespV2_FixPayDepositOrderInfo object = new Api_AUCTIONCLIENT_DepositOrderRespV2_FixPayDepositOrderInfo();
        {
            JsonElement item_ = jsonObject.get("baseDeposit");
            if (item_ != null && !item_.isJsonNull()) {
                // A numeric string such as "300" is also accepted. A non-numeric value throws and
                // aborts the whole deserialize.
                object.baseDeposit = item_.getAsInt();
            }
        }
        {
            JsonElement item_ = jsonObject.get("userDeposit");
            if (item_ != null && !item_.isJsonNull()) {
                object.userDeposit = item_.getAsInt();
            }
        }
        {
            JsonElement item_ = jsonObject.get("depositMultiple");
            if (item_ != null && !item_.isJsonNull()) {
                object.depositMultiple = item_.getAsInt();
            }
        }
        {
            JsonElement item_ = jsonObject.get("paidDeposit");
            if (item_ != null && !item_.isJsonNull()) {
                object.paidDeposit = item_.getAsInt();
            }
        }
        {
            JsonElement item_ = jsonObject.get("unpaidDeposit");
            if (item_ != null && !item_.isJsonNull()) {
                object.unpaidDeposit = item_.getAsInt();
            }
        }
        return object;
    }
}

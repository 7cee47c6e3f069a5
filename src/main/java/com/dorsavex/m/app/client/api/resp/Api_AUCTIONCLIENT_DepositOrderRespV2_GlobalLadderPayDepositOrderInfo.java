/*
 * Models the global ladder payment option of a deposit order: eight int deposit amounts, three
 * free-text descriptions and four deprecated fields, including a list of recommended deposits. The
 * order response reads it through deserialize(JsonObject) for its globalLadderPayDepositOrderInfo
 * key and writes it through serialize. Each field is read from its own key independently of the
 * others. The recommended deposits are converted by Api_AUCTIONCLIENT_RecommendDeposit's own
 * serialize and deserialize. A missing or null key leaves the ints at 0 and the references at
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_AUCTIONCLIENT_DepositOrderRespV2_GlobalLadderPayDepositOrderInfo implements JsonSerializable {
    /**
     * These eight amounts are plain received values. This class computes none of them and checks
     * no relation between them, for example that minPayDeposit does not exceed maxDeposit.
     */
    public int lockDeposit;
    public int unlockDeposit;
    public int totalValidDeposit;
    public int payBaseDeposit;
    public int minPayDeposit;
    public int maxDeposit;
    public int needPayToMaxDeposit;
    public int fillDefaultDeposit;
    /**
     * The three description strings pass through unchanged and are null when their key is absent.
     */
    public String depositRuleDesc;
    public String defaultDepositDesc;
    public String factorDesc;
    /**
     * The deprecated fields are still read and written like the others, so removing one changes
     * the JSON this class produces and accepts.
     */
    @Deprecated
    public String payDepositTip;
    @Deprecated
    public String inputBoxText;
    @Deprecated
    public String recommendDepositTip;
    /**
     * On write, null entries in this list are skipped. On read, JSON null entries are skipped,
     * while {} entries can become null elements.
     */
    @Deprecated
    public java.util.List<Api_AUCTIONCLIENT_RecommendDeposit> recommendDeposits;
    public Api_AUCTIONCLIENT_DepositOrderRespV2_GlobalLadderPayDepositOrderInfo() {
    }

    /**
     * Null or empty text returns null. Other text must parse to an object, or getAsJsonObject
     * throws IllegalStateException.
     */
    public static Api_AUCTIONCLIENT_DepositOrderRespV2_GlobalLadderPayDepositOrderInfo deserialize(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        final JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // All eight ints are always written, so an input missing lockDeposit comes back with
        // "lockDeposit": 0.
        jsonObject.addProperty("lockDeposit", lockDeposit);
        jsonObject.addProperty("unlockDeposit", unlockDeposit);
        jsonObject.addProperty("totalValidDeposit", totalValidDeposit);
        jsonObject.addProperty("payBaseDeposit", payBaseDeposit);
        jsonObject.addProperty("minPayDeposit", minPayDeposit);
        jsonObject.addProperty("maxDeposit", maxDeposit);
        jsonObject.addProperty("needPayToMaxDeposit", needPayToMaxDeposit);
        jsonObject.addProperty("fillDefaultDeposit", fillDefaultDeposit);
        // String fields, including the deprecated ones, leave their key out when null instead of
        // writing JSON null.
        if (depositRuleDesc != null) {
            jsonObject.addProperty("depositRuleDesc", depositRuleDesc);
        }
        if (defaultDepositDesc != null) {
            jsonObject.addProperty("defaultDepositDesc", defaultDepositDesc);
        }
        if (factorDesc != null) {
            jsonObject.addProperty("factorDesc", factorDesc);
        }
        if (payDepositTip != null) {
            jsonObject.addProperty("payDepositTip", payDepositTip);
        }
        if (inputBoxText != null) {
            jsonObject.addProperty("inputBoxText", inputBoxText);
        }
        if (recommendDepositTip != null) {
            jsonObject.addProperty("recommendDepositTip", recommendDepositTip);
        }
        // A null list omits the key, while an empty list writes [], so the two cases stay distinct
        // after a round trip.
        if (recommendDeposits != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_AUCTIONCLIENT_RecommendDeposit item : recommendDeposits) {
                if (item == null) continue;
                jsonArray.add(item.serialize());
            }
            jsonObject.add("recommendDeposits", jsonArray);
        }
        return jsonObject;
    }

    public static Api_AUCTIONCLIENT_DepositOrderRespV2_GlobalLadderPayDepositOrderInfo deserialize(JsonObject jsonObject) {
        // An empty object {} returns null, which the order response then stores as a missing
        // block.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_DepositOrderRespV2_GlobalLadderPayDepositOrderInfo object = new Api_AUCTIONCLIENT_DepositOrderRespV2_GlobalLadderPayDepositOrderInfo();
        {
            JsonElement item_ = jsonObject.get("lockDeposit");
            if (item_ != null && !item_.isJsonNull()) {
                // getAsInt accepts a numeric string too. A non-numeric value throws and stops the
                // whole object from being read.
                object.lockDeposit = item_.getAsInt();
            }
        }
        {
            JsonElement item_ = jsonObject.get("unlockDeposit");
            if (item_ != null && !item_.isJsonNull()) {
                object.unlockDeposit = item_.getAsInt();
            }
        }
        {
            JsonElement item_ = jsonObject.get("totalValidDeposit");
            if (item_ != null && !item_.isJsonNull()) {
                object.totalValidDeposit = item_.getAsInt();
            }
        }
        {
            JsonElement item_ = jsonObject.get("payBaseDeposit");
            if (item_ != null && !item_.isJsonNull()) {
                object.payBaseDeposit = item_.getAsInt();
            }
        }
        {
            JsonElement item_ = jsonObject.get("minPayDeposit");
            if (item_ != null && !item_.isJsonNull()) {
                object.minPayDeposit = item_.getAsInt();
            }
        }
        {
            JsonElement item_ = jsonObject.get("maxDeposit");
            if (item_ != null && !item_.isJsonNull()) {
                object.maxDeposit = item_.getAsInt();
            }
        }
        {
            JsonElement item_ = jsonObject.get("needPayToMaxDeposit");
            if (item_ != null && !item_.isJsonNull()) {
                object.needPayToMaxDeposit = item_.getAsInt();
            }
        }
        {
            JsonElement item_ = jsonObject.get("fillDefaultDeposit");
            if (item_ != null && !item_.isJsonNull()) {
                object.fillDefaultDeposit = item_.getAsInt();
            }
        }
        {
            JsonElement item_ = jsonObject.get("depositRuleDesc");
            if (item_ != null && !item_.isJsonNull()) {
                object.depositRuleDesc = item_.getAsString();
            }
        }
        {
            JsonElement item_ = jsonObject.get("defaultDepositDesc");
            if (item_ != null && !item_.isJsonNull()) {
                object.defaultDepositDesc = item_.getAsString();
            }
        }
        {
            JsonElement item_ = jsonObject.get("factorDesc");
            if (item_ != null && !item_.isJsonNull()) {
                object.factorDesc = item_.getAsString();
            }
        }
        {
            JsonElement item_ = jsonObject.get("payDepositTip");
            if (item_ != null && !item_.isJsonNull()) {
                object.payDepositTip = item_.getAsString();
            }
        }
        {
            JsonElement item_ = jsonObject.get("inputBoxText");
            if (item_ != null && !item_.isJsonNull()) {
                object.inputBoxText = item_.getAsString();
            }
        }
        {
            JsonElement item_ = jsonObject.get("recommendDepositTip");
            if (item_ != null && !item_.isJsonNull()) {
                object.recommendDepositTip = item_.getAsString();
            }
        }
        {
            JsonElement item_ = jsonObject.get("recommendDeposits");
            if (item_ != null && !item_.isJsonNull()) {
                // getAsJsonArray throws IllegalStateException when the key holds a non-array, such
                // as a single object.
                JsonArray jsonArray = (JsonArray) item_.getAsJsonArray();
                int length = jsonArray.size();
                object.recommendDeposits = new ArrayList<Api_AUCTIONCLIENT_RecommendDeposit>(length);
                for (int i=0;i<length;i++) {
                    JsonObject ___array_item;
                    if (jsonArray.get(i).isJsonNull()) {
                        ___array_item = null;
                    } else {
                        ___array_item = jsonArray.get(i).getAsJsonObject();
                    }
                    // JSON null entries are skipped, but {} passes this check, and a null returned
                    // by the item's deserialize is added as an element. For example, [null, {},
                    // {...}] gives two elements, the first of which may be null.
                    if (___array_item == null || ___array_item.isJsonNull()) continue;
                    Api_AUCTIONCLIENT_RecommendDeposit item = Api_AUCTIONCLIENT_RecommendDeposit.deserialize(___array_item);
                    object.recommendDeposits.add(item);
                }
            }
        }
        return object;
    }
}

/*
 * Maps nine numeric fields, seven ints and two longs, to and from a flat JSON object whose keys
 * match the field names. The string overload of deserialize parses text and delegates to the
 * JsonObject overload, which copies each key that is present and not JSON null and leaves the rest
 * at 0. serialize writes every field unconditionally, so after a round trip an absent key and an
 * explicit 0 look the same.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_PresaleInfo implements JsonSerializable{
    public int activityId;

    public int minDepositAmount;

    public int maxDepositAmount;

    public int minTailAmount;

    public int maxTailAmount;

    public int minTotalAmount;

    public int maxTotalAmount;

    /**
     * These two values are read with getAsLong and written as long, unlike the int fields above.
     */
    public long tailMoneyPayStartTimeMillis;

    public long tailMoneyPayEndTimeMillis;

    public static Api_NodePRODUCT_PresaleInfo deserialize(String json) {
        // Null or empty text returns null; any other text must parse to a JSON object, or Gson
        // throws.
        return json == null || json.length() == 0 ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // No null checks are needed because every field is primitive; an unset field is emitted as
        // 0.
        ret.addProperty("activityId", activityId);
        ret.addProperty("minDepositAmount", minDepositAmount);
        ret.addProperty("maxDepositAmount", maxDepositAmount);
        ret.addProperty("minTailAmount", minTailAmount);
        ret.addProperty("maxTailAmount", maxTailAmount);
        ret.addProperty("minTotalAmount", minTotalAmount);
        ret.addProperty("maxTotalAmount", maxTotalAmount);
        ret.addProperty("tailMoneyPayStartTimeMillis", tailMoneyPayStartTimeMillis);
        ret.addProperty("tailMoneyPayEndTimeMillis", tailMoneyPayEndTimeMillis);
        return ret;
    }

    public static Api_NodePRODUCT_PresaleInfo deserialize(JsonObject json) {
        // Returns null for {}, so callers must handle null even when the input is valid JSON.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRODUCT_PresaleInfo ret = new Api_NodePRODUCT_PresaleInfo();
        JsonElement elActivityId = json.get("activityId");
        if (elActivityId != null && !elActivityId.isJsonNull()) {
           // getAsInt also accepts a numeric string, so "activityId": "12" yields 12; a
           // non-numeric string throws NumberFormatException and aborts the whole call, discarding
           // fields already read.
           ret.activityId = elActivityId.getAsInt();
        }
        JsonElement elMinDepositAmount = json.get("minDepositAmount");
        if (elMinDepositAmount != null && !elMinDepositAmount.isJsonNull()) {
           ret.minDepositAmount = elMinDepositAmount.getAsInt();
        }
        JsonElement elMaxDepositAmount = json.get("maxDepositAmount");
        if (elMaxDepositAmount != null && !elMaxDepositAmount.isJsonNull()) {
           ret.maxDepositAmount = elMaxDepositAmount.getAsInt();
        }
        JsonElement elMinTailAmount = json.get("minTailAmount");
        if (elMinTailAmount != null && !elMinTailAmount.isJsonNull()) {
           ret.minTailAmount = elMinTailAmount.getAsInt();
        }
        JsonElement elMaxTailAmount = json.get("maxTailAmount");
        if (elMaxTailAmount != null && !elMaxTailAmount.isJsonNull()) {
           ret.maxTailAmount = elMaxTailAmount.getAsInt();
        }
        JsonElement elMinTotalAmount = json.get("minTotalAmount");
        if (elMinTotalAmount != null && !elMinTotalAmount.isJsonNull()) {
           ret.minTotalAmount = elMinTotalAmount.getAsInt();
        }
        JsonElement elMaxTotalAmount = json.get("maxTotalAmount");
        if (elMaxTotalAmount != null && !elMaxTotalAmount.isJsonNull()) {
           ret.maxTotalAmount = elMaxTotalAmount.getAsInt();
        }
        JsonElement elTailMoneyPayStartTimeMillis = json.get("tailMoneyPayStartTimeMillis");
        if (elTailMoneyPayStartTimeMillis != null && !elTailMoneyPayStartTimeMillis.isJsonNull()) {
           // Keys are looked up independently, so the order of keys in the input does not matter.
           ret.tailMoneyPayStartTimeMillis = elTailMoneyPayStartTimeMillis.getAsLong();
        }
        JsonElement elTailMoneyPayEndTimeMillis = json.get("tailMoneyPayEndTimeMillis");
        if (elTailMoneyPayEndTimeMillis != null && !elTailMoneyPayEndTimeMillis.isJsonNull()) {
           ret.tailMoneyPayEndTimeMillis = elTailMoneyPayEndTimeMillis.getAsLong();
        }
        return ret;
    }

}

/*
 * Holds a product's flash sale details and converts them to and from a Gson JsonObject. The
 * details are a count limit and whether it is needed, discount type and value as strings, display
 * texts, three long timestamps, and the activity code, id and round id. serialize always writes
 * the numeric and boolean fields and writes each string only when it is non-null.
 * deserialize(String) parses text and forwards to deserialize(JsonObject), which fills a fresh
 * instance from the keys that are present and not JSON null and leaves the rest at Java defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV3_GetProductFlashSaleDetailResponse implements JsonSerializable {
    public int countLimit;
    /**
     * discountValue is a string rather than a number, so it is passed through as text and never
     * parsed here.
     */
    public String discountValue;
    public String flashSaleRuleDesc;
    public String timeDesc;
    public String ruleExplaination;
    public String vipAdvanceTimeDesc;
    public String discountType;
    public String notPaidTip;
    public boolean needLimit;
    /**
     * The three timestamps are longs and are read with getAsLong, so values beyond int range are
     * kept; an unset timestamp is written and read as 0.
     */
    public long vipStartTimestamp;
    public long startTimestamp;
    public long endTimestamp;
    public String activityCode;
    public int activityId;
    public int roundId;

    public static Api_ORDERACTIVITYV3_GetProductFlashSaleDetailResponse deserialize(String json) {
        // Null or empty text returns null; JSON that is not an object makes Gson throw.
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        final JsonObject jsonObject = new JsonObject();
        // countLimit, needLimit, the timestamps, activityId and roundId have no null state, so
        // they always appear in the output, as 0 or false when unset.
        jsonObject.addProperty("countLimit", countLimit);
        if (discountValue != null) jsonObject.addProperty("discountValue", discountValue);
        if (flashSaleRuleDesc != null) jsonObject.addProperty("flashSaleRuleDesc", flashSaleRuleDesc);
        if (timeDesc != null) jsonObject.addProperty("timeDesc", timeDesc);
        if (ruleExplaination != null) jsonObject.addProperty("ruleExplaination", ruleExplaination);
        if (vipAdvanceTimeDesc != null) jsonObject.addProperty("vipAdvanceTimeDesc", vipAdvanceTimeDesc);
        if (discountType != null) jsonObject.addProperty("discountType", discountType);
        if (notPaidTip != null) jsonObject.addProperty("notPaidTip", notPaidTip);
        jsonObject.addProperty("needLimit", needLimit);
        jsonObject.addProperty("vipStartTimestamp", vipStartTimestamp);
        jsonObject.addProperty("startTimestamp", startTimestamp);
        jsonObject.addProperty("endTimestamp", endTimestamp);
        // activityCode is omitted when null, unlike activityId beside it, which is always written.
        if (activityCode != null) jsonObject.addProperty("activityCode", activityCode);
        jsonObject.addProperty("activityId", activityId);
        jsonObject.addProperty("roundId", roundId);
        return jsonObject;
    }

    public static Api_ORDERACTIVITYV3_GetProductFlashSaleDetailResponse deserialize(JsonObject jsonObject) {
        // A null or JSON-null object returns null, not an instance with defaults.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERACTIVITYV3_GetProductFlashSaleDetailResponse retValue = new Api_ORDERACTIVITYV3_GetProductFlashSaleDetailResponse();
        JsonElement elem = null;
        elem = jsonObject.get("countLimit");
        if (elem != null && !elem.isJsonNull()) {
            retValue.countLimit = elem.getAsInt();
        }
        elem = jsonObject.get("discountValue");
        if (elem != null && !elem.isJsonNull()) {
            retValue.discountValue = elem.getAsString();
        }
        elem = jsonObject.get("flashSaleRuleDesc");
        if (elem != null && !elem.isJsonNull()) {
            retValue.flashSaleRuleDesc = elem.getAsString();
        }
        elem = jsonObject.get("timeDesc");
        if (elem != null && !elem.isJsonNull()) {
            retValue.timeDesc = elem.getAsString();
        }
        elem = jsonObject.get("ruleExplaination");
        if (elem != null && !elem.isJsonNull()) {
            retValue.ruleExplaination = elem.getAsString();
        }
        elem = jsonObject.get("vipAdvanceTimeDesc");
        if (elem != null && !elem.isJsonNull()) {
            retValue.vipAdvanceTimeDesc = elem.getAsString();
        }
        elem = jsonObject.get("discountType");
        if (elem != null && !elem.isJsonNull()) {
            retValue.discountType = elem.getAsString();
        }
        elem = jsonObject.get("notPaidTip");
        if (elem != null && !elem.isJsonNull()) {
            retValue.notPaidTip = elem.getAsString();
        }
        elem = jsonObject.get("needLimit");
        if (elem != null && !elem.isJsonNull()) {
            // needLimit reads as false when the key is missing, which is also what serialize
            // writes for a fresh instance.
            retValue.needLimit = elem.getAsBoolean();
        }
        elem = jsonObject.get("vipStartTimestamp");
        if (elem != null && !elem.isJsonNull()) {
            retValue.vipStartTimestamp = elem.getAsLong();
        }
        elem = jsonObject.get("startTimestamp");
        if (elem != null && !elem.isJsonNull()) {
            retValue.startTimestamp = elem.getAsLong();
        }
        elem = jsonObject.get("endTimestamp");
        if (elem != null && !elem.isJsonNull()) {
            retValue.endTimestamp = elem.getAsLong();
        }
        elem = jsonObject.get("activityCode");
        if (elem != null && !elem.isJsonNull()) {
            retValue.activityCode = elem.getAsString();
        }
        elem = jsonObject.get("activityId");
        if (elem != null && !elem.isJsonNull()) {
            retValue.activityId = elem.getAsInt();
        }
        // A missing roundId stays 0, so an explicit 0 cannot be told apart from an absent round
        // after deserializing.
        elem = jsonObject.get("roundId");
        if (elem != null && !elem.isJsonNull()) {
            retValue.roundId = elem.getAsInt();
        }

        return retValue;
    }

}

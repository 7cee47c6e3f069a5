/*
 * Describes a flash-sale play method with an activity id, several optional strings, two flags and
 * a minute count, converted to and from a Gson JsonObject. deserialize(String) parses text and
 * delegates to deserialize(JsonObject), which fills each field only when its key is present and
 * not JSON null. serialize always writes the four primitive fields and writes strings only when
 * they are non-null. Absent strings therefore round-trip as null, while absent primitives come
 * back as 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_FlashSalePlayMethodInfo implements JsonSerializable {
    public int activityId;

    public String playMethodType;

    public String playMethodTag;

    public String playMethodTitle;

    public String playMethodRuleDesc;

    public String timeDesc;

    /**
     * Reads as false when the key is missing, so false and absent look the same.
     */
    public boolean supportVipAdvanceBuy;

    /**
     * Reads as 0 when the key is missing or null.
     */
    public int advanceMinute;

    public String vipAdvanceTimeDesc;

    public String notPaidTip;

    /**
     * Reads as false when the key is missing.
     */
    public boolean needLimit;

    /**
     * Returns null for null or empty text. Parsing errors and non-object input throw from Gson.
     */
    public static Api_NodeAMCLIENT_FlashSalePlayMethodInfo deserialize(String text) {
        if (text == null || text.length() == 0) return null;
        JsonElement el = new JsonParser().parse(text);
        JsonObject obj = el.getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject __obj = new JsonObject();
		// activityId, supportVipAdvanceBuy, advanceMinute and needLimit are written even at their
		// defaults. A fresh instance therefore gives
		// {"activityId":0,"supportVipAdvanceBuy":false,"advanceMinute":0,"needLimit":false} rather
		// than {}.
		__obj.addProperty("activityId", activityId);
        if (playMethodType != null) __obj.addProperty("playMethodType", playMethodType);
        if (playMethodTag != null) __obj.addProperty("playMethodTag", playMethodTag);
        if (playMethodTitle != null) __obj.addProperty("playMethodTitle", playMethodTitle);
        if (playMethodRuleDesc != null) __obj.addProperty("playMethodRuleDesc", playMethodRuleDesc);
        if (timeDesc != null) __obj.addProperty("timeDesc", timeDesc);
        __obj.addProperty("supportVipAdvanceBuy", supportVipAdvanceBuy);
        __obj.addProperty("advanceMinute", advanceMinute);
        if (vipAdvanceTimeDesc != null) __obj.addProperty("vipAdvanceTimeDesc", vipAdvanceTimeDesc);
        if (notPaidTip != null) __obj.addProperty("notPaidTip", notPaidTip);
        __obj.addProperty("needLimit", needLimit);

        return __obj;
    }

    public static Api_NodeAMCLIENT_FlashSalePlayMethodInfo deserialize(JsonObject obj) {
        // Only a keyless object returns null. Because serialize always emits the primitives,
        // anything it produced deserializes to an instance.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAMCLIENT_FlashSalePlayMethodInfo ret = new Api_NodeAMCLIENT_FlashSalePlayMethodInfo();
		// Every block follows the same rule: break on a missing or JSON-null key and keep the
		// field's default.
		do {
            JsonElement __activityId = obj.get("activityId");
            if (__activityId == null || __activityId.isJsonNull()) break;
            ret.activityId = __activityId.getAsInt();
        } while (false);
        do {
            JsonElement __playMethodType = obj.get("playMethodType");
            if (__playMethodType == null || __playMethodType.isJsonNull()) break;
            ret.playMethodType = __playMethodType.getAsString();
        } while (false);
        do {
            JsonElement __playMethodTag = obj.get("playMethodTag");
            if (__playMethodTag == null || __playMethodTag.isJsonNull()) break;
            ret.playMethodTag = __playMethodTag.getAsString();
        } while (false);
        do {
            JsonElement __playMethodTitle = obj.get("playMethodTitle");
            if (__playMethodTitle == null || __playMethodTitle.isJsonNull()) break;
            ret.playMethodTitle = __playMethodTitle.getAsString();
        } while (false);
        do {
            JsonElement __playMethodRuleDesc = obj.get("playMethodRuleDesc");
            if (__playMethodRuleDesc == null || __playMethodRuleDesc.isJsonNull()) break;
            ret.playMethodRuleDesc = __playMethodRuleDesc.getAsString();
        } while (false);
        do {
            JsonElement __timeDesc = obj.get("timeDesc");
            if (__timeDesc == null || __timeDesc.isJsonNull()) break;
            ret.timeDesc = __timeDesc.getAsString();
        } while (false);
        // getAsBoolean on a string value follows Boolean.parseBoolean. So "TRUE" gives true, and
        // "yes" or the number 1 give false instead of failing.
        do {
            JsonElement __supportVipAdvanceBuy = obj.get("supportVipAdvanceBuy");
            if (__supportVipAdvanceBuy == null || __supportVipAdvanceBuy.isJsonNull()) break;
            ret.supportVipAdvanceBuy = __supportVipAdvanceBuy.getAsBoolean();
        } while (false);
        // A numeric string such as "15" is read as 15. Non-numeric text throws
        // NumberFormatException.
        do {
            JsonElement __advanceMinute = obj.get("advanceMinute");
            if (__advanceMinute == null || __advanceMinute.isJsonNull()) break;
            ret.advanceMinute = __advanceMinute.getAsInt();
        } while (false);
        do {
            JsonElement __vipAdvanceTimeDesc = obj.get("vipAdvanceTimeDesc");
            if (__vipAdvanceTimeDesc == null || __vipAdvanceTimeDesc.isJsonNull()) break;
            ret.vipAdvanceTimeDesc = __vipAdvanceTimeDesc.getAsString();
        } while (false);
        do {
            JsonElement __notPaidTip = obj.get("notPaidTip");
            if (__notPaidTip == null || __notPaidTip.isJsonNull()) break;
            ret.notPaidTip = __notPaidTip.getAsString();
        } while (false);
        do {
            JsonElement __needLimit = obj.get("needLimit");
            if (__needLimit == null || __needLimit.isJsonNull()) break;
            ret.needLimit = __needLimit.getAsBoolean();
        } while (false);

        return ret;
    }
}

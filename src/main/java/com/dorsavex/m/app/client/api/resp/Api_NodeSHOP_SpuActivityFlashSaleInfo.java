/*
 * Holds the flash-sale details of a product activity and converts them to and from Gson JSON
 * objects, using the field names as keys. The text overload of deserialize parses the string and
 * passes the resulting object to the JsonObject overload, which fills a fresh instance key by key.
 * serialize walks the fields in the same order and builds a new object each call. Strings are
 * written only when non-null, but the two booleans, the int and the three long countdowns are
 * always written. A missing key therefore reads back the same as a zero or false value.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOP_SpuActivityFlashSaleInfo implements JsonSerializable {
    public String playMethodTag;

    public String playMethodTitle;

    public String playMethodRuleDesc;

    public String timeDesc;

    public boolean supportVipAdvanceBuy;

    public int advanceMinute;

    public String vipAdvanceTimeDesc;

    public String notPaidTip;

    /**
     * The three countdowns are plain longs copied unchanged in both directions; no unit conversion
     * happens here, so they keep whatever unit the JSON carries.
     */
    public long playMethodStartTimeCountDown;

    public long normalUserStartTimeCountDown;

    public long playMethodEndTimeCountDown;

    public String flashSaleUrl;

    public boolean allSoldout;

    public static Api_NodeSHOP_SpuActivityFlashSaleInfo deserialize(String jsonString) {
        // Null or empty text returns null without parsing. Malformed JSON makes the Gson parser
        // throw, and a top-level value that is not an object makes getAsJsonObject throw
        // IllegalStateException.
        if (jsonString == null || jsonString.length() == 0) return null;
        return Api_NodeSHOP_SpuActivityFlashSaleInfo.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (this.playMethodTag != null) result.addProperty("playMethodTag", this.playMethodTag);
        if (this.playMethodTitle != null) result.addProperty("playMethodTitle", this.playMethodTitle);
        if (this.playMethodRuleDesc != null) result.addProperty("playMethodRuleDesc", this.playMethodRuleDesc);
        if (this.timeDesc != null) result.addProperty("timeDesc", this.timeDesc);
        // Primitive fields have no null state, so they are always emitted; an instance holding
        // only defaults still serializes to a non-empty object with zeros and false.
        result.addProperty("supportVipAdvanceBuy", this.supportVipAdvanceBuy);
        result.addProperty("advanceMinute", this.advanceMinute);
        if (this.vipAdvanceTimeDesc != null) result.addProperty("vipAdvanceTimeDesc", this.vipAdvanceTimeDesc);
        if (this.notPaidTip != null) result.addProperty("notPaidTip", this.notPaidTip);
        result.addProperty("playMethodStartTimeCountDown", this.playMethodStartTimeCountDown);
        result.addProperty("normalUserStartTimeCountDown", this.normalUserStartTimeCountDown);
        result.addProperty("playMethodEndTimeCountDown", this.playMethodEndTimeCountDown);
        if (this.flashSaleUrl != null) result.addProperty("flashSaleUrl", this.flashSaleUrl);
        result.addProperty("allSoldout", this.allSoldout);
        return result;
    }

    public static Api_NodeSHOP_SpuActivityFlashSaleInfo deserialize(JsonObject jo) {
        // An empty object yields null rather than an instance of defaults, so callers must
        // null-check the result even when the input was well-formed.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_NodeSHOP_SpuActivityFlashSaleInfo result = new Api_NodeSHOP_SpuActivityFlashSaleInfo();
        // Each key is copied only when present and not JSON null; otherwise the field keeps its
        // default of null, 0 or false. A value of the wrong kind, such as an object where a string
        // is expected, makes the getAs call throw.
        if (jo.get("playMethodTag") != null && !jo.get("playMethodTag").isJsonNull()) result.playMethodTag = jo.get("playMethodTag").getAsString();
        if (jo.get("playMethodTitle") != null && !jo.get("playMethodTitle").isJsonNull()) result.playMethodTitle = jo.get("playMethodTitle").getAsString();
        if (jo.get("playMethodRuleDesc") != null && !jo.get("playMethodRuleDesc").isJsonNull()) result.playMethodRuleDesc = jo.get("playMethodRuleDesc").getAsString();
        if (jo.get("timeDesc") != null && !jo.get("timeDesc").isJsonNull()) result.timeDesc = jo.get("timeDesc").getAsString();
        // A non-boolean primitive goes through Boolean.parseBoolean on its text, so the string
        // "true" reads as true while the number 1 reads as false.
        if (jo.get("supportVipAdvanceBuy") != null && !jo.get("supportVipAdvanceBuy").isJsonNull()) result.supportVipAdvanceBuy = jo.get("supportVipAdvanceBuy").getAsBoolean();
        // getAsInt also accepts a numeric string, so {"advanceMinute":"30"} and
        // {"advanceMinute":30} both give 30.
        if (jo.get("advanceMinute") != null && !jo.get("advanceMinute").isJsonNull()) result.advanceMinute = jo.get("advanceMinute").getAsInt();
        if (jo.get("vipAdvanceTimeDesc") != null && !jo.get("vipAdvanceTimeDesc").isJsonNull()) result.vipAdvanceTimeDesc = jo.get("vipAdvanceTimeDesc").getAsString();
        if (jo.get("notPaidTip") != null && !jo.get("notPaidTip").isJsonNull()) result.notPaidTip = jo.get("notPaidTip").getAsString();
        if (jo.get("playMethodStartTimeCountDown") != null && !jo.get("playMethodStartTimeCountDown").isJsonNull()) result.playMethodStartTimeCountDown = jo.get("playMethodStartTimeCountDown").getAsLong();
        if (jo.get("normalUserStartTimeCountDown") != null && !jo.get("normalUserStartTimeCountDown").isJsonNull()) result.normalUserStartTimeCountDown = jo.get("normalUserStartTimeCountDown").getAsLong();
        if (jo.get("playMethodEndTimeCountDown") != null && !jo.get("playMethodEndTimeCountDown").isJsonNull()) result.playMethodEndTimeCountDown = jo.get("playMethodEndTimeCountDown").getAsLong();
        if (jo.get("flashSaleUrl") != null && !jo.get("flashSaleUrl").isJsonNull()) result.flashSaleUrl = jo.get("flashSaleUrl").getAsString();
        if (jo.get("allSoldout") != null && !jo.get("allSoldout").isJsonNull()) result.allSoldout = jo.get("allSoldout").getAsBoolean();
        return result;
    }
}

/*
 * Maps one flash-sale block between Gson JSON trees and public fields, in both directions. The
 * string deserialize parses text into a JsonObject and hands it to the object deserialize, which
 * copies each known key into a new instance; serialize builds the reverse tree. The nested
 * vipAdvanceBuyInfo goes to its own class in both directions, so that class's empty-object rule
 * applies one level down. Instances hold no other state, and the methods need no call order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Each JSON key is a string literal equal to the field name, so renaming a field also needs both
 * literals changed.
 */
public class Api_NodeAMCLIENT_SpuFlashSaleSpecificVO implements JsonSerializable {
    public String playMethodTag;
    public String playMethodTitle;
    public String playMethodRuleDesc;
    public String timeDesc;
    /**
     * Primitive fields have no absent state: a missing or null key leaves false or 0, and
     * serialize always writes them.
     */
    public boolean supportVipAdvanceBuy;
    public int advanceMinute;
    public String vipAdvanceTimeDesc;
    public String notPaidTip;
    public long playMethodStartTimeCountDown;
    public long normalUserStartTimeCountDown;
    public long playMethodEndTimeCountDown;
    public String flashSaleUrl;
    public Api_NodeAMCLIENT_SpuFlashSaleVipAdvanceBuyInfo vipAdvanceBuyInfo;

    /**
     *  反序列化方法
     *  @param str json字符串
     */
    public static Api_NodeAMCLIENT_SpuFlashSaleSpecificVO deserialize(String str) {
        // Null or empty text returns null before parsing; malformed JSON makes Gson throw, and
        // valid JSON that is not an object throws from getAsJsonObject.
        if (str == null || str.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(str).getAsJsonObject();

        return deserialize(obj);
    }

    /**
     * 序列化方法
     */
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (this.playMethodTag != null) {
            obj.addProperty("playMethodTag", this.playMethodTag);
        }
        if (this.playMethodTitle != null) {
            obj.addProperty("playMethodTitle", this.playMethodTitle);
        }
        if (this.playMethodRuleDesc != null) {
            obj.addProperty("playMethodRuleDesc", this.playMethodRuleDesc);
        }
        if (this.timeDesc != null) {
            obj.addProperty("timeDesc", this.timeDesc);
        }
        // Unlike the strings, these primitives are written unconditionally. Even a fresh instance
        // serializes to a non-empty object with supportVipAdvanceBuy false and the four numbers 0,
        // and deserialize turns that back into an instance, not null.
        obj.addProperty("supportVipAdvanceBuy", this.supportVipAdvanceBuy);
        obj.addProperty("advanceMinute", this.advanceMinute);
        if (this.vipAdvanceTimeDesc != null) {
            obj.addProperty("vipAdvanceTimeDesc", this.vipAdvanceTimeDesc);
        }
        if (this.notPaidTip != null) {
            obj.addProperty("notPaidTip", this.notPaidTip);
        }
        obj.addProperty("playMethodStartTimeCountDown", this.playMethodStartTimeCountDown);
        obj.addProperty("normalUserStartTimeCountDown", this.normalUserStartTimeCountDown);
        obj.addProperty("playMethodEndTimeCountDown", this.playMethodEndTimeCountDown);
        if (this.flashSaleUrl != null) {
            obj.addProperty("flashSaleUrl", this.flashSaleUrl);
        }
        if (this.vipAdvanceBuyInfo != null) {
            // A nested info whose text and spm are both null serializes to {}, and its deserialize
            // returns null for an empty object, so such an info does not survive a round trip.
            obj.add("vipAdvanceBuyInfo", this.vipAdvanceBuyInfo.serialize());
        }

        return obj;
    }

    /**
     *  反序列化方法
     *  @param obj json对象
     */
    public static Api_NodeAMCLIENT_SpuFlashSaleSpecificVO deserialize(JsonObject obj) {
        // An empty object yields null rather than an instance with defaults, so callers must
        // null-check the result.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }

        Api_NodeAMCLIENT_SpuFlashSaleSpecificVO data = new Api_NodeAMCLIENT_SpuFlashSaleSpecificVO();

        // Every key is read the same way. An absent or JSON null value leaves the field at its
        // default. A value of the wrong kind throws from the getAs call and aborts the whole
        // method, losing the fields already read.
        JsonElement playMethodTag = obj.get("playMethodTag");
        if (playMethodTag != null && !playMethodTag.isJsonNull()) {
            data.playMethodTag = playMethodTag.getAsString();
        }

        JsonElement playMethodTitle = obj.get("playMethodTitle");
        if (playMethodTitle != null && !playMethodTitle.isJsonNull()) {
            data.playMethodTitle = playMethodTitle.getAsString();
        }

        JsonElement playMethodRuleDesc = obj.get("playMethodRuleDesc");
        if (playMethodRuleDesc != null && !playMethodRuleDesc.isJsonNull()) {
            data.playMethodRuleDesc = playMethodRuleDesc.getAsString();
        }

        JsonElement timeDesc = obj.get("timeDesc");
        if (timeDesc != null && !timeDesc.isJsonNull()) {
            data.timeDesc = timeDesc.getAsString();
        }

        JsonElement supportVipAdvanceBuy = obj.get("supportVipAdvanceBuy");
        if (supportVipAdvanceBuy != null && !supportVipAdvanceBuy.isJsonNull()) {
            data.supportVipAdvanceBuy = supportVipAdvanceBuy.getAsBoolean();
        }

        JsonElement advanceMinute = obj.get("advanceMinute");
        if (advanceMinute != null && !advanceMinute.isJsonNull()) {
            data.advanceMinute = advanceMinute.getAsInt();
        }

        JsonElement vipAdvanceTimeDesc = obj.get("vipAdvanceTimeDesc");
        if (vipAdvanceTimeDesc != null && !vipAdvanceTimeDesc.isJsonNull()) {
            data.vipAdvanceTimeDesc = vipAdvanceTimeDesc.getAsString();
        }

        JsonElement notPaidTip = obj.get("notPaidTip");
        if (notPaidTip != null && !notPaidTip.isJsonNull()) {
            data.notPaidTip = notPaidTip.getAsString();
        }

        JsonElement playMethodStartTimeCountDown = obj.get("playMethodStartTimeCountDown");
        if (playMethodStartTimeCountDown != null && !playMethodStartTimeCountDown.isJsonNull()) {
            // The countdowns are read as long, so values beyond int range, such as 3000000000, are
            // kept intact.
            data.playMethodStartTimeCountDown = playMethodStartTimeCountDown.getAsLong();
        }

        JsonElement normalUserStartTimeCountDown = obj.get("normalUserStartTimeCountDown");
        if (normalUserStartTimeCountDown != null && !normalUserStartTimeCountDown.isJsonNull()) {
            data.normalUserStartTimeCountDown = normalUserStartTimeCountDown.getAsLong();
        }

        JsonElement playMethodEndTimeCountDown = obj.get("playMethodEndTimeCountDown");
        if (playMethodEndTimeCountDown != null && !playMethodEndTimeCountDown.isJsonNull()) {
            data.playMethodEndTimeCountDown = playMethodEndTimeCountDown.getAsLong();
        }

        JsonElement flashSaleUrl = obj.get("flashSaleUrl");
        if (flashSaleUrl != null && !flashSaleUrl.isJsonNull()) {
            data.flashSaleUrl = flashSaleUrl.getAsString();
        }

        JsonElement vipAdvanceBuyInfo = obj.get("vipAdvanceBuyInfo");
        // The nested object goes to the info class's own deserialize. A non-object value here
        // throws from getAsJsonObject, and {} leaves the field null.
        if (vipAdvanceBuyInfo != null && !vipAdvanceBuyInfo.isJsonNull()) {
            data.vipAdvanceBuyInfo = Api_NodeAMCLIENT_SpuFlashSaleVipAdvanceBuyInfo.deserialize(
                    vipAdvanceBuyInfo.getAsJsonObject());
        }

        return data;
    }
}

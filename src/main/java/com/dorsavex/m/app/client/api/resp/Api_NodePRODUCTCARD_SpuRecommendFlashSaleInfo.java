/*
 * Carries flash-sale settings for a recommended product: an advance-buy flag with a minute count,
 * and four play-method times. deserialize(String) parses the text and passes it to
 * deserialize(JsonObject), and serialize() writes the fields back with the times as yyyy-MM-dd
 * HH:mm:ss text. A time that is missing, JSON null or cannot be parsed stays null, which matches
 * the default the field comments state.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.util.Locale;

public class Api_NodePRODUCTCARD_SpuRecommendFlashSaleInfo implements JsonSerializable {
    /**
     * 是否支持尊享购
     */
    public boolean supportVipAdvanceBuy;
    /**
     * 提前几分钟
     */
    public int advanceMinute;
    /**
     * 玩法预热开始时间 默认null
     */
    public java.util.Date playMethodWarmUpTime;
    /**
     * 玩法开始时间 默认null
     */
    public java.util.Date playMethodStartTime;
    /**
     * 玩法实际开始时间 默认null
     */
    public java.util.Date playMethodRealStartTime;
    /**
     * 玩法结束时间 默认 null
     */
    public java.util.Date playMethodEndTime;

    public static Api_NodePRODUCTCARD_SpuRecommendFlashSaleInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * An empty object returns null rather than an instance holding false and 0.
     */
    public static Api_NodePRODUCTCARD_SpuRecommendFlashSaleInfo deserialize(com.google.gson.JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodePRODUCTCARD_SpuRecommendFlashSaleInfo obj = new Api_NodePRODUCTCARD_SpuRecommendFlashSaleInfo();
        com.google.gson.JsonElement jsonElement = null;

        jsonElement = jsonObject.get("supportVipAdvanceBuy");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.supportVipAdvanceBuy = jsonElement.getAsBoolean();
        }

        // A missing or null advanceMinute reads as 0, which cannot be told apart from an explicit
        // zero.
        jsonElement = jsonObject.get("advanceMinute");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.advanceMinute = jsonElement.getAsInt();
        }

        // Each time is parsed with a new SimpleDateFormat in the JVM default time zone. A string
        // that fails to parse only prints a stack trace and leaves the field null, and reading
        // goes on with the next key.
        jsonElement = jsonObject.get("playMethodWarmUpTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                obj.playMethodWarmUpTime = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        jsonElement = jsonObject.get("playMethodStartTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                obj.playMethodStartTime = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        jsonElement = jsonObject.get("playMethodRealStartTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                obj.playMethodRealStartTime = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        jsonElement = jsonObject.get("playMethodEndTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                obj.playMethodEndTime = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return obj;
    }

    /**
     * The flag and the minute count are always written; null times are left out.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();

        jsonObject.addProperty("supportVipAdvanceBuy", supportVipAdvanceBuy);

        jsonObject.addProperty("advanceMinute", advanceMinute);

        // Seconds are the smallest unit in the pattern, so milliseconds are dropped when a time is
        // written.
        if (playMethodWarmUpTime != null) {
            jsonObject.addProperty("playMethodWarmUpTime", (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(playMethodWarmUpTime));
        }

        if (playMethodStartTime != null) {
            jsonObject.addProperty("playMethodStartTime", (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(playMethodStartTime));
        }

        if (playMethodRealStartTime != null) {
            jsonObject.addProperty("playMethodRealStartTime", (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(playMethodRealStartTime));
        }

        if (playMethodEndTime != null) {
            jsonObject.addProperty("playMethodEndTime", (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(playMethodEndTime));
        }

        return jsonObject;
    }

}

/*
 * Holds one auction lot's summary as public fields and converts it to and from a Gson JsonObject.
 * The string form of deserialize parses text and hands off to the JsonObject form. serialize
 * writes every number and boolean but only the non-null strings and dates. Both directions share
 * one date pattern, so a serialized object reads back with the same values, apart from dates
 * losing their milliseconds. No state is shared between calls; each conversion builds fresh
 * objects.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Plain data holder whose fields stay at Java defaults (0, false, null) whenever deserialize finds
 * a key missing or set to JSON null.
 */
public class Api_NodeAUCTIONCLIENT_LotAuctionBriefInfo implements JsonSerializable {
    /**
     * 活动ID
     */
    public int amActivityId;
    /**
     * 商品ID
     */
    public int spuId;
    /**
     * SKU_ID
     */
    public int skuId;
    /**
     * 商品缩略图
     */
    public String thumbnailUrl;
    /**
     * 商品名称
     */
    public String productName;
    /**
     * 商品描述
     */
    public String option;
    /**
     * 当前竞拍价
     */
    public int currentPrice;
    /**
     * 底价
     */
    public int startingPrice;
    /**
     * 竞拍状态
     */
    public String auctionState;
    /**
     * 拍卖结果状态
     */
    public String auctionResultState;
    /**
     * 开始时间
     */
    public Date startTime;
    /**
     * 结束时间
     */
    public Date expectEndTime;
    /**
     * 预计结束倒计时
     */
    public long expectEndTimeCountdown;
    /**
     * 预计结束时间文本标识
     */
    public String timeTipTag;
    /**
     * 是否设置提醒，默认false
     */
    public boolean setRemind;
    /**
     * 是否已生成拍卖结果
     */
    public boolean hasGenerateAuctionResult;
    /**
     * 竞拍次数
     */
    public int bidCount;
    /**
     * 已延时次数
     */
    public int delayTimes;
    /**
     * lot详情地址
     */
    public String lotDetailUrl;
    /**
     * 小程序lot详情地址
     */
    public String xcxLotDetailUrl;
    /**
     * lot号
     */
    public int lotNo;

    /**
     * Null or empty text gives null without parsing; otherwise Gson parses it, so malformed text
     * or a top-level value that is not an object (an array, or the literal null) throws instead of
     * returning null.
     */
    public static Api_NodeAUCTIONCLIENT_LotAuctionBriefInfo deserialize(String json) {
        return json == null || json.length() == 0 ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("amActivityId", amActivityId);
        json.addProperty("spuId", spuId);
        json.addProperty("skuId", skuId);
        if (thumbnailUrl != null) {
            json.addProperty("thumbnailUrl", thumbnailUrl);
        }
        if (productName != null) {
            json.addProperty("productName", productName);
        }
        if (option != null) {
            json.addProperty("option", option);
        }
        json.addProperty("currentPrice", currentPrice);
        json.addProperty("startingPrice", startingPrice);
        if (auctionState != null) {
            json.addProperty("auctionState", auctionState);
        }
        if (auctionResultState != null) {
            json.addProperty("auctionResultState", auctionResultState);
        }
        if (startTime != null) {
            // The pattern has no zone or milliseconds, so it formats in the JVM default time zone
            // and drops sub-second parts: a time at 12:00:00.750 is written as 12:00:00 and reads
            // back 750 ms earlier. A new formatter is built per call because SimpleDateFormat
            // instances are not thread-safe.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            json.addProperty("startTime", sdf.format (startTime));
        }
        if (expectEndTime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            json.addProperty("expectEndTime", sdf.format (expectEndTime));
        }
        // Written even when zero, so a reader cannot tell a zero countdown from one that was never
        // set.
        json.addProperty("expectEndTimeCountdown", expectEndTimeCountdown);
        if (timeTipTag != null) {
            json.addProperty("timeTipTag", timeTipTag);
        }
        json.addProperty("setRemind", setRemind);
        json.addProperty("hasGenerateAuctionResult", hasGenerateAuctionResult);
        json.addProperty("bidCount", bidCount);
        json.addProperty("delayTimes", delayTimes);
        if (lotDetailUrl != null) {
            json.addProperty("lotDetailUrl", lotDetailUrl);
        }
        if (xcxLotDetailUrl != null) {
            json.addProperty("xcxLotDetailUrl", xcxLotDetailUrl);
        }
        json.addProperty("lotNo", lotNo);
        return json;
    }

    public static Api_NodeAUCTIONCLIENT_LotAuctionBriefInfo deserialize(JsonObject json) {
        // An empty object returns null rather than an instance with all defaults, so callers must
        // handle null for both {} and missing input.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_LotAuctionBriefInfo obj = new Api_NodeAUCTIONCLIENT_LotAuctionBriefInfo();
        // Every field follows this pattern: a missing key or JSON null leaves the default. Gson's
        // getAsInt also accepts numeric strings, so "12" gives 12, truncates decimals, so 12.5
        // gives 12, and throws NumberFormatException on non-numeric text.
        com.google.gson.JsonElement amActivityIdEl = json.get("amActivityId");
        if (amActivityIdEl != null && !amActivityIdEl.isJsonNull()) {
            obj.amActivityId = amActivityIdEl.getAsInt();
        }
        com.google.gson.JsonElement spuIdEl = json.get("spuId");
        if (spuIdEl != null && !spuIdEl.isJsonNull()) {
            obj.spuId = spuIdEl.getAsInt();
        }
        com.google.gson.JsonElement skuIdEl = json.get("skuId");
        if (skuIdEl != null && !skuIdEl.isJsonNull()) {
            obj.skuId = skuIdEl.getAsInt();
        }
        com.google.gson.JsonElement thumbnailUrlEl = json.get("thumbnailUrl");
        if (thumbnailUrlEl != null && !thumbnailUrlEl.isJsonNull()) {
            obj.thumbnailUrl = thumbnailUrlEl.getAsString();
        }
        com.google.gson.JsonElement productNameEl = json.get("productName");
        if (productNameEl != null && !productNameEl.isJsonNull()) {
            obj.productName = productNameEl.getAsString();
        }
        com.google.gson.JsonElement optionEl = json.get("option");
        if (optionEl != null && !optionEl.isJsonNull()) {
            obj.option = optionEl.getAsString();
        }
        com.google.gson.JsonElement currentPriceEl = json.get("currentPrice");
        if (currentPriceEl != null && !currentPriceEl.isJsonNull()) {
            obj.currentPrice = currentPriceEl.getAsInt();
        }
        com.google.gson.JsonElement startingPriceEl = json.get("startingPrice");
        if (startingPriceEl != null && !startingPriceEl.isJsonNull()) {
            obj.startingPrice = startingPriceEl.getAsInt();
        }
        com.google.gson.JsonElement auctionStateEl = json.get("auctionState");
        if (auctionStateEl != null && !auctionStateEl.isJsonNull()) {
            obj.auctionState = auctionStateEl.getAsString();
        }
        com.google.gson.JsonElement auctionResultStateEl = json.get("auctionResultState");
        if (auctionResultStateEl != null && !auctionResultStateEl.isJsonNull()) {
            obj.auctionResultState = auctionResultStateEl.getAsString();
        }
        com.google.gson.JsonElement startTimeEl = json.get("startTime");
        if (startTimeEl != null && !startTimeEl.isJsonNull()) {
            // A string that fails to parse is caught, its stack trace is printed, and startTime
            // stays null while the remaining fields still load. The formatter is lenient and
            // ignores trailing text, so "... 10:00:00.000" parses with the fraction dropped and a
            // month of 13 rolls into the next year.
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                obj.startTime = format.parse(startTimeEl.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        com.google.gson.JsonElement expectEndTimeEl = json.get("expectEndTime");
        if (expectEndTimeEl != null && !expectEndTimeEl.isJsonNull()) {
            try {
                // Same pattern and default time zone as serialize, so a value written and read
                // back on one device keeps its second-level time.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                obj.expectEndTime = format.parse(expectEndTimeEl.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        com.google.gson.JsonElement expectEndTimeCountdownEl = json.get("expectEndTimeCountdown");
        if (expectEndTimeCountdownEl != null && !expectEndTimeCountdownEl.isJsonNull()) {
            // Read as a long with no unit conversion; whatever number the JSON carries is stored
            // as is.
            obj.expectEndTimeCountdown = expectEndTimeCountdownEl.getAsLong();
        }
        com.google.gson.JsonElement timeTipTagEl = json.get("timeTipTag");
        if (timeTipTagEl != null && !timeTipTagEl.isJsonNull()) {
            obj.timeTipTag = timeTipTagEl.getAsString();
        }
        com.google.gson.JsonElement setRemindEl = json.get("setRemind");
        if (setRemindEl != null && !setRemindEl.isJsonNull()) {
            // Gson reads a string or number primitive here through Boolean.parseBoolean, so only
            // the text "true", in any case, gives true; "yes" or 1 gives false rather than an
            // error.
            obj.setRemind = setRemindEl.getAsBoolean();
        }
        com.google.gson.JsonElement hasGenerateAuctionResultEl = json.get("hasGenerateAuctionResult");
        if (hasGenerateAuctionResultEl != null && !hasGenerateAuctionResultEl.isJsonNull()) {
            obj.hasGenerateAuctionResult = hasGenerateAuctionResultEl.getAsBoolean();
        }
        com.google.gson.JsonElement bidCountEl = json.get("bidCount");
        if (bidCountEl != null && !bidCountEl.isJsonNull()) {
            obj.bidCount = bidCountEl.getAsInt();
        }
        com.google.gson.JsonElement delayTimesEl = json.get("delayTimes");
        if (delayTimesEl != null && !delayTimesEl.isJsonNull()) {
            obj.delayTimes = delayTimesEl.getAsInt();
        }
        com.google.gson.JsonElement lotDetailUrlEl = json.get("lotDetailUrl");
        if (lotDetailUrlEl != null && !lotDetailUrlEl.isJsonNull()) {
            obj.lotDetailUrl = lotDetailUrlEl.getAsString();
        }
        com.google.gson.JsonElement xcxLotDetailUrlEl = json.get("xcxLotDetailUrl");
        if (xcxLotDetailUrlEl != null && !xcxLotDetailUrlEl.isJsonNull()) {
            obj.xcxLotDetailUrl = xcxLotDetailUrlEl.getAsString();
        }
        com.google.gson.JsonElement lotNoEl = json.get("lotNo");
        if (lotNoEl != null && !lotNoEl.isJsonNull()) {
            obj.lotNo = lotNoEl.getAsInt();
        }
        // The result is always a new instance, even if none of the known keys were present,
        // provided the object had at least one key.
        return obj;
    }

}

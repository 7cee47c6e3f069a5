/*
 * Maps one auction card to and from Gson JSON: a flat set of ids, prices, counters, flags, strings
 * and two timestamps. serialize always writes every primitive, and writes each string or date only
 * when it is non-null. The timestamps travel as text in one fixed pattern. deserialize(String)
 * parses the text and passes the object to deserialize(JsonObject), which reads each key on its
 * own. A missing key leaves that field at its Java default, and a timestamp that fails to parse
 * leaves only that date null. No formatter or other state is kept between calls.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo implements JsonSerializable {
    public int amActivityId;
    public int spuId;
    public int skuId;
    public String thumbnailUrl;//NULL_ALLOWED
    public String productName;//NULL_ALLOWED
    public String option;//NULL_ALLOWED
    /**
     * Prices are plain ints, read with getAsInt and written back unchanged; this class does no
     * scaling or unit conversion.
     */
    public int currentPrice;
    public int startingPrice;
    public String auctionState;//NULL_ALLOWED
    public String auctionResultState;//NULL_ALLOWED
    public Date startTime;//NULL_ALLOWED
    public Date expectEndTime;//NULL_ALLOWED
    /**
     * Unlike the int counters, this is a long read through getAsLong, so values beyond the int
     * range survive the round trip.
     */
    public long expectEndTimeCountdown;
    public boolean setRemind;
    public boolean hasGenerateAuctionResult;
    public int bidCount;
    public int pv;
    public int delayTimes;
    public String lotDetailUrl;//NULL_ALLOWED
    public String xcxLotDetailUrl;//NULL_ALLOWED
    public int lotNo;

    public Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo() {
    }

    public static Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo deserialize(String data) {
        // Null or empty text returns null. Non-object or malformed JSON throws from the parser or
        // from getAsJsonObject.
        if (data == null || data.length() == 0) return null;
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // Primitives are emitted unconditionally. An instance read from JSON that lacked a key
        // will therefore write that key back as 0 or false.
        json.addProperty("amActivityId", amActivityId);
        json.addProperty("spuId", spuId);
        json.addProperty("skuId", skuId);
        if (thumbnailUrl != null) json.addProperty("thumbnailUrl", thumbnailUrl);
        if (productName != null) json.addProperty("productName", productName);
        if (option != null) json.addProperty("option", option);
        json.addProperty("currentPrice", currentPrice);
        json.addProperty("startingPrice", startingPrice);
        if (auctionState != null) json.addProperty("auctionState", auctionState);
        if (auctionResultState != null) json.addProperty("auctionResultState", auctionResultState);
        // A new SimpleDateFormat per call means no formatter instance is shared between threads.
        // The pattern formats in the JVM default time zone and stops at seconds, so milliseconds
        // are lost on a round trip, and a reader in another zone gets a shifted instant.
        if (startTime != null) json.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        if (expectEndTime != null) json.addProperty("expectEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(expectEndTime));
        json.addProperty("expectEndTimeCountdown", expectEndTimeCountdown);
        json.addProperty("setRemind", setRemind);
        json.addProperty("hasGenerateAuctionResult", hasGenerateAuctionResult);
        json.addProperty("bidCount", bidCount);
        json.addProperty("pv", pv);
        json.addProperty("delayTimes", delayTimes);
        if (lotDetailUrl != null) json.addProperty("lotDetailUrl", lotDetailUrl);
        if (xcxLotDetailUrl != null) json.addProperty("xcxLotDetailUrl", xcxLotDetailUrl);
        json.addProperty("lotNo", lotNo);

        return json;
    }

    public static Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo deserialize(JsonObject data) {
        // Null, JSON null or {} gives null instead of an instance with defaults.
        if (data == null || data.isJsonNull() || data.size() == 0) {
            return null;
        }

        Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo object = new Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo();

        JsonElement amActivityId = data.get("amActivityId");
        if (amActivityId != null && !amActivityId.isJsonNull()) {
            object.amActivityId = amActivityId.getAsInt();
        }

        JsonElement spuId = data.get("spuId");
        if (spuId != null && !spuId.isJsonNull()) {
            object.spuId = spuId.getAsInt();
        }

        JsonElement skuId = data.get("skuId");
        if (skuId != null && !skuId.isJsonNull()) {
            object.skuId = skuId.getAsInt();
        }

        JsonElement thumbnailUrl = data.get("thumbnailUrl");
        if (thumbnailUrl != null && !thumbnailUrl.isJsonNull()) {
            object.thumbnailUrl = thumbnailUrl.getAsString();
        }

        JsonElement productName = data.get("productName");
        if (productName != null && !productName.isJsonNull()) {
            object.productName = productName.getAsString();
        }

        JsonElement option = data.get("option");
        if (option != null && !option.isJsonNull()) {
            object.option = option.getAsString();
        }

        JsonElement currentPrice = data.get("currentPrice");
        if (currentPrice != null && !currentPrice.isJsonNull()) {
            // getAsInt accepts a number or a numeric string; a fractional number such as 99.9 is
            // truncated to 99.
            object.currentPrice = currentPrice.getAsInt();
        }

        JsonElement startingPrice = data.get("startingPrice");
        if (startingPrice != null && !startingPrice.isJsonNull()) {
            object.startingPrice = startingPrice.getAsInt();
        }

        JsonElement auctionState = data.get("auctionState");
        if (auctionState != null && !auctionState.isJsonNull()) {
            object.auctionState = auctionState.getAsString();
        }

        JsonElement auctionResultState = data.get("auctionResultState");
        if (auctionResultState != null && !auctionResultState.isJsonNull()) {
            object.auctionResultState = auctionResultState.getAsString();
        }

        JsonElement startTime = data.get("startTime");
        // A ParseException is printed and swallowed, so malformed text leaves startTime null while
        // the other fields are still filled. SimpleDateFormat is lenient by default, so a minute
        // of 61 rolls into the next hour, and parse(String) ignores text after the seconds.
        if (startTime != null && !startTime.isJsonNull()) {
            try {
                object.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement expectEndTime = data.get("expectEndTime");
        // Same parsing as startTime, with the same pattern, the same time zone and the same
        // fallback to null on failure.
        if (expectEndTime != null && !expectEndTime.isJsonNull()) {
            try {
                object.expectEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(expectEndTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement expectEndTimeCountdown = data.get("expectEndTimeCountdown");
        if (expectEndTimeCountdown != null && !expectEndTimeCountdown.isJsonNull()) {
            // getAsLong truncates a fractional number toward zero and parses a numeric string.
            object.expectEndTimeCountdown = expectEndTimeCountdown.getAsLong();
        }

        JsonElement setRemind = data.get("setRemind");
        if (setRemind != null && !setRemind.isJsonNull()) {
            // A string value goes through Boolean.parseBoolean, so only "true" in any case gives
            // true; a number such as 1 gives false.
            object.setRemind = setRemind.getAsBoolean();
        }

        JsonElement hasGenerateAuctionResult = data.get("hasGenerateAuctionResult");
        if (hasGenerateAuctionResult != null && !hasGenerateAuctionResult.isJsonNull()) {
            // Read the same way as setRemind; absence leaves false.
            object.hasGenerateAuctionResult = hasGenerateAuctionResult.getAsBoolean();
        }

        JsonElement bidCount = data.get("bidCount");
        if (bidCount != null && !bidCount.isJsonNull()) {
            object.bidCount = bidCount.getAsInt();
        }

        JsonElement pv = data.get("pv");
        if (pv != null && !pv.isJsonNull()) {
            object.pv = pv.getAsInt();
        }

        JsonElement delayTimes = data.get("delayTimes");
        if (delayTimes != null && !delayTimes.isJsonNull()) {
            // Missing keys for these counters leave 0, which serialize then writes out explicitly.
            object.delayTimes = delayTimes.getAsInt();
        }

        JsonElement lotDetailUrl = data.get("lotDetailUrl");
        if (lotDetailUrl != null && !lotDetailUrl.isJsonNull()) {
            object.lotDetailUrl = lotDetailUrl.getAsString();
        }

        JsonElement xcxLotDetailUrl = data.get("xcxLotDetailUrl");
        if (xcxLotDetailUrl != null && !xcxLotDetailUrl.isJsonNull()) {
            // Strings are taken as-is with getAsString; a numeric value here comes back as its
            // text form.
            object.xcxLotDetailUrl = xcxLotDetailUrl.getAsString();
        }

        JsonElement lotNo = data.get("lotNo");
        if (lotNo != null && !lotNo.isJsonNull()) {
            // The key blocks are independent, each reading only its own key, so their order does
            // not affect the result.
            object.lotNo = lotNo.getAsInt();
        }

        return object;
    }
}

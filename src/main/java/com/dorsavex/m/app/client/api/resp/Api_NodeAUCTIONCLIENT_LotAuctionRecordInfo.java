/*
 * Converts a record of mixed fields to and from Gson trees: three nested objects, two timestamps,
 * ints, a long, booleans and strings. deserialize(String) parses the text and defers to
 * deserialize(JsonObject), which reads each key on its own, so a missing key leaves the Java
 * default. serialize always writes the primitive fields, writes objects and strings only when
 * non-null, and delegates nested objects to their own serialize. Both timestamps use the
 * "yyyy-MM-dd HH:mm:ss" text form in the JVM's default time zone, so a value written by serialize
 * parses back in deserialize.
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

public class Api_NodeAUCTIONCLIENT_LotAuctionRecordInfo implements JsonSerializable {

    public Api_NodeAUCTIONCLIENT_LotBasicInfo lotBasicInfo;

    /**
     * Read with getAsBoolean, so a JSON true or the string "true" in any case gives true, and any
     * other string, such as "1", gives false.
     */
    public boolean maxMarkupAmount;

    public int maxMarkupMultiple;

    /**
     * 出价次数
     */
    public int bidCount;

    /**
     * 开始时间
     */
    public Date startTime;

    /**
     * Null when the key is absent, is JSON null or its text fails to parse, and serialize then
     * omits the key.
     */
    public Date expectEndTime;

    /**
     * Held as a long and read with getAsLong, so values past the int range, such as 3000000000,
     * survive a round trip.
     */
    public long expectEndTimeCountdown;

    public int delayMinute;

    public int delayMinutePeriod;

    public int delayTimes;

    public String auctionState;

    public String auctionResultState;

    public String sharePath;

    public boolean setRemind;

    public Api_NodePRODUCT_ProductInfo productInfo;

    public String option;

    public Api_NodeAUCTIONCLIENT_BidRecordResp bidRecordResp;

    public int remainingAdditionalTimes;

    public String spm;

    public static Api_NodeAUCTIONCLIENT_LotAuctionRecordInfo deserialize(String jsonText) {
        if (jsonText == null) return null;
        if (jsonText.length() == 0) return null;
        JsonElement element = new JsonParser().parse(jsonText);
        JsonObject object = element.getAsJsonObject();
        return deserialize(object);
    }

    @Override public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (this.lotBasicInfo != null) object.add("lotBasicInfo", this.lotBasicInfo.serialize());
        // Primitive fields are written even when they hold defaults, so an unset instance still
        // serializes to a non-empty object and reads back as an instance rather than null.
        object.addProperty("maxMarkupAmount", this.maxMarkupAmount);
        object.addProperty("maxMarkupMultiple", this.maxMarkupMultiple);
        object.addProperty("bidCount", this.bidCount);
        if (this.startTime != null) {
            // A new formatter is made per call, since SimpleDateFormat is not thread-safe; the
            // pattern has no millisecond field, so a time with 500 ms comes back 500 ms earlier
            // after a round trip.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String dateText = sdf.format(this.startTime);
            object.addProperty("startTime", dateText);
        }
        if (this.expectEndTime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String dateText = sdf.format(this.expectEndTime);
            object.addProperty("expectEndTime", dateText);
        }
        object.addProperty("expectEndTimeCountdown", this.expectEndTimeCountdown);
        object.addProperty("delayMinute", this.delayMinute);
        object.addProperty("delayMinutePeriod", this.delayMinutePeriod);
        object.addProperty("delayTimes", this.delayTimes);
        if (this.auctionState != null) object.addProperty("auctionState", this.auctionState);
        if (this.auctionResultState != null) object.addProperty("auctionResultState", this.auctionResultState);
        if (this.sharePath != null) object.addProperty("sharePath", this.sharePath);
        object.addProperty("setRemind", this.setRemind);
        if (this.productInfo != null) object.add("productInfo", this.productInfo.serialize());
        if (this.option != null) object.addProperty("option", this.option);
        // Nested objects are written only when set, and deserialize reads them back through each
        // class's own deserialize.
        if (this.bidRecordResp != null) object.add("bidRecordResp", this.bidRecordResp.serialize());
        object.addProperty("remainingAdditionalTimes", this.remainingAdditionalTimes);
        if (this.spm != null) object.addProperty("spm", this.spm);
        return object;
    }

    public static Api_NodeAUCTIONCLIENT_LotAuctionRecordInfo deserialize(JsonObject object) {
        if (object == null) return null;
        if (object.isJsonNull()) return null;
        // An empty object {} yields null, while any other object, even one with only unknown keys,
        // yields an instance filled with defaults.
        if (object.size() == 0) return null;
        Api_NodeAUCTIONCLIENT_LotAuctionRecordInfo instance = new Api_NodeAUCTIONCLIENT_LotAuctionRecordInfo();
        {
            JsonElement element = object.get("lotBasicInfo");
            if (element != null && !element.isJsonNull()) {
                // A lotBasicInfo that is not a JSON object makes getAsJsonObject throw, abandoning
                // the whole record rather than just this field.
                instance.lotBasicInfo = Api_NodeAUCTIONCLIENT_LotBasicInfo.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = object.get("maxMarkupAmount");
            if (element != null && !element.isJsonNull()) {
                instance.maxMarkupAmount = element.getAsBoolean();
            }
        }
        {
            JsonElement element = object.get("maxMarkupMultiple");
            if (element != null && !element.isJsonNull()) {
                instance.maxMarkupMultiple = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("bidCount");
            if (element != null && !element.isJsonNull()) {
                instance.bidCount = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("startTime");
            if (element != null && !element.isJsonNull()) {
                String dateText = element.getAsString();
                // SimpleDateFormat is lenient by default and parses only a leading match, so text
                // with trailing characters still parses and out-of-range parts roll over; for
                // example, minute 61 becomes one minute past the next hour.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                try {
                    java.util.Date tdate = sdf.parse(dateText);
                    instance.startTime = tdate;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement element = object.get("expectEndTime");
            if (element != null && !element.isJsonNull()) {
                String dateText = element.getAsString();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                try {
                    java.util.Date tdate = sdf.parse(dateText);
                    instance.expectEndTime = tdate;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement element = object.get("expectEndTimeCountdown");
            if (element != null && !element.isJsonNull()) {
                // A missing key leaves 0, so an absent countdown reads the same as a zero one.
                instance.expectEndTimeCountdown = element.getAsLong();
            }
        }
        {
            JsonElement element = object.get("delayMinute");
            if (element != null && !element.isJsonNull()) {
                instance.delayMinute = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("delayMinutePeriod");
            if (element != null && !element.isJsonNull()) {
                instance.delayMinutePeriod = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("delayTimes");
            if (element != null && !element.isJsonNull()) {
                instance.delayTimes = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("auctionState");
            if (element != null && !element.isJsonNull()) {
                instance.auctionState = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("auctionResultState");
            if (element != null && !element.isJsonNull()) {
                instance.auctionResultState = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("sharePath");
            if (element != null && !element.isJsonNull()) {
                instance.sharePath = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("setRemind");
            if (element != null && !element.isJsonNull()) {
                // Same getAsBoolean rule as maxMarkupAmount: only a JSON true or the text true, in
                // any case, gives true.
                instance.setRemind = element.getAsBoolean();
            }
        }
        {
            JsonElement element = object.get("productInfo");
            if (element != null && !element.isJsonNull()) {
                instance.productInfo = Api_NodePRODUCT_ProductInfo.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = object.get("option");
            if (element != null && !element.isJsonNull()) {
                instance.option = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("bidRecordResp");
            if (element != null && !element.isJsonNull()) {
                instance.bidRecordResp = Api_NodeAUCTIONCLIENT_BidRecordResp.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = object.get("remainingAdditionalTimes");
            if (element != null && !element.isJsonNull()) {
                // A decimal such as 2.6 truncates to 2, while a non-numeric string throws
                // NumberFormatException and aborts the read.
                instance.remainingAdditionalTimes = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("spm");
            if (element != null && !element.isJsonNull()) {
                instance.spm = element.getAsString();
            }
        }
        // Keys are read independently, so their order in the JSON text has no effect on the
        // result.
        return instance;
    }
}

/*
 * Holds one round's summary as public fields and converts it to and from a Gson JSON tree.
 * serialize writes each field under its own name, with primitives always written and references
 * written only when non-null. Date fields become text in the pattern yyyy-MM-dd HH:mm:ss. The
 * static deserialize(String) parses text and passes the object to deserialize(JsonObject), which
 * reads the same keys back and leaves absent or JSON-null keys at their defaults. An unparseable
 * date leaves only that field null. Each call builds its own result and formatters, so no state is
 * shared between calls.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Api_NodeAESTHETICSLAB_RoundSimpleInfo implements
        JsonSerializable {
    public long roundId;

    public int roundNumber;

    /**
     * Each Date travels as a yyyy-MM-dd HH:mm:ss string in the JVM's default time zone, so
     * sub-second precision is not kept across a round trip.
     */
    public Date signUpBeginTime;

    public Date signUpEndTime;

    public Date roundBeginTime;

    public Date roundEndTime;

    public String storeName;

    public int storeId;

    public Date attendeePublishTime;

    public String roundState;

    public int remainNum;

    public String livePlatform;

    public String liveReviewPlatform;

    /**
     * Null or zero-length text returns null. Malformed JSON makes Gson throw. Valid JSON whose top
     * level is not an object, such as an array or blank input read as JsonNull, throws
     * IllegalStateException from getAsJsonObject.
     */
    public static Api_NodeAESTHETICSLAB_RoundSimpleInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement elem = new JsonParser().parse(json);
        return deserialize(elem.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // The keys written here match the keys deserialize(JsonObject) reads, so serialize
        // followed by deserialize restores every field except date milliseconds.
        JsonObject result = new JsonObject();
        if (true) {
            // Primitive fields have no null state, so an unset roundId is still emitted as 0 and
            // reads back as 0; the receiver cannot tell "unset" from a real zero.
            result.addProperty("roundId", roundId);
        }
        if (true) {
            result.addProperty("roundNumber", roundNumber);
        }
        if (signUpBeginTime != null) {
            // A new formatter is made for every date field, so no formatter state is shared
            // between calls or threads. A time of day 09:05:07.750 is written as 09:05:07, and the
            // 750 ms are dropped.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
            result.addProperty("signUpBeginTime", simpleDateFormat.format(signUpBeginTime));
        }
        if (signUpEndTime != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
            result.addProperty("signUpEndTime", simpleDateFormat.format(signUpEndTime));
        }
        if (roundBeginTime != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
            result.addProperty("roundBeginTime", simpleDateFormat.format(roundBeginTime));
        }
        if (roundEndTime != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
            result.addProperty("roundEndTime", simpleDateFormat.format(roundEndTime));
        }
        // Null references are omitted rather than written as JSON null; either form reads back as
        // null.
        if (storeName != null) {
            result.addProperty("storeName", storeName);
        }
        if (true) {
            result.addProperty("storeId", storeId);
        }
        if (attendeePublishTime != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
            result.addProperty("attendeePublishTime", simpleDateFormat.format(attendeePublishTime));
        }
        if (roundState != null) {
            result.addProperty("roundState", roundState);
        }
        if (true) {
            result.addProperty("remainNum", remainNum);
        }
        if (livePlatform != null) {
            result.addProperty("livePlatform", livePlatform);
        }
        if (liveReviewPlatform != null) {
            result.addProperty("liveReviewPlatform", liveReviewPlatform);
        }
        return result;
    }

    public static Api_NodeAESTHETICSLAB_RoundSimpleInfo deserialize(JsonObject elem) {
        // An object with no keys yields null rather than an all-default instance, so callers must
        // handle null both for "{}" and for null input.
        if (elem == null || elem.isJsonNull() || elem.size() == 0) {
            return null;
        }
        Api_NodeAESTHETICSLAB_RoundSimpleInfo result = new Api_NodeAESTHETICSLAB_RoundSimpleInfo();
        JsonElement subElem = null;
        subElem = elem.get("roundId");
        // An absent key or a JSON null leaves roundId at 0; the same rule holds for every
        // primitive field below.
        if (subElem != null && !subElem.isJsonNull()) {
            // Gson also accepts a numeric string such as "42" here. A non-numeric value throws and
            // aborts the whole deserialization, unlike a bad date, which is only logged.
            result.roundId = (subElem.getAsLong());
        }
        subElem = elem.get("roundNumber");
        if (subElem != null && !subElem.isJsonNull()) {
            result.roundNumber = (subElem.getAsInt());
        }
        subElem = elem.get("signUpBeginTime");
        if (subElem != null && !subElem.isJsonNull()) {
            // On a ParseException the stack trace is printed, signUpBeginTime stays null and the
            // remaining keys are still read. The default lenient parsing rolls out-of-range parts
            // forward, so month 13 becomes January of the next year instead of failing.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                result.signUpBeginTime = simpleDateFormat.parse(subElem.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        subElem = elem.get("signUpEndTime");
        if (subElem != null && !subElem.isJsonNull()) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                result.signUpEndTime = simpleDateFormat.parse(subElem.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        subElem = elem.get("roundBeginTime");
        if (subElem != null && !subElem.isJsonNull()) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                result.roundBeginTime = simpleDateFormat.parse(subElem.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        subElem = elem.get("roundEndTime");
        if (subElem != null && !subElem.isJsonNull()) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                result.roundEndTime = simpleDateFormat.parse(subElem.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        subElem = elem.get("storeName");
        if (subElem != null && !subElem.isJsonNull()) {
            // A JSON number here is returned as its text, so storeName may hold digits if the
            // sender sends a number.
            result.storeName = (subElem.getAsString());
        }
        subElem = elem.get("storeId");
        if (subElem != null && !subElem.isJsonNull()) {
            result.storeId = (subElem.getAsInt());
        }
        subElem = elem.get("attendeePublishTime");
        if (subElem != null && !subElem.isJsonNull()) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                result.attendeePublishTime = simpleDateFormat.parse(subElem.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        subElem = elem.get("roundState");
        if (subElem != null && !subElem.isJsonNull()) {
            result.roundState = (subElem.getAsString());
        }
        subElem = elem.get("remainNum");
        if (subElem != null && !subElem.isJsonNull()) {
            result.remainNum = (subElem.getAsInt());
        }
        subElem = elem.get("livePlatform");
        if (subElem != null && !subElem.isJsonNull()) {
            result.livePlatform = (subElem.getAsString());
        }
        subElem = elem.get("liveReviewPlatform");
        if (subElem != null && !subElem.isJsonNull()) {
            result.liveReviewPlatform = (subElem.getAsString());
        }
        return result;
    }

}

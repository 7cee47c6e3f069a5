/*
 * Converts one activity round between JSON and public fields. The string deserialize parses text
 * and delegates to the JsonObject overload, which fills a fresh model key by key; serialize writes
 * the same keys back. Null strings and Dates are omitted, but ints, longs and booleans are always
 * written, so a missing input key comes back out as 0 or false. The Dates travel as "yyyy-MM-dd
 * HH:mm:ss" text and the three longs as plain numbers.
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

/**
 * 玩法轮次
 */
public class Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound implements JsonSerializable {
    public int collectThumbId;
    public int roundId;
    public String name;
    public String name2;
    public boolean selectedRound;
    public boolean alreadyStart;
    public String roundStatus;
    /**
     * Formatted and parsed with a pattern that has no milliseconds or zone, so a value at
     * 12:00:00.750 comes back as 12:00:00.000, read in the JVM default time zone.
     */
    public Date scheduleStartTime;
    public Date scheduleEndTime;
    public long scheduleStartTimeST;
    public long scheduleEndTimeST;
    public long countdownMS;
    public boolean canUserParticipate;

    public static Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound deserialize(String json) {
        // Null or empty text yields null rather than an empty model; text that is not a JSON
        // object makes Gson throw instead.
        if (json == null || json.length() == 0) return null;
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("collectThumbId", collectThumbId);
        obj.addProperty("roundId", roundId);
        if (name != null) {
            obj.addProperty("name", name);
        }
        if (name2 != null) {
            obj.addProperty("name2", name2);
        }
        obj.addProperty("selectedRound", selectedRound);
        obj.addProperty("alreadyStart", alreadyStart);
        if (roundStatus != null) {
            obj.addProperty("roundStatus", roundStatus);
        }
        if (scheduleStartTime != null) {
            // A new SimpleDateFormat per call avoids sharing that class's mutable state across
            // threads, and Locale.ENGLISH fixes the formatting locale so output does not follow
            // the device default.
            obj.addProperty("scheduleStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(scheduleStartTime));
        }
        if (scheduleEndTime != null) {
            obj.addProperty("scheduleEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(scheduleEndTime));
        }
        // Written even when 0, since a primitive long has no null to test.
        obj.addProperty("scheduleStartTimeST", scheduleStartTimeST);
        obj.addProperty("scheduleEndTimeST", scheduleEndTimeST);
        obj.addProperty("countdownMS", countdownMS);
        obj.addProperty("canUserParticipate", canUserParticipate);
        return obj;
    }

    public static Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound deserialize(JsonObject obj) {
        // Each key below is read only if present and not JSON null, so an absent key leaves the
        // field at its Java default, such as 0 for roundId or false for alreadyStart.
        if (obj == null || obj.isJsonNull()) return null;
        Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound model = new Api_COLLECTTHUMB_CollectThumbActivityResponse_CollectThumbRound();
        JsonElement collectThumbIdEl = obj.get("collectThumbId");
        if (collectThumbIdEl != null && !collectThumbIdEl.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "7"; non-numeric text throws
            // NumberFormatException and aborts the whole deserialize.
            model.collectThumbId = collectThumbIdEl.getAsInt();
        }
        JsonElement roundIdEl = obj.get("roundId");
        if (roundIdEl != null && !roundIdEl.isJsonNull()) {
            model.roundId = roundIdEl.getAsInt();
        }
        JsonElement nameEl = obj.get("name");
        if (nameEl != null && !nameEl.isJsonNull()) {
            model.name = nameEl.getAsString();
        }
        JsonElement name2El = obj.get("name2");
        if (name2El != null && !name2El.isJsonNull()) {
            model.name2 = name2El.getAsString();
        }
        JsonElement selectedRoundEl = obj.get("selectedRound");
        if (selectedRoundEl != null && !selectedRoundEl.isJsonNull()) {
            // getAsBoolean on a string primitive is true only for text equal to "true" ignoring
            // case, so "1" reads as false.
            model.selectedRound = selectedRoundEl.getAsBoolean();
        }
        JsonElement alreadyStartEl = obj.get("alreadyStart");
        if (alreadyStartEl != null && !alreadyStartEl.isJsonNull()) {
            model.alreadyStart = alreadyStartEl.getAsBoolean();
        }
        JsonElement roundStatusEl = obj.get("roundStatus");
        if (roundStatusEl != null && !roundStatusEl.isJsonNull()) {
            model.roundStatus = roundStatusEl.getAsString();
        }
        JsonElement scheduleStartTimeEl = obj.get("scheduleStartTime");
        if (scheduleStartTimeEl != null && !scheduleStartTimeEl.isJsonNull()) {
            try {
                // Text that does not match the pattern throws ParseException, which is printed and
                // swallowed, leaving scheduleStartTime null while the remaining keys are still
                // read.
                Date scheduleStartTimeTmp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(scheduleStartTimeEl.getAsString());
                if (scheduleStartTimeTmp != null) {
                    model.scheduleStartTime = scheduleStartTimeTmp;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement scheduleEndTimeEl = obj.get("scheduleEndTime");
        if (scheduleEndTimeEl != null && !scheduleEndTimeEl.isJsonNull()) {
            try {
                Date scheduleEndTimeTmp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(scheduleEndTimeEl.getAsString());
                if (scheduleEndTimeTmp != null) {
                    model.scheduleEndTime = scheduleEndTimeTmp;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement scheduleStartTimeSTEl = obj.get("scheduleStartTimeST");
        if (scheduleStartTimeSTEl != null && !scheduleStartTimeSTEl.isJsonNull()) {
            // Taken as given, with no check against scheduleStartTime or scheduleEndTime, so the
            // two representations can disagree.
            model.scheduleStartTimeST = scheduleStartTimeSTEl.getAsLong();
        }
        JsonElement scheduleEndTimeSTEl = obj.get("scheduleEndTimeST");
        if (scheduleEndTimeSTEl != null && !scheduleEndTimeSTEl.isJsonNull()) {
            model.scheduleEndTimeST = scheduleEndTimeSTEl.getAsLong();
        }
        JsonElement countdownMSEl = obj.get("countdownMS");
        if (countdownMSEl != null && !countdownMSEl.isJsonNull()) {
            model.countdownMS = countdownMSEl.getAsLong();
        }
        JsonElement canUserParticipateEl = obj.get("canUserParticipate");
        if (canUserParticipateEl != null && !canUserParticipateEl.isJsonNull()) {
            model.canUserParticipate = canUserParticipateEl.getAsBoolean();
        }
        return model;
    }

}

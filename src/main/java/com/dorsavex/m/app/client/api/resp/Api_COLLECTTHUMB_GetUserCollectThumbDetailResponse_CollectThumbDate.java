/*
 * Holds an activity's start and end both as Date values and as long timestamps, plus a countdown
 * in milliseconds, and converts them to and from a Gson JsonObject. The Date fields travel as text
 * in the pattern yyyy-MM-dd HH:mm:ss, formatted and parsed in the JVM's default time zone, while
 * the long fields are copied as plain numbers. deserialize(String) parses text and delegates to
 * deserialize(JsonObject).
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

public class Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDate implements JsonSerializable {
    /**
     * Kept apart from startTimeST; neither serialize nor deserialize derives one from the other,
     * so the two can disagree.
     */
    public Date startTime;

    public Date endTime;

    /** 活动开始时间戳 */
    public long startTimeST;

    /** 活动结束时间戳 */
    public long endTimeST;

    /** 倒计时（毫秒） */
    public long countdownMS;

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (startTime != null) {
            // A new SimpleDateFormat is built for each field on each call, so no formatter, which
            // carries mutable parse state, is shared across calls or threads.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            obj.addProperty("startTime", sdf.format(startTime));
        }
        if (endTime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            obj.addProperty("endTime", sdf.format(endTime));
        }
        // The three longs are always written, even when 0, while a null Date leaves its key out.
        obj.addProperty("startTimeST", startTimeST);
        obj.addProperty("endTimeST", endTimeST);
        obj.addProperty("countdownMS", countdownMS);
        return obj;
    }

    public static Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDate deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            JsonParser parser = new JsonParser();
            return deserialize(parser.parse(json).getAsJsonObject());
        }
    }

    public static Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDate deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull()) {
            return null;
        } else {
            Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDate ret = new Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDate();
            JsonElement je2 = jo.get("startTime");
            if (je2 != null && !je2.isJsonNull()) {
                // A string that does not match the pattern raises ParseException, which is printed
                // and swallowed: startTime stays null and reading continues with the remaining
                // keys.
                try{
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    ret.startTime = sdf.parse(je2.getAsString());
                }catch (ParseException e){
                    e.printStackTrace();
                }

            }
            je2 = jo.get("endTime");
            if (je2 != null && !je2.isJsonNull()) {
                try{
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    ret.endTime = sdf.parse(je2.getAsString());
                }catch (ParseException e){
                    e.printStackTrace();
                }

            }
            // The timestamps are read on their own and are never filled from the parsed Dates
            // above.
            je2 = jo.get("startTimeST");
            if (je2 != null && !je2.isJsonNull()) {
                ret.startTimeST = je2.getAsLong();
            }
            je2 = jo.get("endTimeST");
            if (je2 != null && !je2.isJsonNull()) {
                ret.endTimeST = je2.getAsLong();
            }
            je2 = jo.get("countdownMS");
            if (je2 != null && !je2.isJsonNull()) {
                ret.countdownMS = je2.getAsLong();
            }
            return ret;
        }
    }
}

/*
 * Holds the notification settings used by the bar and by the flash-sale and group-buy payloads,
 * and converts them to and from a Gson JsonObject. The boolean and the two ints are always
 * written, and the strings only when non-null. startTime is carried as text in the pattern
 * yyyy-MM-dd HH:mm:ss. It is formatted and parsed in the JVM's default time zone, because no zone
 * is set on the format.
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
 * 通知的信息
 */
public class Api_NodePRODUCT_ActivityNoticeNotifyInfo implements JsonSerializable {
    /** 是否已设置通知 */
    public boolean hasSetNotify;
    /**
     * Defaults to 0 when the key is absent, and that 0 is written back on serialize.
     */
    public int amActivityId;
    public String playmethodType;
    public int spuId;
    /** 活动开始时间 */
    public Date startTime;
    /** 通知的文案 */
    public String advanceTip;
    
    public static Api_NodePRODUCT_ActivityNoticeNotifyInfo deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hasSetNotify", hasSetNotify);
        jsonObject.addProperty("amActivityId", amActivityId);
        if(playmethodType != null) jsonObject.addProperty("playmethodType", playmethodType);
        jsonObject.addProperty("spuId", spuId);
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads. The pattern must match the one in deserialize for a written time to parse back.
        if(startTime != null) jsonObject.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        if(advanceTip != null) jsonObject.addProperty("advanceTip", advanceTip);
        return jsonObject;
    }

    public static Api_NodePRODUCT_ActivityNoticeNotifyInfo deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_ActivityNoticeNotifyInfo entity = new Api_NodePRODUCT_ActivityNoticeNotifyInfo();
        JsonElement jsonElement = jsonObject.get("hasSetNotify");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.hasSetNotify = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("amActivityId");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            // getAsInt also accepts a numeric string, so "42" gives 42; text that is not a number
            // throws NumberFormatException.
            entity.amActivityId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("playmethodType");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.playmethodType = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("spuId");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.spuId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("startTime");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                // Seconds are the finest unit in the pattern, so any milliseconds in startTime are
                // lost on a round trip.
                entity.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                // On a ParseException the stack trace is printed and startTime stays null, while
                // the remaining keys are still read.
                e.printStackTrace();
            }
        }
        jsonElement = jsonObject.get("advanceTip");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.advanceTip = jsonElement.getAsString();
        }
        return entity;
    }
    
}

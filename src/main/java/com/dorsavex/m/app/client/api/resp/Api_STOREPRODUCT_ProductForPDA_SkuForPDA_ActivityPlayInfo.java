/*
 * Holds one activity entry attached to a SKU and converts it to and from a Gson JsonObject. The
 * four scalar fields map straight across. The two Date fields travel as text in the pattern
 * "yyyy-MM-dd HH:mm:ss" with an English locale: serialize formats them and deserialize(JsonObject)
 * parses them, so both sides must keep the same pattern for round trips to work. Text input goes
 * through deserialize(String), which parses it and defers to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOREPRODUCT_ProductForPDA_SkuForPDA_ActivityPlayInfo implements JsonSerializable {
    public int playMethodId; //方式 id
    public String playMethod; //方案类型 code
    public String playMethodTag;  //方式 CSS 样式
    public String playMethodType; //方式 code
    public java.util.Date playStartTime; //活动开始时间
    public java.util.Date playEndTime; //活动结束时间

    public static Api_STOREPRODUCT_ProductForPDA_SkuForPDA_ActivityPlayInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        // playMethodId is always written, even when 0, while the strings and dates are left out
        // when null.
        ret.addProperty("playMethodId", playMethodId);
        if(playMethod != null) {
            ret.addProperty("playMethod", playMethod);
        }
        if(playMethodTag != null) {
            ret.addProperty("playMethodTag", playMethodTag);
        }
        if(playMethodType != null) {
            ret.addProperty("playMethodType", playMethodType);
        }
        // Each call builds its own SimpleDateFormat, so no formatter instance is shared between
        // threads. The pattern has no zone field, so the JVM's default time zone decides the text,
        // and the same Date can format differently on devices set to different zones.
        if(playStartTime !=null)
            ret.addProperty("playStartTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(playStartTime));

        if(playEndTime !=null)
            ret.addProperty("playEndTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(playEndTime));

        return ret;
    }

    static public Api_STOREPRODUCT_ProductForPDA_SkuForPDA_ActivityPlayInfo deserialize(JsonObject jsonObject) {
        // An empty object returns null, so an activity element of {} becomes a null entry in the
        // parent's list.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_STOREPRODUCT_ProductForPDA_SkuForPDA_ActivityPlayInfo object = new Api_STOREPRODUCT_ProductForPDA_SkuForPDA_ActivityPlayInfo();

        {
            JsonElement json = jsonObject.get("playMethodId");
            if (json != null && !json.isJsonNull()) {
                object.playMethodId = json.getAsInt();
            }
        }
        {
            JsonElement json = jsonObject.get("playMethod");
            if (json != null && !json.isJsonNull()) {
                object.playMethod = json.getAsString();
            }
        }
        {
            JsonElement json = jsonObject.get("playMethodTag");
            if (json != null && !json.isJsonNull()) {
                object.playMethodTag = json.getAsString();
            }
        }
        {
            JsonElement json = jsonObject.get("playMethodType");
            if (json != null && !json.isJsonNull()) {
                object.playMethodType = json.getAsString();
            }
        }

        {
            // The parse uses the default lenient mode, so out-of-range fields roll over: month 13
            // of one year reads as January of the next. parse(String) also stops once the pattern
            // is matched, so any text after the seconds is ignored.
            JsonElement json = jsonObject.get("playStartTime");
            if (json != null && !json.isJsonNull()) {
                try {
                    java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                    object.playStartTime = simpleDateFormat.parse(json.getAsString());
                }catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        {
            // Parsed on its own with a fresh formatter, so a bad end time leaves playEndTime null
            // without affecting playStartTime.
            JsonElement json = jsonObject.get("playEndTime");
            if (json != null && !json.isJsonNull()) {
                try {
                    java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                    object.playEndTime = simpleDateFormat.parse(json.getAsString());
                }catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        return object;
    }
}

/*
 * Converts a playMethod string and three Date fields (warmUpTime, startTime, endTime) between JSON
 * and public fields. Each date is written as text in the "yyyy-MM-dd HH:mm:ss" form, and that same
 * form is parsed on read. Null fields are omitted on write, and missing or JSON-null keys stay
 * null on read.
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
 * 不同玩法情况列表
 */
public class Api_NodePRODUCT_PlayMethodInfoList implements JsonSerializable {
    /**
     * 玩法类型
     */
    public String playMethod;

    /**
     * 预热时间
     */
    public Date warmUpTime;

    /**
     * 开始时间
     */
    public Date startTime;

    /**
     * 结束时间
     */
    public Date endTime;

    /**
     * Null or zero-length text returns null; other text must parse to a JSON object.
     */
    public static Api_NodePRODUCT_PlayMethodInfoList deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.playMethod != null) {
            jsonObject.addProperty("playMethod", this.playMethod);
        }
        if (this.warmUpTime != null) {
            // A new SimpleDateFormat for each use means no formatter instance is shared between
            // threads. Both directions use the JVM's default time zone, and the pattern has no
            // milliseconds. So a Date carrying 250 ms is written to the whole second and reads
            // back without those 250 ms.
            jsonObject.addProperty("warmUpTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.warmUpTime));
        }
        if (this.startTime != null) {
            jsonObject.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
        }
        if (this.endTime != null) {
            jsonObject.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime));
        }
        return jsonObject;
    }

    /**
     * An empty object returns null instead of an instance with all fields null.
     */
    public static Api_NodePRODUCT_PlayMethodInfoList deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_PlayMethodInfoList ret = new Api_NodePRODUCT_PlayMethodInfoList();
        JsonElement playMethod = jsonObject.get("playMethod");
        if (playMethod != null && !playMethod.isJsonNull()) {
            ret.playMethod = playMethod.getAsString();
        }
        JsonElement warmUpTime = jsonObject.get("warmUpTime");
        if (warmUpTime != null && !warmUpTime.isJsonNull()) {
            // A value that fails to parse prints a stack trace, and its field stays null while the
            // remaining keys are still read. SimpleDateFormat is lenient by default, so
            // out-of-range parts roll over: a month of 13 moves into the following year. Text
            // after the seconds is ignored.
            try {
                ret.warmUpTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(warmUpTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement startTime = jsonObject.get("startTime");
        if (startTime != null && !startTime.isJsonNull()) {
            try {
                ret.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement endTime = jsonObject.get("endTime");
        if (endTime != null && !endTime.isJsonNull()) {
            try {
                ret.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }


}

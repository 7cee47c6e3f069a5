/*
 * Holds one tag's activity times, state, label, price text, VIP flag, id and color, and converts
 * it to and from a Gson JsonObject. The three Date fields travel as "yyyy-MM-dd HH:mm:ss" strings.
 * Each call formats or parses them with a fresh SimpleDateFormat in the JVM's default time zone,
 * so writer and reader must share that pattern for a value to round-trip. Reference fields are
 * written only when non-null, while vipOnly and activityId are always written.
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

public class Api_Node_tag implements JsonSerializable {
    /**
     * 预热时间
     */
    public Date warmupTime;
    /**
     * 活动开始时间
     */
    public Date startTime;
    /**
     * 活动结束时间
     */
    public Date endTime;
    public String label;
    /**
     * 活动状态
     */
    public String activityState;
    /**
     * 预估价格
     */
    public String warmUpPrice;
    /**
     * vip可见
     */
    public boolean vipOnly;
    /**
     * 活动id
     */
    public int activityId;
    /**
     * 颜色
     */
    public String color;

    /**
     * Parses raw text and passes the root to the JsonObject overload. null or "" gives null, and
     * text whose root is not a JSON object makes Gson's getAsJsonObject throw.
     */
    public static Api_Node_tag deserialize(final String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (warmupTime != null) {
            // Seconds are the smallest unit kept, so a Date carrying 500 ms is written as the
            // whole second and reads back 500 ms earlier.
            jsonObject.addProperty("warmupTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(warmupTime));
        }
        if (startTime != null) {
            jsonObject.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if (endTime != null) {
            jsonObject.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        if (label != null) {
            jsonObject.addProperty("label", label);
        }
        if (activityState != null) {
            jsonObject.addProperty("activityState", activityState);
        }
        if (warmUpPrice != null) {
            jsonObject.addProperty("warmUpPrice", warmUpPrice);
        }
        // Primitives are written even at their defaults, so the output is never empty and never
        // deserializes to null; a fresh instance gives {"vipOnly":false,"activityId":0}.
        jsonObject.addProperty("vipOnly", vipOnly);
        jsonObject.addProperty("activityId", activityId);
        if (color != null) {
            jsonObject.addProperty("color", color);
        }
        return jsonObject;
    }

    public static Api_Node_tag deserialize(JsonObject jsonObject) {
        // An empty object returns null rather than an instance with default fields, so callers
        // must null-check the result even for valid input such as {}.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_tag obj = new Api_Node_tag();
        {
            JsonElement ele = jsonObject.get("warmupTime");
            if (ele != null && !ele.isJsonNull()) {
                // A string that does not fit the pattern prints the stack trace and leaves
                // warmupTime null. The remaining keys are still read, so one bad timestamp does
                // not fail the whole object.
                try {
                    obj.warmupTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(ele.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement ele = jsonObject.get("startTime");
            if (ele != null && !ele.isJsonNull()) {
                try {
                    obj.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(ele.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement ele = jsonObject.get("endTime");
            if (ele != null && !ele.isJsonNull()) {
                try {
                    obj.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(ele.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            JsonElement ele = jsonObject.get("label");
            if (ele != null && !ele.isJsonNull()) {
                obj.label = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("activityState");
            if (ele != null && !ele.isJsonNull()) {
                obj.activityState = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("warmUpPrice");
            if (ele != null && !ele.isJsonNull()) {
                obj.warmUpPrice = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("vipOnly");
            if (ele != null && !ele.isJsonNull()) {
                // A string value is parsed as a boolean, so "true" in any letter case gives true
                // and any other text, such as "yes", gives false.
                obj.vipOnly = ele.getAsBoolean();
            }
        }
        {
            JsonElement ele = jsonObject.get("activityId");
            if (ele != null && !ele.isJsonNull()) {
                // An absent or JSON null key leaves activityId at 0, the same value a real id of 0
                // would carry.
                obj.activityId = ele.getAsInt();
            }
        }
        {
            JsonElement ele = jsonObject.get("color");
            if (ele != null && !ele.isJsonNull()) {
                obj.color = ele.getAsString();
            }
        }
        return obj;
    }
}

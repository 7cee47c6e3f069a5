/*
 * Converts a start time, an end time and an integer skuId to and from a Gson JsonObject, writing
 * the dates as text in the pattern yyyy-MM-dd HH:mm:ss. serialize and deserialize use the same
 * pattern and Locale.ENGLISH, so a date written by one reads back through the other, truncated to
 * the second. The text is formatted and parsed in the JVM default time zone and carries no zone,
 * so both ends must share that zone for the instant to survive. The string deserialize only parses
 * text and defers to the JsonObject overload.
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

public class Api_PRICE_PriceCurvePicRequest implements JsonSerializable {
    public Date startTime;
    public Date endTime;
    public int skuId;

    /**
     * Null or empty text gives null. Any other text must parse to a JSON object.
     */
    public static Api_PRICE_PriceCurvePicRequest deserialize(String json) {
        if (json != null && json.length() != 0) {
            JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(obj);
        }
        return null;
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        if(startTime != null) {
            // A fresh SimpleDateFormat is built on each call, so no instance of this
            // non-thread-safe class is shared between callers.
            SimpleDateFormat sdf_startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            obj.addProperty("startTime", sdf_startTime.format(startTime));
        }
        if(endTime != null) {
            SimpleDateFormat sdf_endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            obj.addProperty("endTime", sdf_endTime.format(endTime));
        }
        obj.addProperty("skuId", skuId);
        return obj;
    }

    public static Api_PRICE_PriceCurvePicRequest deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull()) return null;
        Api_PRICE_PriceCurvePicRequest o = new Api_PRICE_PriceCurvePicRequest();
        JsonElement _json_startTime = obj.get("startTime");
        if(_json_startTime != null &&  ! _json_startTime.isJsonNull()) {
            SimpleDateFormat sdf_startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // Text that does not match the pattern prints a stack trace and leaves startTime null.
            // Parsing continues with the remaining fields instead of failing.
            try {
                o.startTime = sdf_startTime.parse(_json_startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement _json_endTime = obj.get("endTime");
        if(_json_endTime != null &&  ! _json_endTime.isJsonNull()) {
            SimpleDateFormat sdf_endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                // A malformed end time is handled the same way: endTime stays null and skuId is
                // still read.
                o.endTime = sdf_endTime.parse(_json_endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement _json_skuId = obj.get("skuId");
        if(_json_skuId != null &&  ! _json_skuId.isJsonNull()) {
            o.skuId = _json_skuId.getAsInt();
        }
        return o;
    }
}

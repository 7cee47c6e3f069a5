/*
 * Converts a record of a type string, a label and optional start and end times between JSON and
 * objects. The string entry point parses text and delegates to the JsonObject deserializer. Every
 * field is optional: serialize writes a key only for non-null fields, so an empty instance becomes
 * {}, and deserialize leaves absent keys null. Times use "yyyy-MM-dd HH:mm:ss" text in the JVM
 * default time zone, so milliseconds are dropped on a round trip.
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

public class Api_PROMOTIONSCHEDULE_Indicator implements JsonSerializable {
    public static Api_PROMOTIONSCHEDULE_Indicator deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        JsonParser jp = new JsonParser();
        JsonElement je = jp.parse(jsonString);
        JsonObject jo = je.getAsJsonObject();

        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        if (this.type != null) {
            jo.addProperty("type", this.type);
        }
        if (this.label != null) {
            jo.addProperty("label", this.label);
        }
        if (this.startTime != null) {
            // A new formatter per call keeps formatter state unshared between threads.
            jo.addProperty("startTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(this.startTime));
        }
        if (this.endTime != null) {
            jo.addProperty("endTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(this.endTime));
        }
        return jo;
    }

    public static Api_PROMOTIONSCHEDULE_Indicator deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull()) {
            return null;
        }

        Api_PROMOTIONSCHEDULE_Indicator obj = new Api_PROMOTIONSCHEDULE_Indicator();

        JsonElement type = jo.get("type");

        if (type != null && !type.isJsonNull()) {
            obj.type = type.getAsString();
        }
        JsonElement label = jo.get("label");

        if (label != null && !label.isJsonNull()) {
            obj.label = label.getAsString();
        }
        JsonElement startTime = jo.get("startTime");

        // A malformed time prints the ParseException and leaves startTime null rather than
        // aborting the whole object. Lenient parsing rolls out-of-range fields over into the next
        // unit instead of failing.
        if (startTime != null && !startTime.isJsonNull()) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                obj.startTime = simpleDateFormat.parse(startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement endTime = jo.get("endTime");

        // endTime is parsed independently, so a bad endTime leaves startTime untouched. Nothing
        // here checks that endTime falls after startTime.
        if (endTime != null && !endTime.isJsonNull()) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                obj.endTime = simpleDateFormat.parse(endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return obj;
    }

    public String type;
    public String label;
    public Date startTime;
    public Date endTime;
}

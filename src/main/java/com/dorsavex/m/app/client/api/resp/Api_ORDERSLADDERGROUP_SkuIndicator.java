/*
 * Converts an indicator record of two strings, two timestamps and two ints to and from Gson JSON
 * trees, carrying the timestamps as "yyyy-MM-dd HH:mm:ss" text. The string deserialize parses text
 * and passes the object on. Serialize and the tree deserialize use the same pattern, so a value
 * written here reads back here to the second, with milliseconds dropped.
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

public class Api_ORDERSLADDERGROUP_SkuIndicator implements JsonSerializable {
    public String type;
    public String label;
    public Date startTime;
    public Date endTime;
    public int spuId;
    public int activityId;

    public static Api_ORDERSLADDERGROUP_SkuIndicator deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (type != null)
            jsonObject.addProperty("type", type);
        if (label != null)
            jsonObject.addProperty("label", label);
        // The pattern carries no zone, so the JVM's default time zone is used for both formatting
        // and parsing. A client and a server in different zones would read the same text as
        // different instants.
        if (startTime != null)
            jsonObject.addProperty("startTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime)));
        if (endTime != null)
            jsonObject.addProperty("endTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime)));
        jsonObject.addProperty("spuId", spuId);
        jsonObject.addProperty("activityId", activityId);
        return jsonObject;
    }

    public static Api_ORDERSLADDERGROUP_SkuIndicator deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_ORDERSLADDERGROUP_SkuIndicator model = new Api_ORDERSLADDERGROUP_SkuIndicator();
        JsonElement typeElement = jsonObject.get("type");
        if (typeElement != null && !typeElement.isJsonNull()) {
            model.type = typeElement.getAsString();
        }
        JsonElement labelElement = jsonObject.get("label");
        if (labelElement != null && !labelElement.isJsonNull()) {
            model.label = labelElement.getAsString();
        }
        JsonElement startTimeElement = jsonObject.get("startTime");
        if (startTimeElement != null && !startTimeElement.isJsonNull()) {
            // Only ParseException is caught: unparseable text is printed and leaves startTime
            // null, while the other keys are still read. SimpleDateFormat is lenient by default,
            // so an out-of-range field such as month 13 rolls into the next year instead of
            // failing.
            try {
                // A new formatter is made per call because SimpleDateFormat keeps mutable parse
                // state, and one shared instance must not be used from several threads at once.
                model.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTimeElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement endTimeElement = jsonObject.get("endTime");
        if (endTimeElement != null && !endTimeElement.isJsonNull()) {
            try {
                model.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endTimeElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement spuIdElement = jsonObject.get("spuId");
        if (spuIdElement != null && !spuIdElement.isJsonNull()) {
            model.spuId = spuIdElement.getAsInt();
        }
        JsonElement activityIdElement = jsonObject.get("activityId");
        if (activityIdElement != null && !activityIdElement.isJsonNull()) {
            model.activityId = activityIdElement.getAsInt();
        }
        return model;
    }
}

/*
 * Holds a type, a label and a start and end time, and converts them to and from a Gson JsonObject.
 * Times travel as text in the pattern yyyy-MM-dd HH:mm:ss, formatted and parsed in the JVM default
 * time zone with an English locale. Null fields are left out on write, and missing keys leave
 * fields null on read.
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

public class Api_NodeSEARCH_ProductIndicator implements JsonSerializable{

    public String type;

    public String label;

    public Date startTime;

    public Date endTime;

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (this.type != null) {
            result.addProperty("type", this.type);
        }
        if (this.label != null) {
            result.addProperty("label", this.label);
        }
        if (this.startTime != null) {
            // The pattern has no milliseconds, so a time of 12:30:45.678 is written as ...12:30:45
            // and reads back with zero milliseconds. A fresh formatter per call shares no
            // SimpleDateFormat state between threads.
            result.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
        }
        if (this.endTime != null) {
            result.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime));
        }
        return result;
    }

    public static Api_NodeSEARCH_ProductIndicator deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    public static Api_NodeSEARCH_ProductIndicator deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSEARCH_ProductIndicator result = new Api_NodeSEARCH_ProductIndicator();
        JsonElement jtype = json.get("type");
        if (jtype != null && !jtype.isJsonNull()) {
            result.type = jtype.getAsString();
        }
        JsonElement jlabel = json.get("label");
        if (jlabel != null && !jlabel.isJsonNull()) {
            result.label = jlabel.getAsString();
        }
        JsonElement jstartTime = json.get("startTime");
        if (jstartTime != null && !jstartTime.isJsonNull()) {
            try {
                result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jstartTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement jendTime = json.get("endTime");
        if (jendTime != null && !jendTime.isJsonNull()) {
            try {
                result.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jendTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}

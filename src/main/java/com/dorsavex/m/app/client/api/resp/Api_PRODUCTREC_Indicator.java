/*
 * Maps a JSON object with two optional strings and two optional timestamps to and from public
 * fields. The string deserialize parses the text and passes the resulting JsonObject to the
 * JsonObject deserialize, and serialize goes the other way. Timestamps travel as text in the
 * pattern yyyy-MM-dd HH:mm:ss, and each field is null when its key is absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Api_PRODUCTREC_Indicator implements JsonSerializable {

    /* class members */

    public String type;
    public String label;
    public Date startTime;
    public Date endTime;

    /* class methods */

    public static Api_PRODUCTREC_Indicator deserialize(String data) {
        // Null or empty text gives null rather than an instance; text that parses but is not a
        // JSON object makes getAsJsonObject throw.
        if (data == null || data.length() == 0) {
            return null;
        }
        return Api_PRODUCTREC_Indicator.deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // Null fields are left out rather than written as JSON null, and deserialize reads a
        // missing key back as null.
        if (this.type != null) {
            json.addProperty("type", this.type);
        }
        if (this.label != null) {
            json.addProperty("label", this.label);
        }
        if (this.startTime != null) {
            // No time zone is set on the formatter, so it formats in the JVM default zone, as
            // parsing does; milliseconds are not in the pattern and are lost on a round trip.
            json.addProperty("startTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)).format(this.startTime));
        }
        if (this.endTime != null) {
            json.addProperty("endTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)).format(this.endTime));
        }

        return json;
    }

    public static Api_PRODUCTREC_Indicator deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_PRODUCTREC_Indicator self = new Api_PRODUCTREC_Indicator();

        JsonElement attr = null;

        attr = json.get("type");
        if (attr != null && !attr.isJsonNull()) {
            self.type = attr.getAsString();
        }

        attr = json.get("label");
        if (attr != null && !attr.isJsonNull()) {
            self.label = attr.getAsString();
        }

        attr = json.get("startTime");
        if (attr != null && !attr.isJsonNull()) {
            try {
                // A string that does not match the pattern is caught below: the stack trace is
                // printed, startTime stays null and the remaining keys are still read.
                self.startTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)).parse(attr.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        attr = json.get("endTime");
        if (attr != null && !attr.isJsonNull()) {
            try {
                self.endTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)).parse(attr.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return self;
    }

}

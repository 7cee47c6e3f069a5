/*
 * Converts a status record (status code and display text, a note, a list of attachment strings and
 * a creation time) between public fields and a Gson JsonObject. serialize writes only non-null
 * fields. Both directions format createTime with the same 24-hour year-month-day
 * hour:minute:second pattern, so a time written by serialize parses back in deserialize to the
 * second, with milliseconds dropped. The String overload of deserialize parses text and delegates
 * to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.util.Locale;

public class Api_RMACSIDE_RmaHistory implements JsonSerializable {

    public static Api_RMACSIDE_RmaHistory deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser p = new JsonParser();
        JsonObject e = p.parse(json).getAsJsonObject();
        return deserialize(e);
    }

    public String status;
    public String statusTxt;
    public String note;
    public java.util.List<String> attachments;
    public java.util.Date createTime;

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();

        if (status != null) {
            o.addProperty("status", status);
        }

        if (statusTxt != null) {
            o.addProperty("statusTxt", statusTxt);
        }

        if (note != null) {
            o.addProperty("note", note);
        }

        if (attachments != null) {
            JsonArray a = new JsonArray();
            for (String nattachments : attachments) {
                a.add(new JsonPrimitive(nattachments));
            }
            o.add("attachments", a);
        }

        if (createTime != null) {
            // A new formatter is made on each call, so no SimpleDateFormat, which is not
            // thread-safe, is shared. It uses the JVM default time zone, so a writer and a reader
            // in different zones see the time shifted.
            java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            o.addProperty("createTime", df.format(createTime));
        }

        return o;
    }

    public static Api_RMACSIDE_RmaHistory deserialize(JsonObject e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        Api_RMACSIDE_RmaHistory r = new Api_RMACSIDE_RmaHistory();

        JsonElement e0 = e.get("status");
        if (e0 != null && !e0.isJsonNull()) {
            r.status = e0.getAsString();
        }

        e0 = e.get("statusTxt");
        if (e0 != null && !e0.isJsonNull()) {
            r.statusTxt = e0.getAsString();
        }

        e0 = e.get("note");
        if (e0 != null && !e0.isJsonNull()) {
            r.note = e0.getAsString();
        }

        e0 = e.get("attachments");
        if (e0 != null && !e0.isJsonNull()) {
            JsonArray a = e0.getAsJsonArray();
            r.attachments = new java.util.ArrayList<String>(a.size());
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i) != null) {
                    r.attachments.add(a.get(i).getAsString());
                } else {
                    r.attachments.add(i, null);
                }
            }
        }

        e0 = e.get("createTime");
        if (e0 != null && !e0.isJsonNull()) {
            java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // A value that does not match the pattern is printed as a stack trace and leaves
            // createTime null, while every other field already read is still returned. The parse
            // is lenient by default, so an out-of-range field such as minute 75 rolls over instead
            // of failing.
            try {
                r.createTime = df.parse(e0.getAsString());
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }

        return r;
    }
}

/*
 * Holds one vendor run log entry and converts it to and from a Gson JsonObject. The String
 * overload of deserialize parses the text and hands the object to the JsonObject overload, which
 * fills the fields one key at a time. serialize skips null fields, so a null field becomes an
 * absent key and comes back as null. Both directions use the same timestamp pattern, so a date
 * written by serialize can be read back by deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class  Api_VENDOR_VendorRunLog implements JsonSerializable {
    public String vendorName;
    public String channelName;
    public String email;
    public String status;
    public String message;
    public String attachmentUrl;
    /**
     * startTime and endTime travel as text in the pattern yyyy-MM-dd HH:mm:ss with the English
     * locale. The pattern has no milliseconds or zone, so milliseconds are lost on a round trip,
     * and the text is formatted and parsed in the JVM default time zone.
     */
    public java.util.Date startTime;
    public java.util.Date endTime;

    /**
     * Returns null for null or empty text. Any other text must be a JSON object, otherwise Gson
     * throws while parsing or converting it.
     */
    public static Api_VENDOR_VendorRunLog deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (vendorName != null) {
            ret.addProperty("vendorName", vendorName);
        }
        if (channelName != null) {
            ret.addProperty("channelName", channelName);
        }
        if (email != null) {
            ret.addProperty("email", email);
        }
        if (status != null) {
            ret.addProperty("status", status);
        }
        if (message != null) {
            ret.addProperty("message", message);
        }
        if (attachmentUrl != null) {
            ret.addProperty("attachmentUrl", attachmentUrl);
        }
        if (startTime != null) {
            // A fresh SimpleDateFormat is built on every call, so no formatter instance is shared
            // between calls or threads.
            ret.addProperty("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(startTime));
        }
        if (endTime != null) {
            ret.addProperty("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(endTime));
        }
        return ret;
    }

    /**
     * A key that is missing or JSON null leaves its field null. String fields are read with
     * getAsString, so a numeric value arrives as its text form.
     */
    public static Api_VENDOR_VendorRunLog deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_VENDOR_VendorRunLog ret = new Api_VENDOR_VendorRunLog();

        JsonElement vendorNameElem = json.get("vendorName");
        if (vendorNameElem != null && !vendorNameElem.isJsonNull()) {
            ret.vendorName = vendorNameElem.getAsString();
        }

        JsonElement channelNameElem = json.get("channelName");
        if (channelNameElem != null && !channelNameElem.isJsonNull()) {
            ret.channelName = channelNameElem.getAsString();
        }

        JsonElement emailElem = json.get("email");
        if (emailElem != null && !emailElem.isJsonNull()) {
            ret.email = emailElem.getAsString();
        }

        JsonElement statusElem = json.get("status");
        if (statusElem != null && !statusElem.isJsonNull()) {
            ret.status = statusElem.getAsString();
        }

        JsonElement messageElem = json.get("message");
        if (messageElem != null && !messageElem.isJsonNull()) {
            ret.message = messageElem.getAsString();
        }

        JsonElement attachmentUrlElem = json.get("attachmentUrl");
        if (attachmentUrlElem != null && !attachmentUrlElem.isJsonNull()) {
            ret.attachmentUrl = attachmentUrlElem.getAsString();
        }

        JsonElement startTimeElem = json.get("startTime");
        if (startTimeElem != null && !startTimeElem.isJsonNull()) {
            try {
                ret.startTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(startTimeElem.getAsString());
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement endTimeElem = json.get("endTime");
        if (endTimeElem != null && !endTimeElem.isJsonNull()) {
            try {
                ret.endTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(endTimeElem.getAsString());
            } catch (java.text.ParseException e) {
                // Same handling as startTime: an unparseable endTime is left null without aborting
                // the rest.
                e.printStackTrace();
            }
        }
        return ret;
    }
}

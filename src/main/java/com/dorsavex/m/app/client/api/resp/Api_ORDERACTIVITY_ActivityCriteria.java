/*
 * Carries the filter and paging values for an activity query and converts them to and from a Gson
 * JsonObject. serialize always writes id, spuId, status, pageIndex and pageSize. It writes each
 * String or Date field only when that field is non-null, with dates rendered as text in the
 * pattern yyyy-MM-dd HH:mm:ss. The String overload of deserialize parses text and hands the object
 * to the JsonObject overload. That overload reads each key on its own, so a missing or JSON-null
 * key leaves the field at its Java default.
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

public class Api_ORDERACTIVITY_ActivityCriteria implements JsonSerializable {

    public int id;

    public int spuId;

    public String name;

    /**
     * None of the four Date fields has a zone in the pattern or on the formatter, so the JVM
     * default time zone applies both when writing and when reading. Milliseconds are dropped,
     * since the pattern stops at seconds.
     */
    public Date startTimeStart;

    public Date startTimeEnd;

    public Date endTimeStart;

    public Date endTimeEnd;

    public String type;

    public String operatorOwnerName;

    public int status;

    public int pageIndex;

    public int pageSize;

    public static Api_ORDERACTIVITY_ActivityCriteria deserialize(String json) {
        // Only null and the empty string return null here. Malformed text makes the parser throw,
        // and text that is not a JSON object makes getAsJsonObject throw IllegalStateException.
        if (json == null || json.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);

        json.addProperty("spuId", spuId);

        if (name != null) {
            json.addProperty("name", name);
        }

        if (startTimeStart != null) {
            // A fresh SimpleDateFormat for each field means no formatter instance is shared
            // between calls or threads. Locale.ENGLISH keeps the output independent of the device
            // locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            json.addProperty("startTimeStart", simpleDateFormat.format(startTimeStart));
        }

        if (startTimeEnd != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            json.addProperty("startTimeEnd", simpleDateFormat.format(startTimeEnd));
        }

        if (endTimeStart != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            json.addProperty("endTimeStart", simpleDateFormat.format(endTimeStart));
        }

        if (endTimeEnd != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            json.addProperty("endTimeEnd", simpleDateFormat.format(endTimeEnd));
        }

        if (type != null) {
            json.addProperty("type", type);
        }

        if (operatorOwnerName != null) {
            json.addProperty("operatorOwnerName", operatorOwnerName);
        }

        // These three ints are written unconditionally, so a criteria object with no paging set
        // sends pageIndex 0 and pageSize 0, the same as explicit zeros.
        json.addProperty("status", status);

        json.addProperty("pageIndex", pageIndex);

        json.addProperty("pageSize", pageSize);

        return json;
    }

    public static Api_ORDERACTIVITY_ActivityCriteria deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_ORDERACTIVITY_ActivityCriteria instance = new Api_ORDERACTIVITY_ActivityCriteria();
        JsonElement jsonElement;

        // When a key is absent or JSON null, its field keeps the constructor default (0 for ints,
        // null for references). A non-numeric value makes getAsInt throw NumberFormatException,
        // which is not caught and aborts the whole call.
        jsonElement = json.get("id");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.id = jsonElement.getAsInt();
        }

        jsonElement = json.get("spuId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.spuId = jsonElement.getAsInt();
        }

        jsonElement = json.get("name");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.name = jsonElement.getAsString();
        }

        jsonElement = json.get("startTimeStart");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                // Text that does not match the pattern raises ParseException, which is caught and
                // printed. The field then stays null and reading continues with the next key.
                // SimpleDateFormat is lenient by default, so minute 61 rolls into the next hour
                // instead of failing.
                instance.startTimeStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        jsonElement = json.get("startTimeEnd");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                instance.startTimeEnd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        jsonElement = json.get("endTimeStart");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                instance.endTimeStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        jsonElement = json.get("endTimeEnd");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                instance.endTimeEnd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        jsonElement = json.get("type");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.type = jsonElement.getAsString();
        }

        jsonElement = json.get("operatorOwnerName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.operatorOwnerName = jsonElement.getAsString();
        }

        jsonElement = json.get("status");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.status = jsonElement.getAsInt();
        }

        jsonElement = json.get("pageIndex");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.pageIndex = jsonElement.getAsInt();
        }

        jsonElement = json.get("pageSize");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            instance.pageSize = jsonElement.getAsInt();
        }

        return instance;
    }
}

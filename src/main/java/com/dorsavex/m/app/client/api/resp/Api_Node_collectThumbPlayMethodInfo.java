/*
 * Converts a record of four strings and three timestamps to and from a Gson JsonObject, writing
 * only the non-null fields. All three Date fields use the same text pattern, yyyy-MM-dd HH:mm:ss,
 * in the default time zone, with a new SimpleDateFormat each time, so formatting and parsing must
 * agree on that pattern. deserialize(String) parses the text and defers to
 * deserialize(JsonObject).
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

public class Api_Node_collectThumbPlayMethodInfo implements JsonSerializable {
    public String title;

    public String playMethod;

    public Date warmUpTime;

    public Date startTime;

    public String url;

    public String banner;

    public Date endTime;

    public static Api_Node_collectThumbPlayMethodInfo deserialize(String jsonText) {
        if (jsonText == null || jsonText.length() == 0) {
            return null;
        }

        JsonElement jsonElement = new JsonParser().parse(jsonText);
        return deserialize(jsonElement.getAsJsonObject());
    }

    /**
     * Every field here is optional, so a blank instance serializes to {}, which
     * deserialize(JsonObject) turns into null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (title != null) {
            result.addProperty("title", title);
        }

        if (playMethod != null) {
            result.addProperty("playMethod", playMethod);
        }

        // Milliseconds are dropped, so a warmUpTime carrying 250 ms reads back with 0 ms.
        if (warmUpTime != null) {
            result.addProperty("warmUpTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(warmUpTime));
        }

        if (startTime != null) {
            result.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }

        if (url != null) {
            result.addProperty("url", url);
        }

        if (banner != null) {
            result.addProperty("banner", banner);
        }

        if (endTime != null) {
            result.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }

        return result;
    }

    public static Api_Node_collectThumbPlayMethodInfo deserialize(JsonObject jsonObject) {
        // An empty object gives null. Keys that are absent or null leave their fields null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_Node_collectThumbPlayMethodInfo result = new Api_Node_collectThumbPlayMethodInfo();
        JsonElement titleJsonElement = jsonObject.get("title");
        if (titleJsonElement != null && !titleJsonElement.isJsonNull()) {
            result.title = titleJsonElement.getAsString();
        }

        JsonElement playMethodJsonElement = jsonObject.get("playMethod");
        if (playMethodJsonElement != null && !playMethodJsonElement.isJsonNull()) {
            result.playMethod = playMethodJsonElement.getAsString();
        }

        JsonElement warmUpTimeJsonElement = jsonObject.get("warmUpTime");
        if (warmUpTimeJsonElement != null && !warmUpTimeJsonElement.isJsonNull()) {
            // On a ParseException the stack trace is printed and warmUpTime stays null, while the
            // remaining keys are still read, so one bad timestamp does not stop the others.
            try {
                // SimpleDateFormat is lenient by default, so out-of-range parts roll over: a
                // seconds value of 75 becomes one minute and 15 seconds.
                result.warmUpTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(warmUpTimeJsonElement.getAsString());
            }
            catch (ParseException ex) {
                ex.printStackTrace();
            }
        }

        JsonElement startTimeJsonElement = jsonObject.get("startTime");
        if (startTimeJsonElement != null && !startTimeJsonElement.isJsonNull()) {
            try {
                result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTimeJsonElement.getAsString());
            }
            catch (ParseException ex) {
                ex.printStackTrace();
            }
        }

        JsonElement urlJsonElement = jsonObject.get("url");
        if (urlJsonElement != null && !urlJsonElement.isJsonNull()) {
            result.url = urlJsonElement.getAsString();
        }

        JsonElement bannerJsonElement = jsonObject.get("banner");
        if (bannerJsonElement != null && !bannerJsonElement.isJsonNull()) {
            result.banner = bannerJsonElement.getAsString();
        }

        JsonElement endTimeJsonElement = jsonObject.get("endTime");
        if (endTimeJsonElement != null && !endTimeJsonElement.isJsonNull()) {
            // Each key is read on its own, so the order of these blocks does not change the
            // result.
            try {
                result.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endTimeJsonElement.getAsString());
            }
            catch (ParseException ex) {
                ex.printStackTrace();
            }
        }

        return result;
    }
}

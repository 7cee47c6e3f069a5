/*
 * Holds a typed label with an optional start and end time, and converts it to and from a
 * JsonObject. The two Date fields travel as text in the pattern yyyy-MM-dd HH:mm:ss. They are
 * formatted on output and parsed on input with a new SimpleDateFormat each time, using the English
 * locale and the JVM's default time zone. The pattern has no zone and no milliseconds, so a round
 * trip drops sub-second precision and shifts the instant if the writing and reading JVMs use
 * different default zones.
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

public class Api_SEARCH_ProductIndicator_Node implements JsonSerializable {

    public String type;

    public String label;

    public Date startTime;

    public Date endTime;

    public static Api_SEARCH_ProductIndicator_Node deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject element = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(element);
    }

    @Override
    public JsonObject serialize() {
        JsonObject value = new JsonObject();

        if (type != null) value.addProperty("type", type);
        if (label != null) value.addProperty("label", label);
        // A fresh formatter for each call means no SimpleDateFormat instance is shared between
        // threads.
        if (startTime != null) value.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        if (endTime != null) value.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        return value;
    }

    public static Api_SEARCH_ProductIndicator_Node deserialize(JsonObject value) {
        if (value == null || value.isJsonNull() || value.size() == 0) return null;
        Api_SEARCH_ProductIndicator_Node model = new Api_SEARCH_ProductIndicator_Node();
        JsonElement jsonElement = null;
        jsonElement = value.get("type");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.type = jsonElement.getAsString();
        jsonElement = value.get("label");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.label = jsonElement.getAsString();
        jsonElement = value.get("startTime");
        // A time that fails to parse prints its stack trace and leaves the field null. Reading
        // continues with the remaining keys, so one bad time does not lose the whole node.
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
            
                // The formatter is lenient by default, so an out-of-range part such as month 13
                // rolls over into the next year instead of failing.
                model.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            
            } catch(ParseException e) {
                e.printStackTrace();
            }
            
        }
        jsonElement = value.get("endTime");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
            
                // Handled the same way as startTime; nothing here checks that endTime comes after
                // startTime.
                model.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            
            } catch(ParseException e) {
                e.printStackTrace();
            }
            
        }
        return model;
    }
}

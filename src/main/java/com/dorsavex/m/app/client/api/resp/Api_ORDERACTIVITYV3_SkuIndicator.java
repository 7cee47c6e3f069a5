/*
 * Carries a typed, labelled time window as two strings plus start and end Dates, converted to and
 * from Gson trees. Dates travel as text in the pattern yyyy-MM-dd HH:mm:ss. Each call formats or
 * parses them with a new SimpleDateFormat in the JVM default time zone, so writing on one machine
 * and reading on another with a different zone shifts the instant.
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

public class Api_ORDERACTIVITYV3_SkuIndicator implements JsonSerializable {
    public String type ;
    public String label ;
    public Date startTime ;
    public Date endTime ;
    
    /**
     * Helpper function, deserialize
     */
    public static Api_ORDERACTIVITYV3_SkuIndicator deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serialize it into a json object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        if(type != null) json.addProperty("type", type);
        if(label != null) json.addProperty("label", label);
        // Precision is seconds only: milliseconds are dropped, so a Date at 10:00:00.750 reads
        // back as 10:00:00.000. A formatter is created per call, so no SimpleDateFormat instance
        // is shared between threads.
        if(startTime != null) json.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        if(endTime != null) json.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        return json;
    }

    /**
     * Deserialize it from a json object.
     */
    public static Api_ORDERACTIVITYV3_SkuIndicator deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV3_SkuIndicator instance = new Api_ORDERACTIVITYV3_SkuIndicator();
        do {
            JsonElement v = json.get("type");
            if(v == null || v.isJsonNull()) break;
            instance.type = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("label");
            if(v == null || v.isJsonNull()) break;
            instance.label = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("startTime");
            if(v == null || v.isJsonNull()) break;
            // A string that does not match the pattern is caught, its stack trace is printed and
            // startTime is left null, while the rest of the object still deserializes.
            // SimpleDateFormat is lenient by default, so a month of 13 rolls over into the
            // following year instead of failing.
            try { instance.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(v.getAsString()); } catch (ParseException e) { e.printStackTrace(); }
        } while(false);
        do {
            JsonElement v = json.get("endTime");
            if(v == null || v.isJsonNull()) break;
            try { instance.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(v.getAsString()); } catch (ParseException e) { e.printStackTrace(); }
        } while(false);
        return instance;
    }
}

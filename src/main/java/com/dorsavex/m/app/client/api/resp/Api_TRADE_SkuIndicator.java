/*
 * Holds a SKU indicator with a type, a label, a start and an end time, and two int ids, and
 * converts it to and from a Gson JsonObject. Both times travel as text in the pattern yyyy-MM-dd
 * HH:mm:ss. serialize formats them and deserialize(JsonObject) parses them, each time with a new
 * SimpleDateFormat in the JVM's default time zone. deserialize(String) parses text and delegates
 * to the JsonObject form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRADE_SkuIndicator implements JsonSerializable {
    public String type;
    public String label;
    /**
     * The pattern stops at seconds, so milliseconds are dropped and a round trip can yield a Date
     * up to 999 ms earlier.
     */
    public java.util.Date startTime;
    public java.util.Date endTime;
    public int spuId;
    public int activityId;

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        if (type != null) json.addProperty("type", type);
        if (label != null) json.addProperty("label", label);
        // Each call builds its own formatter, so no SimpleDateFormat instance is shared between
        // threads.
        if (startTime != null) json.addProperty("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(startTime));
        if (endTime != null) json.addProperty("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(endTime));
        json.addProperty("spuId", spuId);
        json.addProperty("activityId", activityId);
        return json;
    }

    public static Api_TRADE_SkuIndicator deserialize(String jsonStr) {
        // Null or empty text yields null; text that is not a JSON object makes Gson throw.
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
    }

    public static Api_TRADE_SkuIndicator deserialize(com.google.gson.JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return  null;
        Api_TRADE_SkuIndicator instance = new Api_TRADE_SkuIndicator();
        {
            com.google.gson.JsonElement jsonValue = json.get("type");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.type = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("label");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.label = jsonValue.getAsString();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("startTime");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                try {
                    // Text that doesn't match the pattern throws ParseException, which is printed
                    // and swallowed. That leaves startTime null while the remaining fields are
                    // still read. SimpleDateFormat is lenient by default, so an out-of-range part
                    // such as month 13 rolls over instead of failing.
                    instance.startTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(jsonValue.getAsString());
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("endTime");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                try {
                    instance.endTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(jsonValue.getAsString());
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("spuId");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.spuId = jsonValue.getAsInt();
            }
        }
        {
            com.google.gson.JsonElement jsonValue = json.get("activityId");
            if (jsonValue != null && !jsonValue.isJsonNull())
            {
                instance.activityId = jsonValue.getAsInt();
            }
        }
        return instance;
    }
}

/*
 * Maps a promotion event record to and from Gson JSON objects. The string entry point parses text
 * and hands the resulting object to the JsonObject deserializer, and serialize performs the
 * reverse mapping. Times travel as "yyyy-MM-dd HH:mm:ss" text in the JVM default time zone, so a
 * Date lying 500 ms past a whole second loses those 500 ms on a round trip. Int fields are always
 * written and default to 0 when absent on input. The string and date fields are written only when
 * non-null and stay null when absent.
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

public class Api_PROMOTIONEVENT_PromotionEventInfo implements JsonSerializable {
    /**
     * Null or empty text returns null without parsing. Malformed JSON propagates Gson's parse
     * exception, and valid JSON whose top level is not an object makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_PROMOTIONEVENT_PromotionEventInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        JsonParser jp = new JsonParser();
        JsonElement je = jp.parse(jsonString);
        JsonObject jo = je.getAsJsonObject();

        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        // id and the count fields are primitives, so they are always emitted, including 0 for
        // values that were never set.
        jo.addProperty("id", this.id);

        if(this.name != null){
            jo.addProperty("name", this.name);
        }
        if(this.type != null){
            jo.addProperty("type", this.type);
        }
        if(this.startTime != null){
            // Building a fresh SimpleDateFormat per call means no formatter state is shared
            // between threads. The pattern carries no zone, so the text reflects the JVM default
            // time zone.
            jo.addProperty("startTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(this.startTime));
        }
        if(this.endTime != null){
            jo.addProperty("endTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(this.endTime));
        }

        jo.addProperty("spreadsheetId", this.spreadsheetId);

        jo.addProperty("spuCount", this.spuCount);
        jo.addProperty("skuCount", this.skuCount);
        jo.addProperty("brandCount", this.brandCount);
        jo.addProperty("channelCount", this.channelCount);
        return jo;
    }

    public static Api_PROMOTIONEVENT_PromotionEventInfo deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull()) {
            return null;
        }

        Api_PROMOTIONEVENT_PromotionEventInfo obj = new Api_PROMOTIONEVENT_PromotionEventInfo();

        JsonElement id = jo.get("id");

        if (id != null && !id.isJsonNull()) {
            // getAsInt truncates a JSON number such as 3.7 to 3, and throws NumberFormatException
            // for a non-numeric string.
            obj.id = id.getAsInt();
        }
        JsonElement name = jo.get("name");

        if (name != null && !name.isJsonNull()) {
            obj.name = name.getAsString();
        }
        JsonElement type = jo.get("type");

        if (type != null && !type.isJsonNull()) {
            obj.type = type.getAsString();
        }
        JsonElement startTime = jo.get("startTime");

        if (startTime != null && !startTime.isJsonNull()) {
            // A time that fails to parse is not fatal: the ParseException is printed, startTime
            // stays null, and the remaining fields still load. SimpleDateFormat is lenient by
            // default, so an out-of-range value such as month 13 rolls over into the next year
            // instead of failing.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                obj.startTime = simpleDateFormat.parse(startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement endTime = jo.get("endTime");

        if (endTime != null && !endTime.isJsonNull()) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                obj.endTime = simpleDateFormat.parse(endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // An absent or null spreadsheetId or count leaves the field at 0, which cannot be told
        // apart from an explicit 0.
        JsonElement spreadsheetId = jo.get("spreadsheetId");

        if (spreadsheetId != null && !spreadsheetId.isJsonNull()) {
            obj.spreadsheetId = spreadsheetId.getAsInt();
        }
        JsonElement spuCount = jo.get("spuCount");

        if (spuCount != null && !spuCount.isJsonNull()) {
            obj.spuCount = spuCount.getAsInt();
        }
        JsonElement skuCount = jo.get("skuCount");

        if (skuCount != null && !skuCount.isJsonNull()) {
            obj.skuCount = skuCount.getAsInt();
        }
        JsonElement brandCount = jo.get("brandCount");

        if (brandCount != null && !brandCount.isJsonNull()) {
            obj.brandCount = brandCount.getAsInt();
        }
        JsonElement channelCount = jo.get("channelCount");

        if (channelCount != null && !channelCount.isJsonNull()) {
            obj.channelCount = channelCount.getAsInt();
        }

        return obj;
    }

    public int id;
    public String name;
    public String type;
    public Date startTime;
    public Date endTime;
    public int spreadsheetId;
    public int spuCount;
    public int skuCount;
    public int brandCount;
    public int channelCount;
}

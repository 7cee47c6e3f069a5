/*
 * Holds text fields and three timestamps for one entry and converts them to and from Gson JSON.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), which copies present,
 * non-null keys; serialize() writes non-null fields back. The three Date fields travel as text in
 * the pattern yyyy-MM-dd HH:mm:ss. That text is formatted and parsed in the JVM's default time
 * zone, so both ends must use the same zone for the times to match.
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

public class Api_NodePRODUCT_CollectThumbPlayMethodInfo implements JsonSerializable {
    public static Api_NodePRODUCT_CollectThumbPlayMethodInfo deserialize(String data) {
        if (data == null || data.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (title != null) {
            object.addProperty("title", title);
        }
        if (playMethod != null) {
            object.addProperty("playMethod", playMethod);
        }
        if (warmUpTime != null) {
            // A new SimpleDateFormat is built on every call, so no formatter instance is shared
            // between threads. The pattern has no milliseconds, so a round trip truncates each
            // Date to the whole second.
            object.addProperty("warmUpTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(warmUpTime));
        }
        if (startTime != null) {
            object.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if (url != null) {
            object.addProperty("url", url);
        }
        if (banner != null) {
            object.addProperty("banner", banner);
        }
        if (endTime != null) {
            object.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        return object;
    }

    public static Api_NodePRODUCT_CollectThumbPlayMethodInfo deserialize(JsonObject object) {
        if (object == null || object.isJsonNull() || object.size() == 0){
            return null;
        }
        Api_NodePRODUCT_CollectThumbPlayMethodInfo result = new Api_NodePRODUCT_CollectThumbPlayMethodInfo();
        JsonElement title = object.get("title");
        if (title != null && !title.isJsonNull()){
            result.title = title.getAsString();
        }
        JsonElement playMethod = object.get("playMethod");
        if (playMethod != null && !playMethod.isJsonNull()){
            result.playMethod = playMethod.getAsString();
        }
        JsonElement warmUpTime = object.get("warmUpTime");
        if (warmUpTime != null && !warmUpTime.isJsonNull()){
        // A ParseException is printed and swallowed, so warmUpTime stays null while the remaining
        // keys still load and the caller sees no error. A non-string element such as an object
        // throws from getAsString, and that exception is not caught here.
        try {
            result.warmUpTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(warmUpTime.getAsString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        }
        JsonElement startTime = object.get("startTime");
        if (startTime != null && !startTime.isJsonNull()){
        // Handled the same way as warmUpTime. Parsing is lenient by default, so an out-of-range
        // month or hour rolls into the next unit instead of raising ParseException.
        try {
            result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTime.getAsString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        }
        JsonElement url = object.get("url");
        if (url != null && !url.isJsonNull()){
            result.url = url.getAsString();
        }
        JsonElement banner = object.get("banner");
        if (banner != null && !banner.isJsonNull()){
            result.banner = banner.getAsString();
        }
        JsonElement endTime = object.get("endTime");
        if (endTime != null && !endTime.isJsonNull()){
        try {
            result.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endTime.getAsString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        }
        return result;
    }

    public String title;

    /**
     * 玩法类型
     */
    public String playMethod;

    /**
     * 预热时间
     */
    public Date warmUpTime;

    /**
     * 开始时间
     */
    public Date startTime;



    /**
     * url
     */
    public String url;

    /**
     * banner
     */
    public String banner;


    /**
     * 结束时间
     */
    public Date endTime;

}

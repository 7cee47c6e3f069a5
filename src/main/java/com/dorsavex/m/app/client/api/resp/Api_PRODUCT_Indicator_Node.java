/*
 * Holds a type, a label and a start and end time, and maps them to and from a Gson JsonObject with
 * four keys, the same layout as Api_PRODUCT_Indicator minus extValue. The String overload of
 * deserialize parses text and passes the object to the JsonObject overload, and serialize is its
 * inverse. Null fields are left out on write, and missing or JSON-null keys leave fields null on
 * read.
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

/**
 * 合规指标结果合并子节点
 */
public class Api_PRODUCT_Indicator_Node implements JsonSerializable {
    /** 合规指标类型 */
    public String type ;

    /** 合规指标标题 */
    public String label ;

    /** 指标开始时间 */
    public Date startTime ;

    /** 指标结束时间 */
    public Date endTime ;

    public static Api_PRODUCT_Indicator_Node deserialize(String json) {
        // Returns null for null or empty text; a top-level JSON array or primitive makes
        // getAsJsonObject throw.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if(type != null) {
            root.addProperty("type", type);
        }
        if(label != null) {
            root.addProperty("label", label);
        }
        if(startTime != null) {
            // Dates are formatted as yyyy-MM-dd HH:mm:ss in the default time zone, so seconds are
            // kept and milliseconds are dropped on a round trip.
            root.addProperty("startTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(startTime));
        }
        if(endTime != null) {
            root.addProperty("endTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(endTime));
        }
        return root;
    }

    public static Api_PRODUCT_Indicator_Node deserialize(JsonObject root) {
        // Both null and {} yield null, so a caller must null-check the result even for well-formed
        // input.
        if (root == null || root.isJsonNull() || root.size() == 0) return null;
        Api_PRODUCT_Indicator_Node rt = new Api_PRODUCT_Indicator_Node();
        JsonElement json;
        json = root.get("type");
        if (json != null && !json.isJsonNull()) {
            rt.type = json.getAsString();
        }
        json = root.get("label");
        if (json != null && !json.isJsonNull()) {
            rt.label = json.getAsString();
        }
        json = root.get("startTime");
        if (json != null && !json.isJsonNull()) {
            try {
                rt.startTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(json.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        json = root.get("endTime");
        if (json != null && !json.isJsonNull()) {
            // On ParseException the stack trace is printed and endTime stays null, while the
            // fields already read keep their values.
            try {
                rt.endTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(json.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return rt;
    }
}

/*
 * Carries one indicator record and converts it to and from a Gson JsonObject. The String overload
 * of deserialize parses the text and passes the object to the JsonObject overload, and serialize
 * writes the same five keys back. Null fields are left out on write, and a missing or JSON-null
 * key leaves the field null on read, so absent and null look the same. Both dates travel as text
 * in the pattern yyyy-MM-dd HH:mm:ss, in the JVM's default time zone.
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
 * 商品管理商品合规指标信息
 */
public class Api_PRODUCT_Indicator implements JsonSerializable {
    /** 合规指标类型 */
    public String type ;

    /** 合规指标标题 */
    public String label ;

    /** 指标开始时间 */
    public Date startTime ;

    /** 指标结束时间 */
    public Date endTime ;

    /** 指标扩展字段 */
    public String extValue ;

    /**
     * Null or empty text returns null before parsing; text that is valid JSON but not an object
     * makes getAsJsonObject throw.
     */
    public static Api_PRODUCT_Indicator deserialize(String json) {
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
        // A fresh SimpleDateFormat on each call means no formatter state is shared between
        // threads.
        if(startTime != null) {
            root.addProperty("startTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(startTime));
        }
        if(endTime != null) {
            root.addProperty("endTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).format(endTime));
        }
        if(extValue != null) {
            root.addProperty("extValue", extValue);
        }
        return root;
    }

    public static Api_PRODUCT_Indicator deserialize(JsonObject root) {
        // An empty object returns null, not an instance with every field null.
        if (root == null || root.isJsonNull() || root.size() == 0) return null;
        Api_PRODUCT_Indicator rt = new Api_PRODUCT_Indicator();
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
                // A value that does not match the pattern is printed by printStackTrace and
                // startTime stays null; the keys after it are still read.
                rt.startTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(json.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        json = root.get("endTime");
        if (json != null && !json.isJsonNull()) {
            try {
                rt.endTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)).parse(json.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        json = root.get("extValue");
        if (json != null && !json.isJsonNull()) {
            rt.extValue = json.getAsString();
        }
        return rt;
    }
}

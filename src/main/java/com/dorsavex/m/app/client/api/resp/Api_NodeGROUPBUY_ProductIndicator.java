/*
 * Holds a product indicator's type, label and a start and end time, converting between the Date
 * fields and JSON strings in the pattern yyyy-MM-dd HH:mm:ss. serialize writes only non-null
 * fields and formats each date. The JsonObject deserialize reads each key on its own, and the
 * String overload just parses text and forwards to it.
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
 * 商品指标
 *
 */
public class Api_NodeGROUPBUY_ProductIndicator implements JsonSerializable {
    
    /**
     * 指标类型
     */
    public String type;
    
    /**
     * 指标名称
     */
    public String label;
    
    /**
     * 开始时间
     */
    public Date startTime;
    
    /**
     * 结束时间
     */
    public Date endTime;
    
    
    public static Api_NodeGROUPBUY_ProductIndicator deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (type != null) {
            out.addProperty("type", type);
        }
        if (label != null) {
            out.addProperty("label", label);
        }
        if (startTime != null) {
            // A new SimpleDateFormat is built on each call because that class holds mutable
            // parsing state. It uses the JVM default time zone, and the pattern drops
            // milliseconds, so a round trip keeps only whole seconds.
            out.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if (endTime != null) {
            out.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        return out;
    }

    public static Api_NodeGROUPBUY_ProductIndicator deserialize(JsonObject jObj) {
        // All fields are references, so an instance with every field null serializes to {}, and
        // this check turns that back into null.
        if (jObj == null || jObj.isJsonNull() || jObj.size() == 0) {
            return null;
        }
        Api_NodeGROUPBUY_ProductIndicator ret = new Api_NodeGROUPBUY_ProductIndicator();
        JsonElement jEle;
        jEle = jObj.get("type");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.type = jEle.getAsString();
        }
        jEle = jObj.get("label");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.label = jEle.getAsString();
        }
        jEle = jObj.get("startTime");
        if (jEle != null && !jEle.isJsonNull()) {
            // A string that doesn't match the pattern is caught here: the stack trace is printed,
            // startTime stays null and the remaining keys are still read.
            try {
                ret.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jEle.getAsString());
            } catch(ParseException e) {
                e.printStackTrace();
            }
        }
        jEle = jObj.get("endTime");
        if (jEle != null && !jEle.isJsonNull()) {
            try {
                ret.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jEle.getAsString());
            } catch(ParseException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

}

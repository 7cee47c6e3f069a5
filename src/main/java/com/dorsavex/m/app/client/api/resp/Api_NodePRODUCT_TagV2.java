/*
 * Converts a second-version tag record to and from a Gson JsonObject, following the same pattern
 * as Api_NodePRODUCT_Tag. The string deserialize parses the text and delegates to the JsonObject
 * deserialize, which fills a new instance from the keys it finds, and serialize writes the fields
 * back. The three dates use the text pattern yyyy-MM-dd HH:mm:ss. warmUpPrice is plain text and is
 * copied as a string with no number parsing.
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

/** 标签v2*/
public class Api_NodePRODUCT_TagV2 implements JsonSerializable {
    /** 预热时间*/
    public Date warmupTime;
    /** 开始时间*/
    public Date startTime;
    /** 结束时间*/
    public Date endTime;
    /** 标签*/
    public String label;
    /** 活动状态*/
    public String activityState;
    /** 预热价提示文案*/
    public String warmUpPrice;
    /** vip专属*/
    public boolean vipOnly;
    /** activityId*/
    public int activityId;
    /** 标签颜色*/
    public String color;

    /**
     * Null or empty text returns null, but text that is not a JSON object throws rather than
     * returning null.
     */
    public static Api_NodePRODUCT_TagV2 deserialize(String jsonString){
        if (jsonString == null || jsonString.length() == 0) return null;
        return Api_NodePRODUCT_TagV2.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * JSON 序列化
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        
        if(warmupTime != null){
            // The key here is warmupTime with a lower-case u. Gson keys are case-sensitive, so
            // JSON written by Api_NodePRODUCT_Tag under warmUpTime would not be read into this
            // field.
            jsonObject.addProperty("warmupTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(warmupTime));
        }
        
        if(startTime != null){
            jsonObject.addProperty("startTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        
        if(endTime != null){
            jsonObject.addProperty("endTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        
        if(label != null){
            jsonObject.addProperty("label",label);
        }
        
        if(activityState != null){
            jsonObject.addProperty("activityState",activityState);
        }
        
        if(warmUpPrice != null){
            jsonObject.addProperty("warmUpPrice",warmUpPrice);
        }
                // vipOnly and activityId are primitives and are always written, so false and 0
                // also stand for never set.
                jsonObject.addProperty("vipOnly",vipOnly);
                jsonObject.addProperty("activityId",activityId);
        
        if(color != null){
            jsonObject.addProperty("color",color);
        }
        return jsonObject;
    }

    public static Api_NodePRODUCT_TagV2 deserialize(JsonObject jsonObject){
        // An empty object returns null instead of an instance with default values.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_TagV2 product = new Api_NodePRODUCT_TagV2();
        JsonElement warmupTime = jsonObject.get("warmupTime");
        if(warmupTime != null && !warmupTime.isJsonNull()) {
            try {
                // On a pattern mismatch the stack trace is printed, warmupTime stays null, and the
                // remaining keys are still read. Because the format is lenient, a month of 13
                // rolls into the following year rather than failing.
                product.warmupTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(warmupTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement startTime = jsonObject.get("startTime");
        if(startTime != null && !startTime.isJsonNull()) {
            try {
                product.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement endTime = jsonObject.get("endTime");
        if(endTime != null && !endTime.isJsonNull()) {
            try {
                product.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(endTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement label = jsonObject.get("label");
        if(label != null && !label.isJsonNull()) {
                product.label = label.getAsString();
        }
        JsonElement activityState = jsonObject.get("activityState");
        if(activityState != null && !activityState.isJsonNull()) {
                product.activityState = activityState.getAsString();
        }
        JsonElement warmUpPrice = jsonObject.get("warmUpPrice");
        if(warmUpPrice != null && !warmUpPrice.isJsonNull()) {
                // Read with getAsString, so a numeric JSON value becomes its text form: 9.9 is
                // stored as the string 9.9.
                product.warmUpPrice = warmUpPrice.getAsString();
        }
        JsonElement vipOnly = jsonObject.get("vipOnly");
        if(vipOnly != null && !vipOnly.isJsonNull()) {
                product.vipOnly = vipOnly.getAsBoolean();
        }
        JsonElement activityId = jsonObject.get("activityId");
        if(activityId != null && !activityId.isJsonNull()) {
                product.activityId = activityId.getAsInt();
        }
        JsonElement color = jsonObject.get("color");
        if(color != null && !color.isJsonNull()) {
                product.color = color.getAsString();
        }
        return product;
    }
}

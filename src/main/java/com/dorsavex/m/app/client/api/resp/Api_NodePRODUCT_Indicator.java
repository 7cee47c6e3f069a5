/*
 * Converts an indicator with a type, label, time window and extra value between a Gson JsonObject
 * and public fields. startTime and endTime are Date objects, and serialize and deserialize both
 * use the same pattern, so text written by one is readable by the other. A timestamp that fails to
 * parse is printed to standard error and leaves that field null, and the rest of the object is
 * still read.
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

public class Api_NodePRODUCT_Indicator implements JsonSerializable {

    public static Api_NodePRODUCT_Indicator deserialize(final String jsonString){
        if(jsonString == null || jsonString.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(null != type){
            jsonObject.addProperty("type", type);
        }
        if(null != label){
            jsonObject.addProperty("label", label);
        }
        if(null != startTime){
            // A new SimpleDateFormat is made for each call, so no formatter instance is shared
            // across threads. With no time zone set, it formats in the JVM default zone.
            jsonObject.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if(null != endTime){
            jsonObject.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        if(null != extValue){
            jsonObject.addProperty("extValue", extValue);
        }
        return jsonObject;
    }

    public static Api_NodePRODUCT_Indicator deserialize(final JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_Indicator obj = new Api_NodePRODUCT_Indicator();
        JsonElement type = jsonObject.get("type");
        if(type != null && !type.isJsonNull()){
            obj.type = type.getAsString();
        }
        JsonElement label = jsonObject.get("label");
        if(label != null && !label.isJsonNull()){
            obj.label = label.getAsString();
        }
        JsonElement startTime = jsonObject.get("startTime");
        if(startTime != null && !startTime.isJsonNull()){
            try{
                // Parsing uses that same default zone, so a round trip on one JVM restores the
                // instant to the second. Milliseconds are not in the pattern and are lost.
                obj.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTime.getAsString());
            }catch(ParseException e){
                // Only ParseException is caught here. A nested object under this key makes
                // getAsString throw, which aborts the whole deserialize.
                e.printStackTrace();
            }
        }
        JsonElement endTime = jsonObject.get("endTime");
        if(endTime != null && !endTime.isJsonNull()){
            try{
                obj.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endTime.getAsString());
            }catch(ParseException e){
                e.printStackTrace();
            }
        }
        JsonElement extValue = jsonObject.get("extValue");
        if(extValue != null && !extValue.isJsonNull()){
            obj.extValue = extValue.getAsString();
        }
        return obj;
    }

    public String type;
    public String label;
    public Date startTime;
    public Date endTime;
    public String extValue;
}

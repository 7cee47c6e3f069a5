/*
 * Converts a sale description with seven text fields and three Date fields to and from a Gson
 * JsonObject. The Date fields travel as text in the pattern yyyy-MM-dd HH:mm:ss. Each conversion
 * uses a new SimpleDateFormat in the JVM default time zone, so no formatter is shared between
 * calls or threads. The String deserialize parses text and hands the object to the JsonObject
 * deserialize, which fills the fields whose keys are present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.util.Date;

public class Api_Node_flashSalePlayMethodInfo implements JsonSerializable {

    public static Api_Node_flashSalePlayMethodInfo deserialize(String json){
        if (json == null || json.length() == 0) return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject()) ;
    }

    public String title;

    public String playMethod;

    /**
     * The three Date fields are converted independently; nothing here compares warmUpTime,
     * startTime and endTime.
     */
    public Date warmUpTime;

    public Date startTime;

    public Date endTime;

    public String tag;

    public String timeDesc;

    public String vipAdvanceTimeDesc;

    public String ruleDesc;

    public String notPaidTip;

    @Override
    public JsonObject serialize() {
        // Every field is an object reference, so with all fields null this writes {}, which
        // deserialize turns into null.
        JsonObject jsonObject = new JsonObject();
        if (title != null){
            jsonObject.addProperty("title", title);
        }
        if (playMethod != null){
            jsonObject.addProperty("playMethod", playMethod);
        }
        if (warmUpTime != null){
            // Formatting keeps only whole seconds, so milliseconds are lost: a Date with a 500 ms
            // part is written without it and reads back 500 ms earlier.
            jsonObject.addProperty("warmUpTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(warmUpTime));
        }
        if (startTime != null){
            jsonObject.addProperty("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(startTime));
        }
        if (endTime != null){
            jsonObject.addProperty("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(endTime));
        }
        if (tag != null){
            jsonObject.addProperty("tag", tag);
        }
        if (timeDesc != null){
            jsonObject.addProperty("timeDesc", timeDesc);
        }
        if (vipAdvanceTimeDesc != null){
            jsonObject.addProperty("vipAdvanceTimeDesc", vipAdvanceTimeDesc);
        }
        if (ruleDesc != null){
            jsonObject.addProperty("ruleDesc", ruleDesc);
        }
        if (notPaidTip != null){
            jsonObject.addProperty("notPaidTip", notPaidTip);
        }
        return jsonObject;
    }

    public static Api_Node_flashSalePlayMethodInfo deserialize(com.google.gson.JsonObject jsonObject){
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_flashSalePlayMethodInfo nodeInstance = new Api_Node_flashSalePlayMethodInfo();


        com.google.gson.JsonElement title_jsonElement = jsonObject.get("title");
        if (title_jsonElement != null && !title_jsonElement.isJsonNull()){
            nodeInstance.title = title_jsonElement.getAsString();
        }

        com.google.gson.JsonElement playMethod_jsonElement = jsonObject.get("playMethod");
        if (playMethod_jsonElement != null && !playMethod_jsonElement.isJsonNull()){
            nodeInstance.playMethod = playMethod_jsonElement.getAsString();
        }

        com.google.gson.JsonElement warmUpTime_jsonElement = jsonObject.get("warmUpTime");
        if (warmUpTime_jsonElement != null && !warmUpTime_jsonElement.isJsonNull()){
            // A value that does not match the pattern makes parse throw ParseException, which is
            // printed and swallowed. The field stays null and the remaining keys are still read.
            try {
                // SimpleDateFormat is lenient by default and parse reads only a matching prefix.
                // Out-of-range parts roll over, so minute 61 becomes one minute past the next
                // hour, and text after the seconds is ignored.
                nodeInstance.warmUpTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(warmUpTime_jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        com.google.gson.JsonElement startTime_jsonElement = jsonObject.get("startTime");
        // This uses the same per-field handling as warmUpTime, so a bad value here leaves
        // startTime null without affecting the other dates.
        if (startTime_jsonElement != null && !startTime_jsonElement.isJsonNull()){
            try {
                nodeInstance.startTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(startTime_jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        com.google.gson.JsonElement endTime_jsonElement = jsonObject.get("endTime");
        // getAsString runs before parse, so a non-string such as a JSON number is turned into its
        // text and then fails the pattern, ending in the printed ParseException.
        if (endTime_jsonElement != null && !endTime_jsonElement.isJsonNull()){
            try {
                nodeInstance.endTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(endTime_jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        com.google.gson.JsonElement tag_jsonElement = jsonObject.get("tag");
        if (tag_jsonElement != null && !tag_jsonElement.isJsonNull()){
            nodeInstance.tag = tag_jsonElement.getAsString();
        }

        com.google.gson.JsonElement timeDesc_jsonElement = jsonObject.get("timeDesc");
        if (timeDesc_jsonElement != null && !timeDesc_jsonElement.isJsonNull()){
            nodeInstance.timeDesc = timeDesc_jsonElement.getAsString();
        }

        com.google.gson.JsonElement vipAdvanceTimeDesc_jsonElement = jsonObject.get("vipAdvanceTimeDesc");
        if (vipAdvanceTimeDesc_jsonElement != null && !vipAdvanceTimeDesc_jsonElement.isJsonNull()){
            nodeInstance.vipAdvanceTimeDesc = vipAdvanceTimeDesc_jsonElement.getAsString();
        }

        com.google.gson.JsonElement ruleDesc_jsonElement = jsonObject.get("ruleDesc");
        if (ruleDesc_jsonElement != null && !ruleDesc_jsonElement.isJsonNull()){
            nodeInstance.ruleDesc = ruleDesc_jsonElement.getAsString();
        }

        com.google.gson.JsonElement notPaidTip_jsonElement = jsonObject.get("notPaidTip");
        if (notPaidTip_jsonElement != null && !notPaidTip_jsonElement.isJsonNull()){
            // This is the last key handled; other keys in the input are ignored.
            nodeInstance.notPaidTip = notPaidTip_jsonElement.getAsString();
        }

        return nodeInstance;
    }


}

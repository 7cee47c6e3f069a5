/*
 * Carries one activity record as public fields and converts it to and from a Gson JsonObject keyed
 * by the field names. deserialize(String) parses the text and hands the object to
 * deserialize(JsonObject), which fills a fresh instance key by key, and serialize goes the other
 * way. Null strings are left out of the output, but activityId is written on every call, so a
 * round trip turns an absent activityId into an explicit 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *  {url:"string"
    xcxUrl:"string"
    activityId:"int"
    title:"string"
    ruleDesc:"string"
    tags:"string"
    timeDesc:"string"
    textColor:"string"}
 */
public class Api_NodePRODUCT_ProductActivityInfo implements JsonSerializable{
    public String url;
    public String xcxUrl;
    /**
     * Defaults to 0 when the key is missing or JSON null, so after deserializing, a sent 0 and a
     * missing key look the same.
     */
    public int activityId;
    public String title;
    public String ruleDesc;
    public String tags;
    public String timeDesc;
    public String textColor;

    public Api_NodePRODUCT_ProductActivityInfo(){
    }

    /**
     * Returns null for null or zero-length text. Any other text must parse to a JSON object,
     * because getAsJsonObject throws on an array or primitive such as "[]" or "5".
     */
    public static Api_NodePRODUCT_ProductActivityInfo deserialize(String string){
        if(string == null || string.length() == 0){
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(string).getAsJsonObject();
        return deserialize(jsonObject);
    }

    /**
     * Builds a new JsonObject on each call from the current field values; nothing is cached
     * between calls.
     */
    @Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        if(url!=null){
            jsonObject.addProperty("url",url);
        }
        if(xcxUrl!=null){
            jsonObject.addProperty("xcxUrl",xcxUrl);
        }
        jsonObject.addProperty("activityId",activityId);
        if(title!=null){
            jsonObject.addProperty("title",title);
        }
        if(ruleDesc!=null){
            jsonObject.addProperty("ruleDesc",ruleDesc);
        }
        if(tags!=null){
            jsonObject.addProperty("tags",tags);
        }
        if(timeDesc!=null){
            jsonObject.addProperty("timeDesc",timeDesc);
        }
        if(textColor!=null){
            jsonObject.addProperty("textColor",textColor);
        }
        return jsonObject;
    }

    public static  Api_NodePRODUCT_ProductActivityInfo deserialize(JsonObject jsonObject){
        // A null object or one with no keys yields null rather than an instance with every field
        // at its default, so "{}" deserializes to null.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_ProductActivityInfo instance = new Api_NodePRODUCT_ProductActivityInfo();
        JsonElement urlObject = jsonObject.get("url");
        if(urlObject != null && !urlObject.isJsonNull()){
            instance.url = urlObject.getAsString();
        }
        JsonElement xcxUrlObject = jsonObject.get("xcxUrl");
        if(xcxUrlObject != null && !xcxUrlObject.isJsonNull()){
            instance.xcxUrl = xcxUrlObject.getAsString();
        }
        JsonElement activityIdObject = jsonObject.get("activityId");
        if(activityIdObject != null && !activityIdObject.isJsonNull()){
            // getAsInt converts the element by Gson's rules, so a string value like "12" becomes
            // 12, while a non-numeric string throws instead of being skipped.
            instance.activityId = activityIdObject.getAsInt();
        }
        JsonElement titleObject = jsonObject.get("title");
        if(titleObject != null && !titleObject.isJsonNull()){
            instance.title = titleObject.getAsString();
        }
        JsonElement ruleDescObject = jsonObject.get("ruleDesc");
        if(ruleDescObject != null && !ruleDescObject.isJsonNull()){
            instance.ruleDesc = ruleDescObject.getAsString();
        }
        JsonElement tagsObject = jsonObject.get("tags");
        if(tagsObject != null && !tagsObject.isJsonNull()){
            instance.tags = tagsObject.getAsString();
        }
        JsonElement timeDescObject = jsonObject.get("timeDesc");
        if(timeDescObject != null && !timeDescObject.isJsonNull()){
            instance.timeDesc = timeDescObject.getAsString();
        }
        JsonElement textColorObject = jsonObject.get("textColor");
        if(textColorObject != null && !textColorObject.isJsonNull()){
            instance.textColor = textColorObject.getAsString();
        }
        return instance;
    }
}

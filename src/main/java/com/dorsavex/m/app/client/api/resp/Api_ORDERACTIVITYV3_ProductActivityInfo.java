/*
 * Holds the description of one product activity: an int id plus display strings such as title,
 * rule text, time text, tags, a URL and a text color, with Gson conversion in both directions.
 * serialize writes the id unconditionally and each string only when it is non-null. deserialize
 * copies each key into its field when the key is present and not JSON null, so a missing
 * activityId reads as 0 and is then written back as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV3_ProductActivityInfo implements JsonSerializable {
    public String tags ;
    public String url ;
    public String timeDesc ;
    public String ruleDesc ;
    public String title ;
    public String textColor ;
    /**
     * Primitive, so it can never be absent: it defaults to 0 and serialize always emits it.
     */
    public int activityId ;
    
    /**
     * Helpper function, deserialize
     */
    public static Api_ORDERACTIVITYV3_ProductActivityInfo deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serialize it into a json object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        json.addProperty("activityId", activityId);
        if(tags != null) json.addProperty("tags", tags);
        if(url != null) json.addProperty("url", url);
        if(timeDesc != null) json.addProperty("timeDesc", timeDesc);
        if(title != null) json.addProperty("title", title);
        if(ruleDesc != null) json.addProperty("ruleDesc", ruleDesc);
        if(textColor != null) json.addProperty("textColor", textColor);
        return json;
    }

    /**
     * Deserialize it from a json object.
     */
    public static Api_ORDERACTIVITYV3_ProductActivityInfo deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV3_ProductActivityInfo instance = new Api_ORDERACTIVITYV3_ProductActivityInfo();
        do {
            JsonElement v = json.get("activityId");
            if(v == null || v.isJsonNull()) break;
            // A value that cannot be read as an int, such as an object or an array, makes getAsInt
            // throw and the whole deserialize fail.
            instance.activityId = v.getAsInt();
        } while(false);
        do {
            JsonElement v = json.get("tags");
            if(v == null || v.isJsonNull()) break;
            // getAsString also accepts JSON numbers and booleans and returns their text form, so
            // "tags": 5 is read as "5".
            instance.tags = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("url");
            if(v == null || v.isJsonNull()) break;
            instance.url = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("timeDesc");
            if(v == null || v.isJsonNull()) break;
            instance.timeDesc = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("title");
            if(v == null || v.isJsonNull()) break;
            instance.title = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("ruleDesc");
            if(v == null || v.isJsonNull()) break;
            instance.ruleDesc = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("textColor");
            if(v == null || v.isJsonNull()) break;
            instance.textColor = v.getAsString();
        } while(false);
        return instance;
    }
}

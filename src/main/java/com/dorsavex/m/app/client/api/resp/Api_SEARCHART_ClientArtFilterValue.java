/*
 * Models one selectable filter value, made of a shown name, a value string and a prefix color
 * string, and converts it to and from Gson JSON. Every field is an optional string. Serialize
 * leaves out null fields, and deserialize leaves a field null when its key is absent or JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCHART_ClientArtFilterValue implements JsonSerializable{
    public String showName;
    public String value;
    public String prefixColor;
    
                    
    
    public static Api_SEARCHART_ClientArtFilterValue deserialize(String json){
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsobj = parser.parse(json).getAsJsonObject();
        // Malformed text, or a top level that is not an object, makes Gson throw.
        return deserialize(jsobj);
    }
    @Override
    public JsonObject serialize() {
        JsonObject jsobj = new JsonObject();
        if(this.showName!=null){
            jsobj.addProperty("showName", this.showName);
        }
        if(this.value!=null){
            jsobj.addProperty("value", this.value);
        }
        if(this.prefixColor!=null){
            jsobj.addProperty("prefixColor", this.prefixColor);
        }
        return jsobj;
    }

    public static Api_SEARCHART_ClientArtFilterValue deserialize(JsonObject jsobj){
        // Returning null for {} means a value object with no fields collapses to null.
        // Api_SEARCHART_ClientArtFilter then stores that null as a list entry.
        if(jsobj == null || jsobj.isJsonNull() || jsobj.size() == 0 ){
            return null;
        }
        Api_SEARCHART_ClientArtFilterValue obj = new Api_SEARCHART_ClientArtFilterValue();
        JsonElement je_showName = jsobj.get("showName");
        if(je_showName!=null && !je_showName.isJsonNull() ){
            // getAsString also turns a JSON number or boolean into its text, so 3 becomes "3" and
            // true becomes "true".
            obj.showName = je_showName.getAsString();
        }
        JsonElement je_value = jsobj.get("value");
        if(je_value!=null && !je_value.isJsonNull() ){
            obj.value = je_value.getAsString();
        }
        JsonElement je_prefixColor = jsobj.get("prefixColor");
        if(je_prefixColor!=null && !je_prefixColor.isJsonNull() ){
            obj.prefixColor = je_prefixColor.getAsString();
        }

        return obj;
    }
}

/*
 * Maps a width range, made of minimum and maximum integer widths plus a type label, to and from a
 * Gson JSON object. The String overload parses the text and passes the object to the JsonObject
 * overload. That overload sets only fields whose keys are present and not JSON null. Serialize
 * always writes both widths and writes type only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCHART_ArtWidthItemRange implements JsonSerializable{
    /**
     * 最小幅度
     */
    public int minWidth;
    /**
     * 最大幅度
     */
    public int maxWidth;
    /**
     * 类型
     */
    public String type;
    
                    
    
    public static Api_SEARCHART_ArtWidthItemRange deserialize(String json){
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        // Malformed text, or a top level that is not an object, makes Gson throw rather than
        // return null.
        JsonObject jsobj = parser.parse(json).getAsJsonObject();
        return deserialize(jsobj);
    }
    @Override
    public JsonObject serialize() {
        JsonObject jsobj = new JsonObject();
        // Both widths are always written, even when never set. So an instance parsed from JSON
        // without them serializes them as 0.
        jsobj.addProperty("minWidth", this.minWidth);
        jsobj.addProperty("maxWidth", this.maxWidth);
        if(this.type!=null){
            jsobj.addProperty("type", this.type);
        }
        return jsobj;
    }

    public static Api_SEARCHART_ArtWidthItemRange deserialize(JsonObject jsobj){
        // An empty object "{}" returns null, and callers such as Api_SEARCHART_ArtWidthItem then
        // leave their range field null.
        if(jsobj == null || jsobj.isJsonNull() || jsobj.size() == 0 ){
            return null;
        }
        Api_SEARCHART_ArtWidthItemRange obj = new Api_SEARCHART_ArtWidthItemRange();
        JsonElement je_minWidth = jsobj.get("minWidth");
        if(je_minWidth!=null && !je_minWidth.isJsonNull() ){
            // A fractional width is cut to its integer part, so 30.9 becomes 30. A non-numeric
            // string makes Gson throw NumberFormatException.
            obj.minWidth = je_minWidth.getAsInt();
        }
        JsonElement je_maxWidth = jsobj.get("maxWidth");
        if(je_maxWidth!=null && !je_maxWidth.isJsonNull() ){
            obj.maxWidth = je_maxWidth.getAsInt();
        }
        JsonElement je_type = jsobj.get("type");
        if(je_type!=null && !je_type.isJsonNull() ){
            obj.type = je_type.getAsString();
        }

        return obj;
    }
}

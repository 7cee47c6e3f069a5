/*
 * Maps a width option, made of an optional range object and a display name, to and from Gson JSON.
 * The nested range is handed to Api_SEARCHART_ArtWidthItemRange in both directions. So that
 * class's rules on defaults and empty objects carry over to this one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCHART_ArtWidthItem implements JsonSerializable{
    /**
     * 幅度范围
     */
    public Api_SEARCHART_ArtWidthItemRange widthRange;
    /**
     * 名称
     */
    public String name;
    
                    
    
    public static Api_SEARCHART_ArtWidthItem deserialize(String json){
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsobj = parser.parse(json).getAsJsonObject();
        return deserialize(jsobj);
    }
    @Override
    public JsonObject serialize() {
        JsonObject jsobj = new JsonObject();
        if(this.widthRange!=null){
            // The range is written as a nested object under "widthRange", not flattened into this
            // object.
            jsobj.add("widthRange", this.widthRange.serialize());
        }
        if(this.name!=null){
            jsobj.addProperty("name", this.name);
        }
        return jsobj;
    }

    public static Api_SEARCHART_ArtWidthItem deserialize(JsonObject jsobj){
        // "{}" yields null. A JSON value holding only a name yields an instance whose widthRange
        // is null.
        if(jsobj == null || jsobj.isJsonNull() || jsobj.size() == 0 ){
            return null;
        }
        Api_SEARCHART_ArtWidthItem obj = new Api_SEARCHART_ArtWidthItem();
        JsonElement je_widthRange = jsobj.get("widthRange");
        if(je_widthRange!=null && !je_widthRange.isJsonNull() ){
            // A range value that is not an object, such as a string, makes Gson throw
            // IllegalStateException. An empty range object {} leaves widthRange null, because the
            // range deserializer returns null for it.
            JsonObject jsobj_widthRange = je_widthRange.getAsJsonObject();
            if(jsobj_widthRange!=null && !jsobj_widthRange.isJsonNull() ){
                obj.widthRange = Api_SEARCHART_ArtWidthItemRange.deserialize(jsobj_widthRange);
            }
        }
        JsonElement je_name = jsobj.get("name");
        if(je_name!=null && !je_name.isJsonNull() ){
            obj.name = je_name.getAsString();
        }

        return obj;
    }
}

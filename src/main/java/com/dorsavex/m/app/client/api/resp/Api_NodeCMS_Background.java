/*
 * Holds three background strings, a color and two image values, and converts them to and from a
 * Gson JsonObject, writing only the fields that are set and reading only keys that are present and
 * not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_Background implements JsonSerializable {

    /**
     * 背景色
     */
    public String backgroundColor; 

    /**
     * 背景图链接
     */
    public String backgroundImageUrl; 

    /**
     * 背景图
     */
    public String backgroundImage; 

    public static Api_NodeCMS_Background deserialize( String json ) {
        // Null or empty text gives null; malformed JSON or a top level that is not an object
        // throws from Gson.
        if( json == null ) return null;
        if( json.length() == 0 ) return null;
        JsonObject jo = new JsonParser().parse( json ).getAsJsonObject();
        return Api_NodeCMS_Background.deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        if( backgroundColor != null ) jo.addProperty( "backgroundColor", backgroundColor );

        if( backgroundImageUrl != null ) jo.addProperty( "backgroundImageUrl", backgroundImageUrl );

        if( backgroundImage != null ) jo.addProperty( "backgroundImage", backgroundImage );

        return jo;
    }

    public static Api_NodeCMS_Background deserialize( JsonObject jo ) {

        if( jo == null ) return null;
        if( jo.isJsonNull() ) return null;
        // Because serialize leaves out null fields, an instance with all three unset becomes {}
        // and deserializes back to null, not to an empty instance.
        if( jo.size() == 0 ) return null;

        Api_NodeCMS_Background object = new Api_NodeCMS_Background();

        JsonElement tmp;

        tmp = jo.get( "backgroundColor" );
        if( tmp != null && !tmp.isJsonNull() ) object.backgroundColor = tmp.getAsString();

        tmp = jo.get( "backgroundImageUrl" );
        if( tmp != null && !tmp.isJsonNull() ) object.backgroundImageUrl = tmp.getAsString();

        tmp = jo.get( "backgroundImage" );
        if( tmp != null && !tmp.isJsonNull() ) object.backgroundImage = tmp.getAsString();

        return object;
    }

}

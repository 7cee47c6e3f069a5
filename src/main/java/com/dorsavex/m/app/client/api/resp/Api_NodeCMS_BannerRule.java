/*
 * Describes one banner entry made entirely of string fields and converts it to and from a Gson
 * JsonObject. Text is parsed by the string overload and passed to the JsonObject overload, which
 * fills a new instance from keys that are present and not null; serialize writes back only the
 * fields that are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_BannerRule implements JsonSerializable {

    public String h5link; 
    public String html; 
    public String imgUrl; 
    /**
     * banner名称
     */
    public String name; 
    public String flag; 
    /**
     * 底色
     */
    public String color; 
    public String _vid; 

    public static Api_NodeCMS_BannerRule deserialize( String json ) {
        // Null or empty text gives null; anything else goes to Gson, which throws on malformed
        // text or a top level that is not an object.
        if( json == null ) return null;
        if( json.length() == 0 ) return null;
        JsonObject jo = new JsonParser().parse( json ).getAsJsonObject();
        return Api_NodeCMS_BannerRule.deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        if( h5link != null ) jo.addProperty( "h5link", h5link );

        if( html != null ) jo.addProperty( "html", html );

        if( imgUrl != null ) jo.addProperty( "imgUrl", imgUrl );

        if( name != null ) jo.addProperty( "name", name );

        if( flag != null ) jo.addProperty( "flag", flag );

        if( color != null ) jo.addProperty( "color", color );

        if( _vid != null ) jo.addProperty( "_vid", _vid );

        // With every field null the result is {}, which deserialize turns into null, so a blank
        // banner does not survive a round trip.
        return jo;
    }

    public static Api_NodeCMS_BannerRule deserialize( JsonObject jo ) {

        if( jo == null ) return null;
        if( jo.isJsonNull() ) return null;
        if( jo.size() == 0 ) return null;

        Api_NodeCMS_BannerRule object = new Api_NodeCMS_BannerRule();

        JsonElement tmp;

        tmp = jo.get( "h5link" );
        // getAsString also accepts numbers and booleans, so a numeric value under a string key is
        // stored as its text, while an object value throws.
        if( tmp != null && !tmp.isJsonNull() ) object.h5link = tmp.getAsString();

        tmp = jo.get( "html" );
        if( tmp != null && !tmp.isJsonNull() ) object.html = tmp.getAsString();

        tmp = jo.get( "imgUrl" );
        if( tmp != null && !tmp.isJsonNull() ) object.imgUrl = tmp.getAsString();

        tmp = jo.get( "name" );
        if( tmp != null && !tmp.isJsonNull() ) object.name = tmp.getAsString();

        tmp = jo.get( "flag" );
        if( tmp != null && !tmp.isJsonNull() ) object.flag = tmp.getAsString();

        tmp = jo.get( "color" );
        if( tmp != null && !tmp.isJsonNull() ) object.color = tmp.getAsString();

        tmp = jo.get( "_vid" );
        if( tmp != null && !tmp.isJsonNull() ) object._vid = tmp.getAsString();

        return object;
    }

}

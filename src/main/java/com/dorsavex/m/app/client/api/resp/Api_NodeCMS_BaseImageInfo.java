/*
 * Holds an image url with integer width and height and converts it to and from a Gson JsonObject;
 * the string overload parses text and the JsonObject overload fills a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_BaseImageInfo implements JsonSerializable {

    public String url; 
    public int width; 
    public int height; 

    public static Api_NodeCMS_BaseImageInfo deserialize( String json ) {
        if( json == null ) return null;
        if( json.length() == 0 ) return null;
        JsonObject jo = new JsonParser().parse( json ).getAsJsonObject();
        return Api_NodeCMS_BaseImageInfo.deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        if( url != null ) jo.addProperty( "url", url );

        // width and height are primitives and are always written, so an unset size goes out as 0
        // and the output is never empty; a missing key also reads back as 0.
        jo.addProperty( "width", width );

        jo.addProperty( "height", height );

        return jo;
    }

    public static Api_NodeCMS_BaseImageInfo deserialize( JsonObject jo ) {

        if( jo == null ) return null;
        if( jo.isJsonNull() ) return null;
        if( jo.size() == 0 ) return null;

        Api_NodeCMS_BaseImageInfo object = new Api_NodeCMS_BaseImageInfo();

        JsonElement tmp;

        tmp = jo.get( "url" );
        if( tmp != null && !tmp.isJsonNull() ) object.url = tmp.getAsString();

        tmp = jo.get( "width" );
        // A fractional value such as 12.5 is truncated to 12 by getAsInt.
        if( tmp != null && !tmp.isJsonNull() ) object.width = tmp.getAsInt();

        tmp = jo.get( "height" );
        if( tmp != null && !tmp.isJsonNull() ) object.height = tmp.getAsInt();

        return object;
    }

}

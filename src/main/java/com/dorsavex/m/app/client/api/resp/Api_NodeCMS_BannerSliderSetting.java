/*
 * Holds a single color string for a banner slider and converts it to and from a Gson JsonObject,
 * with the string overload parsing text and delegating to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_BannerSliderSetting implements JsonSerializable {

    public String bannerPointColor; 

    public static Api_NodeCMS_BannerSliderSetting deserialize( String json ) {
        if( json == null ) return null;
        if( json.length() == 0 ) return null;
        JsonObject jo = new JsonParser().parse( json ).getAsJsonObject();
        return Api_NodeCMS_BannerSliderSetting.deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        if( bannerPointColor != null ) jo.addProperty( "bannerPointColor", bannerPointColor );

        return jo;
    }

    public static Api_NodeCMS_BannerSliderSetting deserialize( JsonObject jo ) {

        if( jo == null ) return null;
        if( jo.isJsonNull() ) return null;
        // An empty object, which is also what serialize produces when the color is null, gives
        // null instead of an instance.
        if( jo.size() == 0 ) return null;

        Api_NodeCMS_BannerSliderSetting object = new Api_NodeCMS_BannerSliderSetting();

        JsonElement tmp;

        tmp = jo.get( "bannerPointColor" );
        // A numeric or boolean value is kept in its text form.
        if( tmp != null && !tmp.isJsonNull() ) object.bannerPointColor = tmp.getAsString();

        return object;
    }

}

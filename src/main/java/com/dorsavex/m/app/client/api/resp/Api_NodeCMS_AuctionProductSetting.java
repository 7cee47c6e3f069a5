/*
 * Carries two display settings for auction items, a flag and a string, and maps them to and from a
 * Gson JsonObject: text is parsed into an object, and the object overload fills a new instance key
 * by key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_AuctionProductSetting implements JsonSerializable {

    public boolean showBrand; 
    /**
     * 单行展示-拍品标签内容
     */
    public String singleRowShowType; 

    public static Api_NodeCMS_AuctionProductSetting deserialize( String json ) {
        if( json == null ) return null;
        if( json.length() == 0 ) return null;
        JsonObject jo = new JsonParser().parse( json ).getAsJsonObject();
        return Api_NodeCMS_AuctionProductSetting.deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        // showBrand is a primitive and is always written, so an unset flag goes out as false
        // instead of being left out.
        jo.addProperty( "showBrand", showBrand );

        if( singleRowShowType != null ) jo.addProperty( "singleRowShowType", singleRowShowType );

        return jo;
    }

    public static Api_NodeCMS_AuctionProductSetting deserialize( JsonObject jo ) {

        if( jo == null ) return null;
        if( jo.isJsonNull() ) return null;
        if( jo.size() == 0 ) return null;

        Api_NodeCMS_AuctionProductSetting object = new Api_NodeCMS_AuctionProductSetting();

        JsonElement tmp;

        tmp = jo.get( "showBrand" );
        // getAsBoolean on a string value reads only the text true, in any letter case, as true.
        if( tmp != null && !tmp.isJsonNull() ) object.showBrand = tmp.getAsBoolean();

        tmp = jo.get( "singleRowShowType" );
        if( tmp != null && !tmp.isJsonNull() ) object.singleRowShowType = tmp.getAsString();

        return object;
    }

}

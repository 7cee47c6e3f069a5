/*
 * Holds price and activity figures for a subsidy entry, mostly as long and int values with two
 * strings, and converts them to and from a Gson JsonObject. The string overload parses text and
 * delegates to the JsonObject overload, which sets only the fields whose keys are present and not
 * null. serialize writes each numeric field every time, but the two strings only when set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_BillionSubsidyPrice implements JsonSerializable {

    /**
     * The numeric fields default to 0, so once read, a key missing from the input cannot be told
     * apart from an explicit 0.
     */
    public long returnPrice; 
    public long expectPriceFen; 
    public long dailyPrice; 
    public String vipDiscountPrice; 
    public long activityStartTime; 
    public long activityEndTime; 
    public int activityId; 
    public String activityStatus; 

    public static Api_NodeCMS_BillionSubsidyPrice deserialize( String json ) {
        if( json == null ) return null;
        if( json.length() == 0 ) return null;
        JsonObject jo = new JsonParser().parse( json ).getAsJsonObject();
        return Api_NodeCMS_BillionSubsidyPrice.deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        jo.addProperty( "returnPrice", returnPrice );

        jo.addProperty( "expectPriceFen", expectPriceFen );

        jo.addProperty( "dailyPrice", dailyPrice );

        if( vipDiscountPrice != null ) jo.addProperty( "vipDiscountPrice", vipDiscountPrice );

        jo.addProperty( "activityStartTime", activityStartTime );

        jo.addProperty( "activityEndTime", activityEndTime );

        jo.addProperty( "activityId", activityId );

        if( activityStatus != null ) jo.addProperty( "activityStatus", activityStatus );

        return jo;
    }

    public static Api_NodeCMS_BillionSubsidyPrice deserialize( JsonObject jo ) {

        if( jo == null ) return null;
        if( jo.isJsonNull() ) return null;
        // Since serialize always writes the six numeric keys, its output is never empty and always
        // deserializes back to an instance.
        if( jo.size() == 0 ) return null;

        Api_NodeCMS_BillionSubsidyPrice object = new Api_NodeCMS_BillionSubsidyPrice();

        JsonElement tmp;

        tmp = jo.get( "returnPrice" );
        if( tmp != null && !tmp.isJsonNull() ) object.returnPrice = tmp.getAsLong();

        tmp = jo.get( "expectPriceFen" );
        if( tmp != null && !tmp.isJsonNull() ) object.expectPriceFen = tmp.getAsLong();

        tmp = jo.get( "dailyPrice" );
        if( tmp != null && !tmp.isJsonNull() ) object.dailyPrice = tmp.getAsLong();

        tmp = jo.get( "vipDiscountPrice" );
        if( tmp != null && !tmp.isJsonNull() ) object.vipDiscountPrice = tmp.getAsString();

        tmp = jo.get( "activityStartTime" );
        if( tmp != null && !tmp.isJsonNull() ) object.activityStartTime = tmp.getAsLong();

        tmp = jo.get( "activityEndTime" );
        if( tmp != null && !tmp.isJsonNull() ) object.activityEndTime = tmp.getAsLong();

        tmp = jo.get( "activityId" );
        // activityId is read with getAsInt, unlike the other numeric fields, which use getAsLong,
        // so it holds only int-sized values.
        if( tmp != null && !tmp.isJsonNull() ) object.activityId = tmp.getAsInt();

        tmp = jo.get( "activityStatus" );
        if( tmp != null && !tmp.isJsonNull() ) object.activityStatus = tmp.getAsString();

        return object;
    }

}

/*
 * Groups auction venues into two lists, bidding and preheating, with a count label and a link, and
 * converts the whole tree to and from Gson JSON. Each list element is handled by the detail type's
 * own serialize and deserialize, so this class only walks the arrays and copies the two plain
 * strings. The string overload parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_AuctionVenueInfo implements JsonSerializable {

    public List<Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo> biddingList; 
    public List<Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo> preheatingList; 
    public String totalCountStr; 
    public String allConferencePageLink; 

    public static Api_NodeCMS_AuctionVenueInfo deserialize( String json ) {
        if( json == null ) return null;
        if( json.length() == 0 ) return null;
        JsonObject jo = new JsonParser().parse( json ).getAsJsonObject();
        return Api_NodeCMS_AuctionVenueInfo.deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        // A null list is left out, but an empty list is written as []; null entries are dropped,
        // so [a, null, b] is written as a two-element array.
        if( biddingList != null ) {
            JsonArray ja = new JsonArray();
            for( Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo value : biddingList ) {
                if( value == null ) continue;
                ja.add( value.serialize() );
            }
            jo.add( "biddingList", ja );
        }

        if( preheatingList != null ) {
            JsonArray ja = new JsonArray();
            for( Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo value : preheatingList ) {
                if( value == null ) continue;
                ja.add( value.serialize() );
            }
            jo.add( "preheatingList", ja );
        }

        if( totalCountStr != null ) jo.addProperty( "totalCountStr", totalCountStr );

        if( allConferencePageLink != null ) jo.addProperty( "allConferencePageLink", allConferencePageLink );

        return jo;
    }

    public static Api_NodeCMS_AuctionVenueInfo deserialize( JsonObject jo ) {

        if( jo == null ) return null;
        if( jo.isJsonNull() ) return null;
        if( jo.size() == 0 ) return null;

        Api_NodeCMS_AuctionVenueInfo object = new Api_NodeCMS_AuctionVenueInfo();

        JsonElement tmp;

        tmp = jo.get( "biddingList" );
        // The list is sized to the array length, but JSON null elements are skipped, so an array
        // of three with one null gives a list of two.
        if( tmp != null && !tmp.isJsonNull() ) {
            JsonArray ja = tmp.getAsJsonArray();
            int val = ja.size(); 
            object.biddingList = new ArrayList<Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo>( val );

            for( int i = 0, size = ja.size(); i < size; i++ ) {
                // An element that is neither null nor an object, such as a number, makes
                // getAsJsonObject throw and aborts the whole deserialize.
                JsonObject tmp_joe = ja.get(i).isJsonNull() ? null : ja.get(i).getAsJsonObject();
                if( tmp_joe == null ) continue;
                if( tmp_joe.isJsonNull() ) continue;
                Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo tmp_value = Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo.deserialize( tmp_joe );
                // The detail result is added without a null check, so whatever that deserialize
                // returns for an element lands in the list as is.
                object.biddingList.add( tmp_value );
            }
        }

        tmp = jo.get( "preheatingList" );
        // Same rules as biddingList: null elements are skipped, and a value under this key that is
        // not an array makes getAsJsonArray throw.
        if( tmp != null && !tmp.isJsonNull() ) {
            JsonArray ja = tmp.getAsJsonArray();
            int val = ja.size(); 
            object.preheatingList = new ArrayList<Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo>( val );

            for( int i = 0, size = ja.size(); i < size; i++ ) {
                JsonObject tmp_joe = ja.get(i).isJsonNull() ? null : ja.get(i).getAsJsonObject();
                if( tmp_joe == null ) continue;
                if( tmp_joe.isJsonNull() ) continue;
                Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo tmp_value = Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo.deserialize( tmp_joe );
                object.preheatingList.add( tmp_value );
            }
        }

        tmp = jo.get( "totalCountStr" );
        if( tmp != null && !tmp.isJsonNull() ) object.totalCountStr = tmp.getAsString();

        tmp = jo.get( "allConferencePageLink" );
        if( tmp != null && !tmp.isJsonNull() ) object.allConferencePageLink = tmp.getAsString();

        return object;
    }

}

/*
 * Holds the body of a page response: a list of sub-module entries and a style object, each
 * converted by its own type's serialize and deserialize. The string overload parses text and
 * passes it to the JsonObject overload, which builds the list element by element and the style in
 * one call. serialize mirrors this, skipping a null list, null entries and a null style.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_BodyData implements JsonSerializable {

    public List<Api_NodeCMS_SubModuleDataV2> subModuleDataList; 
    public Api_NodeCMS_BodyStyle style; 

    public static Api_NodeCMS_BodyData deserialize( String json ) {
        if( json == null ) return null;
        if( json.length() == 0 ) return null;
        JsonObject jo = new JsonParser().parse( json ).getAsJsonObject();
        return Api_NodeCMS_BodyData.deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        if( subModuleDataList != null ) {
            // Null entries are dropped, so a list of [a, null] writes a one-element array, and an
            // empty list still writes [].
            JsonArray ja = new JsonArray();
            for( Api_NodeCMS_SubModuleDataV2 value : subModuleDataList ) {
                if( value == null ) continue;
                ja.add( value.serialize() );
            }
            jo.add( "subModuleDataList", ja );
        }

        if( style != null )
            jo.add( "style", style.serialize() );

        return jo;
    }

    public static Api_NodeCMS_BodyData deserialize( JsonObject jo ) {

        if( jo == null ) return null;
        if( jo.isJsonNull() ) return null;
        if( jo.size() == 0 ) return null;

        Api_NodeCMS_BodyData object = new Api_NodeCMS_BodyData();

        JsonElement tmp;

        tmp = jo.get( "subModuleDataList" );
        if( tmp != null && !tmp.isJsonNull() ) {
            JsonArray ja = tmp.getAsJsonArray();
            int val = ja.size(); 
            object.subModuleDataList = new ArrayList<Api_NodeCMS_SubModuleDataV2>( val );

            for( int i = 0, size = ja.size(); i < size; i++ ) {
                // JSON null elements are skipped, while any other element that is not an object
                // makes getAsJsonObject throw; the sub-module result is added without a null
                // check.
                JsonObject tmp_joe = ja.get(i).isJsonNull() ? null : ja.get(i).getAsJsonObject();
                if( tmp_joe == null ) continue;
                if( tmp_joe.isJsonNull() ) continue;
                Api_NodeCMS_SubModuleDataV2 tmp_value = Api_NodeCMS_SubModuleDataV2.deserialize( tmp_joe );
                object.subModuleDataList.add( tmp_value );
            }
        }

        tmp = jo.get( "style" );
        if( tmp != null && !tmp.isJsonNull() ) {
            JsonElement joe = tmp; 
            // A style value that is not a JSON object, such as a string, makes getAsJsonObject
            // throw before the style deserialize runs.
            JsonObject tmp_joe = joe == null ? null : ( joe.isJsonNull() ? null : joe.getAsJsonObject() );
            object.style = ( tmp_joe == null ? null : ( tmp_joe.isJsonNull() ? null : Api_NodeCMS_BodyStyle.deserialize( tmp_joe ) ) );
        }

        return object;
    }

}

/*
 * Models one client-side filter, made of a name, an externalFiltering flag and a list of
 * selectable values, and converts it to and from Gson JSON. Each value is read and written through
 * Api_SEARCHART_ClientArtFilterValue. This class is in turn the element type of
 * Api_SEARCHART_ClientArtFilters.filters, so a whole filter tree is parsed top-down in one call.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCHART_ClientArtFilter implements JsonSerializable{
    public String name;
    public boolean externalFiltering;
    public List<Api_SEARCHART_ClientArtFilterValue> filterValues;
    
                    
    
    public static Api_SEARCHART_ClientArtFilter deserialize(String json){
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsobj = parser.parse(json).getAsJsonObject();
        return deserialize(jsobj);
    }
    @Override
    public JsonObject serialize() {
        JsonObject jsobj = new JsonObject();
        if(this.name!=null){
            jsobj.addProperty("name", this.name);
        }
        // The flag is always written. After parsing, a false value cannot be told apart from a
        // missing key.
        jsobj.addProperty("externalFiltering", this.externalFiltering);
        if(this.filterValues!=null){
            JsonArray jsAry = new JsonArray();
            for(Api_SEARCHART_ClientArtFilterValue obj: this.filterValues){
                // Null values are dropped, so a list of [value, null] serializes as a one-element
                // array.
                if(obj!=null){
                    jsAry.add(obj.serialize());
                }
            }
            jsobj.add("filterValues", jsAry);
        } 
        return jsobj;
    }

    public static Api_SEARCHART_ClientArtFilter deserialize(JsonObject jsobj){
        if(jsobj == null || jsobj.isJsonNull() || jsobj.size() == 0 ){
            // An empty object "{}" yields null. Api_SEARCHART_ClientArtFilters then stores that
            // null as a list entry.
            return null;
        }
        Api_SEARCHART_ClientArtFilter obj = new Api_SEARCHART_ClientArtFilter();
        JsonElement je_name = jsobj.get("name");
        if(je_name!=null && !je_name.isJsonNull() ){
            obj.name = je_name.getAsString();
        }
        JsonElement je_externalFiltering = jsobj.get("externalFiltering");
        if(je_externalFiltering!=null && !je_externalFiltering.isJsonNull() ){
            // A JSON boolean is read as it is. A string goes through Boolean.parseBoolean, so
            // "TRUE" reads as true and "yes" reads as false.
            obj.externalFiltering = je_externalFiltering.getAsBoolean();
        }
        JsonElement je_filterValues = jsobj.get("filterValues");
        if(je_filterValues!=null && !je_filterValues.isJsonNull() ){
            // A filterValues value that is not an array makes Gson throw IllegalStateException.
            JsonArray jsAry = je_filterValues.getAsJsonArray();
            int len = jsAry.size();

            obj.filterValues = new ArrayList<>(len);
            for(int i = 0; i < len; i++){
                JsonObject jsobj_i = null;
                // JSON null elements are skipped, so the list can be shorter than the array. An
                // element {} adds a null entry, because
                // Api_SEARCHART_ClientArtFilterValue.deserialize returns null for an empty object.
                if(jsAry.get(i).isJsonNull()){
                    jsobj_i = null;
                }else{
                    jsobj_i = jsAry.get(i).getAsJsonObject();
                }
                if(jsobj_i!=null && !jsobj_i.isJsonNull() ){
                    obj.filterValues.add(Api_SEARCHART_ClientArtFilterValue.deserialize(jsobj_i));
                }
            }
        }

        return obj;
    }
}

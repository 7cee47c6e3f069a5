/*
 * Wraps the list of client filters as the top of a filter tree and converts it to and from Gson
 * JSON. Deserialization walks down the tree: this class reads the filters array and hands each
 * element to Api_SEARCHART_ClientArtFilter. That class in turn reads its values through
 * Api_SEARCHART_ClientArtFilterValue. Serialize follows the same nesting outward.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCHART_ClientArtFilters implements JsonSerializable{
    public List<Api_SEARCHART_ClientArtFilter> filters;
    
                    
    
    public static Api_SEARCHART_ClientArtFilters deserialize(String json){
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsobj = parser.parse(json).getAsJsonObject();
        // For example, "{}" returns null, while {"filters":null} returns an instance whose filters
        // list is null.
        return deserialize(jsobj);
    }
    @Override
    public JsonObject serialize() {
        JsonObject jsobj = new JsonObject();
        if(this.filters!=null){
            JsonArray jsAry = new JsonArray();
            for(Api_SEARCHART_ClientArtFilter obj: this.filters){
                // Null filters are dropped, so they do not come back as JSON null after a round
                // trip.
                if(obj!=null){
                    jsAry.add(obj.serialize());
                }
            }
            jsobj.add("filters", jsAry);
        } 
        return jsobj;
    }

    public static Api_SEARCHART_ClientArtFilters deserialize(JsonObject jsobj){
        if(jsobj == null || jsobj.isJsonNull() || jsobj.size() == 0 ){
            return null;
        }
        Api_SEARCHART_ClientArtFilters obj = new Api_SEARCHART_ClientArtFilters();
        JsonElement je_filters = jsobj.get("filters");
        if(je_filters!=null && !je_filters.isJsonNull() ){
            // A filters value that is not an array makes Gson throw IllegalStateException.
            JsonArray jsAry = je_filters.getAsJsonArray();
            int len = jsAry.size();

            obj.filters = new ArrayList<>(len);
            for(int i = 0; i < len; i++){
                JsonObject jsobj_i = null;
                // JSON null elements are skipped. An element {} still adds a null entry, because
                // the filter deserializer returns null for an empty object.
                if(jsAry.get(i).isJsonNull()){
                    jsobj_i = null;
                }else{
                    jsobj_i = jsAry.get(i).getAsJsonObject();
                }
                if(jsobj_i!=null && !jsobj_i.isJsonNull() ){
                    obj.filters.add(Api_SEARCHART_ClientArtFilter.deserialize(jsobj_i));
                }
            }
        }

        return obj;
    }
}

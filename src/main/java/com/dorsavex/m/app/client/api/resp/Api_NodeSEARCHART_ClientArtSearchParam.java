/*
 * Carries a sort type, a sort direction flag and a list of selected filter value strings,
 * converting them to and from JSON. Unlike the object lists in the filter classes, this string
 * list keeps null entries in place both ways, so positions survive a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSEARCHART_ClientArtSearchParam implements JsonSerializable {

    public String sortType;
    /**
     * Always written, so a default false is sent as false rather than left out. On read, a missing
     * key also leaves it false.
     */
    public boolean sortAsc;
    public List<String> artFilterValues;


    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if(null != sortType){
            result.addProperty("sortType", sortType);
        }
        result.addProperty("sortAsc", sortAsc);
        if(null != artFilterValues){
            JsonArray artFilterValuesArr = new JsonArray();
            for(String each_artFilterValues:artFilterValues){
                // A null element becomes JSON null instead of being skipped, so ["a", null]
                // serializes to ["a",null].
                artFilterValuesArr.add(null == each_artFilterValues ? JsonNull.INSTANCE : new JsonPrimitive(each_artFilterValues));
            }
            result.add("artFilterValues", artFilterValuesArr);
        }
        return result;
    }

    public static Api_NodeSEARCHART_ClientArtSearchParam deserialize(String json_str){
        if(null == json_str || json_str.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(json_str).getAsJsonObject());
    }

    public static Api_NodeSEARCHART_ClientArtSearchParam deserialize(JsonObject map){
        if(map == null || map.isJsonNull() || map.size() == 0){
            return null;
        }

        Api_NodeSEARCHART_ClientArtSearchParam result = new Api_NodeSEARCHART_ClientArtSearchParam();

        JsonElement sortType = map.get("sortType");
        if(null != sortType && !sortType.isJsonNull()){
            result.sortType = sortType.getAsString();
        }

        JsonElement sortAsc = map.get("sortAsc");
        if(null != sortAsc && !sortAsc.isJsonNull()){
            result.sortAsc = sortAsc.getAsBoolean();
        }

        JsonElement artFilterValues = map.get("artFilterValues");
        if(null != artFilterValues && !artFilterValues.isJsonNull()){
            JsonArray artFilterValuesArr = artFilterValues.getAsJsonArray();
            int artFilterValuesLength = artFilterValuesArr.size();
            result.artFilterValues = new ArrayList<>(artFilterValuesLength);
            for(int i = 0; i < artFilterValuesLength; i++){
                if(!artFilterValuesArr.get(i).isJsonNull()){
                    // getAsString also accepts number and boolean primitives and returns their
                    // text, so 5 becomes "5". A JSON object here throws.
                    result.artFilterValues.add(artFilterValuesArr.get(i).getAsString());
                }else{
                    // Each earlier index has added exactly one element, so the list size equals i
                    // and this insert appends. For ["a", null, "b"], at i=1 the size is 1, and the
                    // result is ["a", null, "b"].
                    result.artFilterValues.add(i, null);
                }
            }
        }

        return result;
    }
}

/*
 * Maps one named filter, a boolean flag and a list of filter values to and from JSON. Each list
 * element goes through the value class's own serialize and deserialize, so the two classes form
 * one nested JSON shape. Nulls are dropped on the way out, and the String deserialize parses text
 * before handing off to the JsonObject form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSEARCHART_ClientArtFilter implements JsonSerializable {

    public String name;
    public boolean externalFiltering;
    public List<Api_NodeSEARCHART_ClientArtFilterValue> filterValues;


    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if(null != name){
            result.addProperty("name", name);
        }
        result.addProperty("externalFiltering", externalFiltering);
        if(null != filterValues){
            JsonArray filterValuesArr = new JsonArray();
            // Null elements are skipped, so the written array can be shorter than the list.
            for(Api_NodeSEARCHART_ClientArtFilterValue each_filterValues:filterValues){
                if(null != each_filterValues){
                    filterValuesArr.add(each_filterValues.serialize());
                }
            }
            result.add("filterValues", filterValuesArr);
        }
        return result;
    }

    public static Api_NodeSEARCHART_ClientArtFilter deserialize(String json_str){
        if(null == json_str || json_str.length() == 0){
            return null;
        }
        // Gson throws if the text is malformed or its top level is not an object.
        return deserialize(new JsonParser().parse(json_str).getAsJsonObject());
    }

    public static Api_NodeSEARCHART_ClientArtFilter deserialize(JsonObject map){
        if(map == null || map.isJsonNull() || map.size() == 0){
            return null;
        }

        Api_NodeSEARCHART_ClientArtFilter result = new Api_NodeSEARCHART_ClientArtFilter();

        JsonElement name = map.get("name");
        if(null != name && !name.isJsonNull()){
            result.name = name.getAsString();
        }

        JsonElement externalFiltering = map.get("externalFiltering");
        if(null != externalFiltering && !externalFiltering.isJsonNull()){
            result.externalFiltering = externalFiltering.getAsBoolean();
        }

        JsonElement filterValues = map.get("filterValues");
        if(null != filterValues && !filterValues.isJsonNull()){
            JsonArray filterValuesArr = filterValues.getAsJsonArray();
            int filterValuesLength = filterValuesArr.size();
            result.filterValues = new ArrayList<>(filterValuesLength);
            for(int i = 0; i < filterValuesLength; i++){
                JsonObject each_filterValues = null;
                // A JSON null entry is skipped, while a non-object entry such as a number makes
                // getAsJsonObject throw.
                if(!filterValuesArr.get(i).isJsonNull()){
                    each_filterValues = filterValuesArr.get(i).getAsJsonObject();
                }
                if(null != each_filterValues && !each_filterValues.isJsonNull()){
                    // An empty entry {} passes this check but deserializes to null, and that null
                    // is added to the list. serialize later drops it, so [{}] round-trips to [].
                    result.filterValues.add(Api_NodeSEARCHART_ClientArtFilterValue.deserialize(each_filterValues));
                }
            }
        }

        return result;
    }
}

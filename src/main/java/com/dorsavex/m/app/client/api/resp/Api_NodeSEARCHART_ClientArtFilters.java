/*
 * Bundles two lists, filters and outArtisanNameFilterValues, into one JSON object and back.
 * serialize walks each list and nests each element's own serialize output. deserialize reads each
 * array and calls the element class's deserialize(JsonObject), so the whole filter tree is rebuilt
 * from one top-level call. Either list stays null when its key is absent or JSON null, whereas an
 * empty array gives an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSEARCHART_ClientArtFilters implements JsonSerializable {

    /**
     * Elements are filter objects, each carrying its own list of filter values.
     */
    public List<Api_NodeSEARCHART_ClientArtFilter> filters;
    /**
     * Uses the same value type as the values inside each filter, but sits beside the filters list
     * rather than inside one.
     */
    public List<Api_NodeSEARCHART_ClientArtFilterValue> outArtisanNameFilterValues;


    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // A null list omits the key entirely, while an empty list writes an empty array, so
        // deserialize restores null and empty as different results.
        if(null != filters){
            JsonArray filtersArr = new JsonArray();
            for(Api_NodeSEARCHART_ClientArtFilter each_filters:filters){
                if(null != each_filters){
                    filtersArr.add(each_filters.serialize());
                }
            }
            result.add("filters", filtersArr);
        }
        if(null != outArtisanNameFilterValues){
            JsonArray outArtisanNameFilterValuesArr = new JsonArray();
            for(Api_NodeSEARCHART_ClientArtFilterValue each_outArtisanNameFilterValues:outArtisanNameFilterValues){
                if(null != each_outArtisanNameFilterValues){
                    outArtisanNameFilterValuesArr.add(each_outArtisanNameFilterValues.serialize());
                }
            }
            result.add("outArtisanNameFilterValues", outArtisanNameFilterValuesArr);
        }
        return result;
    }

    public static Api_NodeSEARCHART_ClientArtFilters deserialize(String json_str){
        if(null == json_str || json_str.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(json_str).getAsJsonObject());
    }

    public static Api_NodeSEARCHART_ClientArtFilters deserialize(JsonObject map){
        if(map == null || map.isJsonNull() || map.size() == 0){
            return null;
        }

        Api_NodeSEARCHART_ClientArtFilters result = new Api_NodeSEARCHART_ClientArtFilters();

        JsonElement filters = map.get("filters");
        if(null != filters && !filters.isJsonNull()){
            JsonArray filtersArr = filters.getAsJsonArray();
            int filtersLength = filtersArr.size();
            // Capacity is the JSON array length, but the final size can be smaller because JSON
            // null entries are skipped.
            result.filters = new ArrayList<>(filtersLength);
            for(int i = 0; i < filtersLength; i++){
                JsonObject each_filters = null;
                if(!filtersArr.get(i).isJsonNull()){
                    each_filters = filtersArr.get(i).getAsJsonObject();
                }
                if(null != each_filters && !each_filters.isJsonNull()){
                    // An entry {} deserializes to null and is stored, so code iterating this list
                    // must allow null elements.
                    result.filters.add(Api_NodeSEARCHART_ClientArtFilter.deserialize(each_filters));
                }
            }
        }

        JsonElement outArtisanNameFilterValues = map.get("outArtisanNameFilterValues");
        if(null != outArtisanNameFilterValues && !outArtisanNameFilterValues.isJsonNull()){
            JsonArray outArtisanNameFilterValuesArr = outArtisanNameFilterValues.getAsJsonArray();
            int outArtisanNameFilterValuesLength = outArtisanNameFilterValuesArr.size();
            result.outArtisanNameFilterValues = new ArrayList<>(outArtisanNameFilterValuesLength);
            for(int i = 0; i < outArtisanNameFilterValuesLength; i++){
                JsonObject each_outArtisanNameFilterValues = null;
                if(!outArtisanNameFilterValuesArr.get(i).isJsonNull()){
                    each_outArtisanNameFilterValues = outArtisanNameFilterValuesArr.get(i).getAsJsonObject();
                }
                if(null != each_outArtisanNameFilterValues && !each_outArtisanNameFilterValues.isJsonNull()){
                    // Same rules as the filters loop: JSON null entries are dropped, non-object
                    // entries make getAsJsonObject throw, and {} entries become null elements.
                    result.outArtisanNameFilterValues.add(Api_NodeSEARCHART_ClientArtFilterValue.deserialize(each_outArtisanNameFilterValues));
                }
            }
        }

        return result;
    }
}

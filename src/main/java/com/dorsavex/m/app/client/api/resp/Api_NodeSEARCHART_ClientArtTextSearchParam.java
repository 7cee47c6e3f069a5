/*
 * Holds a text search request: an int topSpuId, the string q, sort type and direction, selected
 * filter value strings and a nested sessionRequest object. serialize writes the scalars, keeps
 * nulls inside the string list, and embeds sessionRequest's own serialize output. deserialize
 * reverses this and hands the nested object to Api_NodeSEARCHART_SessionRequest.deserialize.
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

public class Api_NodeSEARCHART_ClientArtTextSearchParam implements JsonSerializable {

    /**
     * An int has no absent state, so a missing key reads as 0. serialize never omits it, so the
     * default 0 is sent as 0.
     */
    public int topSpuId;
    public String q;
    public String sortType;
    public boolean sortAsc;
    public List<String> artFilterValues;
    public Api_NodeSEARCHART_SessionRequest sessionRequest;


    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // Written unconditionally, unlike the string fields, which are skipped when null.
        result.addProperty("topSpuId", topSpuId);
        if(null != q){
            result.addProperty("q", q);
        }
        if(null != sortType){
            result.addProperty("sortType", sortType);
        }
        result.addProperty("sortAsc", sortAsc);
        if(null != artFilterValues){
            JsonArray artFilterValuesArr = new JsonArray();
            for(String each_artFilterValues:artFilterValues){
                artFilterValuesArr.add(null == each_artFilterValues ? JsonNull.INSTANCE : new JsonPrimitive(each_artFilterValues));
            }
            result.add("artFilterValues", artFilterValuesArr);
        }
        if(null != sessionRequest){
            // The nested object is added as a child JsonObject, not as a string.
            result.add("sessionRequest", sessionRequest.serialize());
        }
        return result;
    }

    public static Api_NodeSEARCHART_ClientArtTextSearchParam deserialize(String json_str){
        if(null == json_str || json_str.length() == 0){
            return null;
        }
        // Null or empty text returns null without parsing, and malformed text makes Gson throw.
        return deserialize(new JsonParser().parse(json_str).getAsJsonObject());
    }

    public static Api_NodeSEARCHART_ClientArtTextSearchParam deserialize(JsonObject map){
        if(map == null || map.isJsonNull() || map.size() == 0){
            return null;
        }

        Api_NodeSEARCHART_ClientArtTextSearchParam result = new Api_NodeSEARCHART_ClientArtTextSearchParam();

        JsonElement topSpuId = map.get("topSpuId");
        if(null != topSpuId && !topSpuId.isJsonNull()){
            // A JSON string such as "7" also converts through getAsInt, while a non-numeric value
            // throws.
            result.topSpuId = topSpuId.getAsInt();
        }

        JsonElement q = map.get("q");
        if(null != q && !q.isJsonNull()){
            result.q = q.getAsString();
        }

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
                    result.artFilterValues.add(artFilterValuesArr.get(i).getAsString());
                }else{
                    // The list size equals i at this point, so null is appended at its original
                    // index. [null, "x"] reads back as [null, "x"].
                    result.artFilterValues.add(i, null);
                }
            }
        }

        JsonElement sessionRequest = map.get("sessionRequest");
        if(null != sessionRequest && !sessionRequest.isJsonNull()){
            // getAsJsonObject throws if sessionRequest is a string or an array rather than an
            // object.
            result.sessionRequest = Api_NodeSEARCHART_SessionRequest.deserialize(sessionRequest.getAsJsonObject());
        }

        return result;
    }
}

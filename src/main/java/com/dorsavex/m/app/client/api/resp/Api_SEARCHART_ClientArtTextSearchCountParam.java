/*
 * Carries a text-search count request: a topSpuId, the query q, a sort type and direction, and a
 * list of filter value strings. It converts these to and from Gson JSON. Primitive fields default
 * to 0 and false when their keys are absent, and they are always written back. String fields and
 * the list are written only when non-null. Filter value entries that are JSON null are kept in
 * place, so the list's order and length survive a round trip.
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

public class Api_SEARCHART_ClientArtTextSearchCountParam implements JsonSerializable{
    /**
     * 查询的top一级spuId
     */
    public int topSpuId;
    /**
     * 关键搜索词
     */
    public String q;
    /**
     * 排序类型
     */
    public String sortType;
    /**
     * 排序是否升序
     */
    public boolean sortAsc;
    /**
     * 筛选过滤条件集合
     */
    public List<String> artFilterValues;
    
                    
    
    public static Api_SEARCHART_ClientArtTextSearchCountParam deserialize(String json){
        if(json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsobj = parser.parse(json).getAsJsonObject();
        // Malformed text, or a top level that is not a JSON object, makes Gson throw.
        return deserialize(jsobj);
    }
    @Override
    public JsonObject serialize() {
        JsonObject jsobj = new JsonObject();
        // The id is always written, so an unset id goes out as 0.
        jsobj.addProperty("topSpuId", this.topSpuId);
        if(this.q!=null){
            jsobj.addProperty("q", this.q);
        }
        if(this.sortType!=null){
            jsobj.addProperty("sortType", this.sortType);
        }
        // The sort direction is always written, so an unset direction goes out as false.
        jsobj.addProperty("sortAsc", this.sortAsc);
        if(this.artFilterValues!=null){
            JsonArray jsAry = new JsonArray();
            for(String obj: this.artFilterValues){
                // Null entries become JSON null rather than being dropped, so ["a", null]
                // serializes as ["a",null].
                jsAry.add(obj == null ? JsonNull.INSTANCE : new JsonPrimitive(obj));
            }
            jsobj.add("artFilterValues", jsAry);
        } 
        return jsobj;
    }

    public static Api_SEARCHART_ClientArtTextSearchCountParam deserialize(JsonObject jsobj){
        // An empty object "{}" yields null, not an instance holding defaults.
        if(jsobj == null || jsobj.isJsonNull() || jsobj.size() == 0 ){
            return null;
        }
        Api_SEARCHART_ClientArtTextSearchCountParam obj = new Api_SEARCHART_ClientArtTextSearchCountParam();
        JsonElement je_topSpuId = jsobj.get("topSpuId");
        if(je_topSpuId!=null && !je_topSpuId.isJsonNull() ){
            // A numeric string such as "7" is also accepted and gives 7. A non-numeric string
            // makes Gson throw NumberFormatException.
            obj.topSpuId = je_topSpuId.getAsInt();
        }
        JsonElement je_q = jsobj.get("q");
        if(je_q!=null && !je_q.isJsonNull() ){
            obj.q = je_q.getAsString();
        }
        JsonElement je_sortType = jsobj.get("sortType");
        if(je_sortType!=null && !je_sortType.isJsonNull() ){
            obj.sortType = je_sortType.getAsString();
        }
        JsonElement je_sortAsc = jsobj.get("sortAsc");
        if(je_sortAsc!=null && !je_sortAsc.isJsonNull() ){
            // A JSON boolean is read as it is. A string goes through Boolean.parseBoolean, so
            // "true" in any case reads as true and anything else reads as false.
            obj.sortAsc = je_sortAsc.getAsBoolean();
        }
        JsonElement je_artFilterValues = jsobj.get("artFilterValues");
        if(je_artFilterValues!=null && !je_artFilterValues.isJsonNull() ){
            JsonArray jsAry = je_artFilterValues.getAsJsonArray();
            int len = jsAry.size();

            obj.artFilterValues = new ArrayList<>(len);
            for(int i = 0; i < len; i++){
                // Each index adds exactly one entry, so i equals the current size and add(i, null)
                // appends. For example, [null, "x"] gives a two-entry list whose first entry is
                // null.
                if(!jsAry.get(i).isJsonNull()){
                    obj.artFilterValues.add(jsAry.get(i).getAsString());
                }else{
                    obj.artFilterValues.add(i, null);
                }
            }
        }

        return obj;
    }
}

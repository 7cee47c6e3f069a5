/*
 * Holds an offset and limit pair for paging and converts it to and from a two-key JSON object.
 * Both are plain ints, so missing or JSON-null keys leave 0, and serialize always writes both.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 分页参数(PageParameter)
 */
public class Api_NodePRODUCTREC_PageParameter implements JsonSerializable {
    /**
     * 偏移量
     */
    public int offset;
    /**
     * 需要的数量
     */
    public int limit;

    
    public static Api_NodePRODUCTREC_PageParameter deserialize(String json){
        if (json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            return Api_NodePRODUCTREC_PageParameter.deserialize(parser.parse(json).getAsJsonObject());
        }
        return null;
    }
    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        // Nothing checks the values, so negative numbers or a zero limit pass through unchanged in
        // both directions.
        json.addProperty("offset", offset);
        json.addProperty("limit", limit);
        return json;
    }
    public static Api_NodePRODUCTREC_PageParameter deserialize(JsonObject json){
        // An object with only some keys present, e.g. {"offset":20}, yields offset 20 and limit 0,
        // whereas {} yields null.
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_NodePRODUCTREC_PageParameter bean = new Api_NodePRODUCTREC_PageParameter();
        JsonElement offset_element = json.get("offset");
        if (offset_element != null && !offset_element.isJsonNull()) {
            bean.offset = offset_element.getAsInt();
        }
        JsonElement limit_element = json.get("limit");
        if (limit_element != null && !limit_element.isJsonNull()) {
            bean.limit = limit_element.getAsInt();
        }
        return bean;
    }
    
}

/*
 * Carries an offset and limit pair for paging and converts it to and from a Gson JsonObject. The
 * string deserialize parses the text and hands the object to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 分页请求参数
 */
public class Api_SPREADSHEET_PageParameter implements JsonSerializable {
    /**
     * 偏移量
     */
    public int offset;

    /**
     * 大小
     */
    public int limit;

    public static Api_SPREADSHEET_PageParameter deserialize(String value){
    	if(value==null || value.length()==0){
    		return null;
    	}
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Both ints are primitives and are always written, so an instance that was never filled in
        // serializes as offset 0 and limit 0.
        JsonObject json_t = new JsonObject();
        json_t.addProperty("offset", offset);
        json_t.addProperty("limit", limit);
        return json_t;
    }

    public static Api_SPREADSHEET_PageParameter deserialize(JsonObject json) {
        // Here an empty object still yields an instance. Absent keys keep the int default of 0, so
        // {"offset":20} reads as offset 20 and limit 0.
        if(json == null || json.isJsonNull()){
        	return null;
        }
        Api_SPREADSHEET_PageParameter object = new Api_SPREADSHEET_PageParameter();
        JsonElement json_offset = json.get("offset");
        if(json_offset != null && ! json_offset.isJsonNull()){
        	object.offset = json_offset.getAsInt();
        }        
        JsonElement json_limit = json.get("limit");
        if(json_limit != null && ! json_limit.isJsonNull()){
        	object.limit = json_limit.getAsInt();
        }        
        return object;
    }
}

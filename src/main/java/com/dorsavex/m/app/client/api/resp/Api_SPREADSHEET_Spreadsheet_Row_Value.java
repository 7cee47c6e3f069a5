/*
 * Holds one cell of a row, as a column code and its value (both strings), and converts the pair to
 * and from a Gson JsonObject for Api_SPREADSHEET_Spreadsheet_Row.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 表格行的单元格数据
 */
public class Api_SPREADSHEET_Spreadsheet_Row_Value implements JsonSerializable {
    /**
     * 列代码，字符串
     */
    public String code;

    /**
     * 列对应的值
     */
    public String value;

    public static Api_SPREADSHEET_Spreadsheet_Row_Value deserialize(String value){
    	if(value==null || value.length()==0){
    		return null;
    	}
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // A null code or value leaves its key out rather than writing JSON null.
        JsonObject json_t = new JsonObject();
        if(code != null){
        	json_t.addProperty("code", code);
        }
        if(value != null){
        	json_t.addProperty("value", value);
        }
        return json_t;
    }

    public static Api_SPREADSHEET_Spreadsheet_Row_Value deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()){
        	return null;
        }
        Api_SPREADSHEET_Spreadsheet_Row_Value object = new Api_SPREADSHEET_Spreadsheet_Row_Value();
        JsonElement json_code = json.get("code");
        if(json_code != null && ! json_code.isJsonNull()){
        	object.code = json_code.getAsString();
        }        
        JsonElement json_value = json.get("value");
        // getAsString also accepts a JSON number or boolean, so a cell sent as 42 reads back as
        // the string "42".
        if(json_value != null && ! json_value.isJsonNull()){
        	object.value = json_value.getAsString();
        }        
        return object;
    }
}

/*
 * Describes one spreadsheet column and converts it to and from a Gson JsonObject: its code, label
 * and type strings, plus its required and read-only flags. Api_SPREADSHEET_Spreadsheet calls these
 * methods for each entry in its columns list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 表格列数据
 */
public class Api_SPREADSHEET_Spreadsheet_Column implements JsonSerializable {
    /**
     * 列代码
     */
    public String code;

    /**
     * 列名称
     */
    public String label;

    /**
     * 列类型
     */
    public String type;

    /**
     * 是否是必填字段
     */
    public boolean isRequired;

    /**
     * 是否只读
     */
    public boolean isReadonly;

    public static Api_SPREADSHEET_Spreadsheet_Column deserialize(String value){
    	if(value==null || value.length()==0){
    		return null;
    	}
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // The three strings are written only when non-null, but both booleans are always written.
        // So a fresh instance serializes as {"isRequired":false,"isReadonly":false}.
        JsonObject json_t = new JsonObject();
        if(code != null){
        	json_t.addProperty("code", code);
        }
        if(label != null){
        	json_t.addProperty("label", label);
        }
        if(type != null){
        	json_t.addProperty("type", type);
        }
        json_t.addProperty("isRequired", isRequired);
        json_t.addProperty("isReadonly", isReadonly);
        return json_t;
    }

    public static Api_SPREADSHEET_Spreadsheet_Column deserialize(JsonObject json) {
        // Only a null JsonObject gives null. An empty object yields a column with null strings and
        // both flags false.
        if(json == null || json.isJsonNull()){
        	return null;
        }
        Api_SPREADSHEET_Spreadsheet_Column object = new Api_SPREADSHEET_Spreadsheet_Column();
        JsonElement json_code = json.get("code");
        if(json_code != null && ! json_code.isJsonNull()){
        	object.code = json_code.getAsString();
        }        
        JsonElement json_label = json.get("label");
        if(json_label != null && ! json_label.isJsonNull()){
        	object.label = json_label.getAsString();
        }        
        JsonElement json_type = json.get("type");
        if(json_type != null && ! json_type.isJsonNull()){
        	object.type = json_type.getAsString();
        }        
        // A missing or null flag stays false. Gson's getAsBoolean also accepts a string such as
        // "true", but it reads a number like 1 as false.
        JsonElement json_isRequired = json.get("isRequired");
        if(json_isRequired != null && ! json_isRequired.isJsonNull()){
        	object.isRequired = json_isRequired.getAsBoolean();
        }        
        JsonElement json_isReadonly = json.get("isReadonly");
        if(json_isReadonly != null && ! json_isReadonly.isJsonNull()){
        	object.isReadonly = json_isReadonly.getAsBoolean();
        }        
        return object;
    }
}

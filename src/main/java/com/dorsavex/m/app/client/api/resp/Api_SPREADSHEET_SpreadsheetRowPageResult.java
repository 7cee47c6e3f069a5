/*
 * Holds one page of spreadsheet rows together with a total count, and converts both to and from a
 * Gson JsonObject. Each row is serialized and deserialized by Api_SPREADSHEET_Spreadsheet_Row. The
 * string deserialize parses the text before delegating to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格行数据集合
 */
public class Api_SPREADSHEET_SpreadsheetRowPageResult implements JsonSerializable {
    /**
     * 行集合
     */
    public List<Api_SPREADSHEET_Spreadsheet_Row> rows;

    /**
     * 总数
     */
    public int total;

    public static Api_SPREADSHEET_SpreadsheetRowPageResult deserialize(String value){
    	if(value==null || value.length()==0){
    		return null;
    	}
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json_t = new JsonObject();
        // A null rows list leaves the key out, and null entries are skipped. total is always
        // written, and is 0 when unset.
        if(rows != null){
            JsonArray jArray_rows = new JsonArray();
            for (Api_SPREADSHEET_Spreadsheet_Row i_rows: rows) {
                if(i_rows != null){
                	jArray_rows.add(i_rows.serialize());
                }
            }
            json_t.add("rows", jArray_rows);
        }
        json_t.addProperty("total", total);
        return json_t;
    }

    public static Api_SPREADSHEET_SpreadsheetRowPageResult deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()){
        	return null;
        }
        Api_SPREADSHEET_SpreadsheetRowPageResult object = new Api_SPREADSHEET_SpreadsheetRowPageResult();
        JsonElement json_rows = json.get("rows");
        if(json_rows != null && ! json_rows.isJsonNull()){
            JsonArray jArray_rows = json_rows.getAsJsonArray();
            int size_rows = jArray_rows.size();
        	// Rows keep the order of the JSON array. An array element that is not an object makes
        	// getAsJsonObject throw.
        	object.rows = new ArrayList<>(size_rows);
            for (int i = 0; i < size_rows; i++) {
                JsonObject json_i = jArray_rows.get(i).getAsJsonObject();
                if(json_i == null || json_i.isJsonNull()){
                	continue;
                }
                object.rows.add(Api_SPREADSHEET_Spreadsheet_Row.deserialize(json_i));
            }
        }        
        JsonElement json_total = json.get("total");
        // total is read independently of rows, so it can differ from rows.size(). A missing or
        // null total stays 0.
        if(json_total != null && ! json_total.isJsonNull()){
        	object.total = json_total.getAsInt();
        }        
        return object;
    }
}

/*
 * Maps a spreadsheet record to and from a Gson JsonObject: its id, name, four timestamps and a
 * list of column definitions. Timestamps travel as text in the yyyy-MM-dd HH:mm:ss pattern, with a
 * new SimpleDateFormat built for each use. Each column is passed to
 * Api_SPREADSHEET_Spreadsheet_Column for its own serialize and deserialize. The string deserialize
 * parses the text and hands the object to the JsonObject overload. That overload reads each key
 * only when it is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 电子表格数据结构
 */
public class Api_SPREADSHEET_Spreadsheet implements JsonSerializable {
    /**
     * 主键
     */
    public int id;

    /**
     * 表格名称
     */
    public String name;

    /**
     * 编辑开始时间，格式为yyyy-MM-dd HH:mm:ss
     */
    public Date editStartTime;

    /**
     * 编辑结束时间，格式为yyyy-MM-dd HH:mm:ss
     */
    public Date editEndTime;

    /**
     * 创建时间，格式为yyyy-MM-dd HH:mm:ss
     */
    public Date createdTime;

    /**
     * 更新时间，格式为yyyy-MM-dd HH:mm:ss
     */
    public Date updatedTime;

    /**
     * 表头
     */
    public List<Api_SPREADSHEET_Spreadsheet_Column> columns;

    /**
     * Returns null for null or empty text. Otherwise the text must hold a JSON object, because
     * getAsJsonObject throws for a top-level array or primitive.
     */
    public static Api_SPREADSHEET_Spreadsheet deserialize(String value){
    	if(value==null || value.length()==0){
    		return null;
    	}
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json_t = new JsonObject();
        // id is a primitive and is always emitted, so an instance whose id was never set goes out
        // as 0.
        json_t.addProperty("id", id);
        if(name != null){
        	json_t.addProperty("name", name);
        }
        // Dates are formatted in the JVM default time zone, and the pattern has no milliseconds.
        // So a time of 10:15:30.750 comes back from deserialize as 10:15:30.000.
        if(editStartTime != null){
        	json_t.addProperty("editStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(editStartTime));
        }
        if(editEndTime != null){
        	json_t.addProperty("editEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(editEndTime));
        }
        if(createdTime != null){
        	json_t.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createdTime));
        }
        if(updatedTime != null){
        	json_t.addProperty("updatedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(updatedTime));
        }
        // A null list leaves the key out, and an empty list writes []. Null elements are dropped,
        // so a three-element list holding one null serializes as a two-element array.
        if(columns != null){
            JsonArray jArray_columns = new JsonArray();
            for (Api_SPREADSHEET_Spreadsheet_Column i_columns: columns) {
                if(i_columns != null){
                	jArray_columns.add(i_columns.serialize());
                }
            }
            json_t.add("columns", jArray_columns);
        }
        return json_t;
    }

    public static Api_SPREADSHEET_Spreadsheet deserialize(JsonObject json) {
        // A null JsonObject gives null, but an empty one gives an instance with every field at its
        // default.
        if(json == null || json.isJsonNull()){
        	return null;
        }
        Api_SPREADSHEET_Spreadsheet object = new Api_SPREADSHEET_Spreadsheet();
        JsonElement json_id = json.get("id");
        if(json_id != null && ! json_id.isJsonNull()){
        	object.id = json_id.getAsInt();
        }        
        JsonElement json_name = json.get("name");
        if(json_name != null && ! json_name.isJsonNull()){
        	object.name = json_name.getAsString();
        }        
        JsonElement json_editStartTime = json.get("editStartTime");
        // If the text does not match the pattern, a stack trace is printed and this field stays
        // null. Reading then continues with the remaining keys.
        if(json_editStartTime != null && !json_editStartTime.isJsonNull()){
        	try {
                object.editStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(json_editStartTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }        
        JsonElement json_editEndTime = json.get("editEndTime");
        if(json_editEndTime != null && !json_editEndTime.isJsonNull()){
        	try {
                object.editEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(json_editEndTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }        
        JsonElement json_createdTime = json.get("createdTime");
        if(json_createdTime != null && !json_createdTime.isJsonNull()){
        	try {
                object.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(json_createdTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }        
        JsonElement json_updatedTime = json.get("updatedTime");
        if(json_updatedTime != null && !json_updatedTime.isJsonNull()){
        	try {
                object.updatedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(json_updatedTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }        
        JsonElement json_columns = json.get("columns");
        if(json_columns != null && ! json_columns.isJsonNull()){
            // The list is sized to the array length up front. Each element must be a JSON object,
            // because getAsJsonObject throws for any other element type.
            JsonArray jArray_columns = json_columns.getAsJsonArray();
            int size_columns = jArray_columns.size();
        	object.columns = new ArrayList<>(size_columns);
            for (int i = 0; i < size_columns; i++) {
                JsonObject json_i = jArray_columns.get(i).getAsJsonObject();
                if(json_i == null || json_i.isJsonNull()){
                	continue;
                }
                object.columns.add(Api_SPREADSHEET_Spreadsheet_Column.deserialize(json_i));
            }
        }        
        return object;
    }
}

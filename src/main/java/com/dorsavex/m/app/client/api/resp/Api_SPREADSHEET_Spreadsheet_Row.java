/*
 * Represents one spreadsheet row and maps it to and from a Gson JsonObject: its id, row number,
 * creator name and id, two timestamps and a list of cell values. Each cell entry is handed to
 * Api_SPREADSHEET_Spreadsheet_Row_Value. Timestamps are written and read as text in the yyyy-MM-dd
 * HH:mm:ss pattern, with a fresh SimpleDateFormat each time. The string deserialize only parses
 * the text and passes the object to the JsonObject overload. That overload fills each field whose
 * key is present and not JSON null.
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
 * 表格行数据结构
 */
public class Api_SPREADSHEET_Spreadsheet_Row implements JsonSerializable {
    /**
     * 主键
     */
    public int id;

    /**
     * 行号
     */
    public int rowNo;

    /**
     * 列数据
     */
    public List<Api_SPREADSHEET_Spreadsheet_Row_Value> values;

    /**
     * 创建人，名字
     */
    public String creator;

    /**
     * 创建人，id
     */
    public int creatorId;

    /**
     * 创建时间，yyyy-MM-dd HH:mm:ss
     */
    public Date createdTime;

    /**
     * 更新时间，yyyy-MM-dd HH:mm:ss
     */
    public Date updatedTime;

    /**
     * Null or empty text returns null before any parsing. Other text must hold a JSON object.
     */
    public static Api_SPREADSHEET_Spreadsheet_Row deserialize(String value){
    	if(value==null || value.length()==0){
    		return null;
    	}
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json_t = new JsonObject();
        // id, rowNo and creatorId are primitives and are always emitted, so unset values appear as
        // 0 rather than being left out.
        json_t.addProperty("id", id);
        json_t.addProperty("rowNo", rowNo);
        // Cells keep list order. Null cells are skipped, so each cell after a null entry moves one
        // position earlier in the output array.
        if(values != null){
            JsonArray jArray_values = new JsonArray();
            for (Api_SPREADSHEET_Spreadsheet_Row_Value i_values: values) {
                if(i_values != null){
                	jArray_values.add(i_values.serialize());
                }
            }
            json_t.add("values", jArray_values);
        }
        if(creator != null){
        	json_t.addProperty("creator", creator);
        }
        json_t.addProperty("creatorId", creatorId);
        // Formatting drops milliseconds and uses the JVM default time zone. Reading the text back
        // on a JVM with a different default zone therefore gives a different instant.
        if(createdTime != null){
        	json_t.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createdTime));
        }
        if(updatedTime != null){
        	json_t.addProperty("updatedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(updatedTime));
        }
        return json_t;
    }

    public static Api_SPREADSHEET_Spreadsheet_Row deserialize(JsonObject json) {
        // A null JsonObject yields null, and an empty one yields a row of zeros and nulls.
        if(json == null || json.isJsonNull()){
        	return null;
        }
        Api_SPREADSHEET_Spreadsheet_Row object = new Api_SPREADSHEET_Spreadsheet_Row();
        JsonElement json_id = json.get("id");
        if(json_id != null && ! json_id.isJsonNull()){
        	object.id = json_id.getAsInt();
        }        
        JsonElement json_rowNo = json.get("rowNo");
        if(json_rowNo != null && ! json_rowNo.isJsonNull()){
        	object.rowNo = json_rowNo.getAsInt();
        }        
        JsonElement json_values = json.get("values");
        if(json_values != null && ! json_values.isJsonNull()){
            JsonArray jArray_values = json_values.getAsJsonArray();
            int size_values = jArray_values.size();
        	// The list gets the array's length as its capacity. Each element must be an object,
        	// because getAsJsonObject throws otherwise.
        	object.values = new ArrayList<>(size_values);
            for (int i = 0; i < size_values; i++) {
                JsonObject json_i = jArray_values.get(i).getAsJsonObject();
                if(json_i == null || json_i.isJsonNull()){
                	continue;
                }
                object.values.add(Api_SPREADSHEET_Spreadsheet_Row_Value.deserialize(json_i));
            }
        }        
        JsonElement json_creator = json.get("creator");
        if(json_creator != null && ! json_creator.isJsonNull()){
        	object.creator = json_creator.getAsString();
        }        
        JsonElement json_creatorId = json.get("creatorId");
        if(json_creatorId != null && ! json_creatorId.isJsonNull()){
        	object.creatorId = json_creatorId.getAsInt();
        }        
        JsonElement json_createdTime = json.get("createdTime");
        if(json_createdTime != null && !json_createdTime.isJsonNull()){
        	// Unparseable text prints a stack trace and leaves createdTime null. The rest of the
        	// row is still read.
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
        return object;
    }
}

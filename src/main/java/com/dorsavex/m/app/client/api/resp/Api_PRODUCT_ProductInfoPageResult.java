/*
 * Holds one page of product info rows with a total count and maps it to and from a Gson
 * JsonObject, handing each row to the row type's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_ProductInfoPageResult implements JsonSerializable {

	public List<Api_PRODUCT_ProductInfo> rows;

	/**
	 * Written on every serialize, even when 0, and read back as 0 when missing. Nothing here ties
	 * it to rows.size(), so a page of 20 rows can carry a total of 135.
	 */
	public int total;

	public static Api_PRODUCT_ProductInfoPageResult deserialize(String json) {
		if(json==null || json.length()==0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(rows!=null) {
        	JsonArray jsonArray_rows = new JsonArray();
        	for(Api_PRODUCT_ProductInfo item : rows){
        		// Null rows are skipped, so the written array can be shorter than the list.
        		if (item != null) jsonArray_rows.add(item.serialize());
        	}
        	jsonObject.add("rows", jsonArray_rows);
        }
        jsonObject.addProperty("total", total);
        return jsonObject;
    }

    public static Api_PRODUCT_ProductInfoPageResult deserialize(JsonObject jsonObject) {
    	if(jsonObject==null || jsonObject.isJsonNull()) return null;
        Api_PRODUCT_ProductInfoPageResult result = new Api_PRODUCT_ProductInfoPageResult();
        JsonElement jsonElement_rows = jsonObject.get("rows");
        if(jsonElement_rows!=null && !jsonElement_rows.isJsonNull()){
        	JsonArray jsonArray = jsonElement_rows.getAsJsonArray();
        	int size = jsonArray.size();
        	// Sized to the array length up front. rows is left null when the key is missing or
        	// JSON null, and becomes an empty list for [].
        	result.rows = new ArrayList<>(size);
        	for(int i=0;i<size;i++){
	        	// A row that is not a JSON object makes getAsJsonObject throw, which ends the
	        	// whole call.
	        	JsonObject item = jsonArray.get(i).getAsJsonObject();
	        	if(item!=null && !item.isJsonNull()){
	        		result.rows.add(Api_PRODUCT_ProductInfo.deserialize(item));
	        	}
        	}
        }
        JsonElement jsonElement_total = jsonObject.get("total");
        if(jsonElement_total!=null && !jsonElement_total.isJsonNull()){
        	
            result.total = jsonElement_total.getAsInt();
        }
        return result;
    }

}

/*
 * Holds one page of full product records with a total count and maps it to and from a Gson
 * JsonObject. Each row goes through the product type's own serialize and deserialize, so row
 * timestamps and nested sections follow that type's rules.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_ProductPageResult implements JsonSerializable {

	public List<Api_PRODUCT_Product> rows;

	/**
	 * Always written, even as 0, and read as 0 when missing or JSON null. It is kept as given and
	 * not checked against rows.size().
	 */
	public int total;

	public static Api_PRODUCT_ProductPageResult deserialize(String json) {
		if(json==null || json.length()==0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(rows!=null) {
        	JsonArray jsonArray_rows = new JsonArray();
        	for(Api_PRODUCT_Product item : rows){
        		// Null rows are skipped, so a list of five with one null gives an array of four.
        		if (item != null) jsonArray_rows.add(item.serialize());
        	}
        	jsonObject.add("rows", jsonArray_rows);
        }
        jsonObject.addProperty("total", total);
        return jsonObject;
    }

    public static Api_PRODUCT_ProductPageResult deserialize(JsonObject jsonObject) {
    	if(jsonObject==null || jsonObject.isJsonNull()) return null;
        Api_PRODUCT_ProductPageResult result = new Api_PRODUCT_ProductPageResult();
        JsonElement jsonElement_rows = jsonObject.get("rows");
        if(jsonElement_rows!=null && !jsonElement_rows.isJsonNull()){
        	JsonArray jsonArray = jsonElement_rows.getAsJsonArray();
        	int size = jsonArray.size();
        	// Left null when the key is absent or JSON null, and set to an empty list for []. Each
        	// element must be a JSON object, or getAsJsonObject throws.
        	result.rows = new ArrayList<>(size);
        	for(int i=0;i<size;i++){
	        	JsonObject item = jsonArray.get(i).getAsJsonObject();
	        	if(item!=null && !item.isJsonNull()){
	        		result.rows.add(Api_PRODUCT_Product.deserialize(item));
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
